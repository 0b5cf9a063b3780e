/* Stand-in: a marker annotation of the serialization plugin or Compose, kept by name; it does nothing. */
package unnamed;

public @interface Serializable {
}
