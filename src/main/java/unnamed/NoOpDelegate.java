/*
 * Base type that stores a kind code, a name and a description. Each of its seven lifecycle
 * callbacks fails with NullPointerException on a null context and otherwise throws
 * IllegalStateException.
 */
package unnamed;

/**
 * Base delegate whose methods all throw IllegalStateException; subclasses
 * override the ones they need.
 */
public abstract class NoOpDelegate {
    public final int kind;
    public final String name;
    public final String description;

    /**
     * The three values are stored exactly as given, with no null or range checks.
     */
    public NoOpDelegate(int kind, String name, String description) {
        this.kind = kind;
        this.name = name;
        this.description = description;
    }

    public void onCreateSchema(DelegateContext context) {
        // The getClass call makes a null context fail with NullPointerException before the
        // IllegalStateException is reached.
        context.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onDropSchema(DelegateContext context) {
        context.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onCreate(DelegateContext context) {
        context.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onOpen(DelegateContext context) {
        context.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onBeforeMigrate(DelegateContext context) {
        context.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onAfterMigrate(DelegateContext context) {
        context.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Like the other callbacks, this one never returns a DelegateState here, so a subclass has to
     * override it to produce a result.
     */
    public DelegateState onValidate(DelegateContext context) {
        context.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

}
