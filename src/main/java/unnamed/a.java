/*
 * Fills a once, at class initialization, with the e field of ne.j applied to the standard Base64
 * alphabet.
 */
package unnamed;

public abstract class a {
    public static final byte[] a;

    static {
        to preloaded = to.h;
        a = ne.j("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").e;
        ne.j("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
