/*
 * Stand-in: the compiler-made $$delegatedProperties array of the preference-store delegates
 * (KProperty references). LabelFormatter reads entry 5 and discards it, so the entries stay empty.
 */
package unnamed;

public final class PreferenceProperties {
    public static final PropertyRef[] properties = new PropertyRef[6];
}
