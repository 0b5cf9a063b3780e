/*
 * Fills BASE64 once, at class initialization, with the e field of ne.j applied to the standard Base64
 * alphabet.
 */
package unnamed;

public abstract class Base64 {
    public static final byte[] BASE64;

    static {
        to preloaded = to.h;
        BASE64 = ne.j("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").e;
        ne.j("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
