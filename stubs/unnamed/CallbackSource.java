/* Stand-in: a library lambda's parameter type, unknown; LabelFormatter's no-op callbacks only cast to it. */
package unnamed;

public interface CallbackSource {
}
