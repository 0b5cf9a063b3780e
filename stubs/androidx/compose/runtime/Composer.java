/* Stand-in for Compose runtime's Composer interface; ComposerImpl is the one implementation. */
package androidx.compose.runtime;

public interface Composer {
}
