/*
 * Status holding a throwable; a null error throws NullPointerException in the constructor.
 */
package unnamed;

public final class ExceptionState extends StatusBase {
    public final Throwable error;

    public ExceptionState(Throwable error, int value) {
        super(value);
        error.getClass();
        this.error = error;
    }
}
