/*
 * Builds one AttributeKey named BodyTypeAttributeKey when the class loads, using a type token that
 * pairs the reflected TypeToken type with its nullable form.
 */
package unnamed;

/**
 * Holds the attribute key under which the body type is stored.
 */
public abstract class BodyTypeAttributeKeys {
    public static final AttributeKey bodyTypeAttributeKey;

    static {
        KType type = TypeReflection.typeOf(TypeToken.class);
        KTypeOrNull kTypeOrNull = null;
        // If resolving the nullable form throws, the error is swallowed and null is kept, so class
        // initialization still completes.
        try {
            kTypeOrNull = TypeReflection.typeOrNullOf(TypeToken.class);
        } catch (Throwable ignored) {
        }

        TypeToken typeToken = new TypeToken(type, kTypeOrNull);
        bodyTypeAttributeKey = new AttributeKey("BodyTypeAttributeKey", typeToken);
    }
}
