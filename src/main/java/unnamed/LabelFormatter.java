/*
 * Turns one input into a label, a serializer or an editing command, with the byte variant fixed at
 * construction choosing the branch of invoke. Variants 0 to 15 build Serbian interface strings
 * from a string or a number, 16 and 17 resolve a KSerializer for a SerializableClass, and 26
 * writes a flag into a preference store. Any variant above 28 treats the input as an EditorValue
 * and computes a delete-before-cursor command. Each branch casts the argument to its own type, so
 * an argument of the wrong kind throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LabelFormatter implements FunctionOne {
    /**
     * Selects the branch taken by invoke and never changes after construction, so one instance
     * always performs the same mapping.
     */
    public final byte variant;

    public LabelFormatter(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                String str = (String) obj;
                // Calling getClass dereferences the argument, so a null string fails here with
                // NullPointerException instead of being printed as null; the string variants 9 to
                // 15 repeat this check.
                str.getClass();
                return "Izabrani grad: " + str + ". Dodirni za promenu grada.";
            case 1:
                // Variants 1 and 2 share the prefix and differ only in the unit suffix;
                // TextFormat.withLong receives the Long between the two strings.
                return TextFormat.withLong((Long) obj, "Ažurirano pre ", " min • Nema interneta");
            case 2:
                return TextFormat.withLong((Long) obj, "Ažurirano pre ", "h • Nema interneta");
            case 3:
                return TextFormat.withInt((Integer) obj, "Udari ", " km/h");
            case 4:
                return TextFormat.withInt((Integer) obj, "Tačka rose ", "°");
            case 5:
                return TextFormat.prefixInt("EAQI ", (Integer) obj);
            case 6:
                int intValue = ((Integer) obj).intValue();
                // Bands of twenty with exclusive upper bounds: 0 to 19 gives Odličan, 20 to 39
                // Dobar, and 100 or more Izuzetno loš, so 45 gives Umeren and any negative value
                // falls in the first band.
                return intValue < 20 ? "Odličan" : intValue < 40 ? "Dobar" : intValue < 60 ? "Umeren" : intValue < 80 ? "Loš" : intValue < 100 ? "Veoma loš" : "Izuzetno loš";
            case 7:
                int intValue2 = ((Integer) obj).intValue();
                // Uses the same twenty-point bands as variant 6 but has only four cut-offs, so
                // everything from 80 up gets the last advice; 85 and 150 both give the Jako
                // zagađen text.
                return intValue2 < 20 ? "Čist vazduh — idealno za šetnju i provetravanje." : intValue2 < 40 ? "Prijatan vazduh — slobodno otvori prozor." : intValue2 < 60 ? "Umeren vazduh — osetljivi neka smanje napor napolju." : intValue2 < 80 ? "Zagađen vazduh — skrati boravak napolju i zatvori prozore." : "Jako zagađen vazduh — izbegavaj boravak na otvorenom.";
            case 8:
                double doubleValue = ((Double) obj).doubleValue();
                // Upper bounds are exclusive: 2.9 gives Nizak, 3.0 gives Umeren, 7.5 gives Visok
                // and 11.0 gives Ekstreman.
                return doubleValue < 3.0d ? "Nizak" : doubleValue < 6.0d ? "Umeren" : doubleValue < 8.0d ? "Visok" : doubleValue < 11.0d ? "Veoma visok" : "Ekstreman";
            case 9:
                String str2 = (String) obj;
                str2.getClass();
                return "Verzija ".concat(str2);
            case 10:
                String str3 = (String) obj;
                str3.getClass();
                return "Nova verzija " + str3 + " dostupna";
            case 11:
                return TextFormat.withInt((Integer) obj, "Preuzimanje ažuriranja... ", "%");
            case 12:
                String str4 = (String) obj;
                str4.getClass();
                return "Važi do: ".concat(str4);
            case 13:
                String str5 = (String) obj;
                str5.getClass();
                return "Oblast: ".concat(str5);
            case 14:
                String str6 = (String) obj;
                str6.getClass();
                return "Izvor: ".concat(str6);
            case 15:
                String str7 = (String) obj;
                str7.getClass();
                return "Ixvato na prozoru: " + str7 + ". Dodirni za reakciju.";
            case 16:
                SerializableClass serializableClass = (SerializableClass) obj;
                serializableClass.getClass();
                KSerializer serializer = SerializerLookup.findSerializer(serializableClass);
                // A FallbackSerializer is built only when no serializer is registered and
                // ClassTraits allows a fallback; in every other case the lookup result is returned
                // as is, including null.
                if (serializer == null && ClassTraits.allowsFallback(serializableClass)) {
                    return new FallbackSerializer(serializableClass);
                }
                return serializer;
            case 17:
                SerializableClass serializableClass2 = (SerializableClass) obj;
                serializableClass2.getClass();
                KSerializer serializer2 = SerializerLookup.findSerializer(serializableClass2);
                if (serializer2 == null) {
                    serializer2 = ClassTraits.allowsFallback(serializableClass2) ? new FallbackSerializer(serializableClass2) : null;
                }
                // Resolves the serializer the same way as variant 16, then wraps a found
                // serializer with SerializerWrappers.nullable; null still means none is available.
                if (serializer2 != null) {
                    return SerializerWrappers.nullable(serializer2);
                }
                return null;
            case 18:
                ((PreferenceStore) obj).getClass();
                return UnitValue.INSTANCE;
            case 19:
                ((PreferenceStore) obj).getClass();
                return UnitValue.INSTANCE;
            case 20:
                ((PreferenceStore) obj).getClass();
                return UnitValue.INSTANCE;
            case 21:
                ((PreferenceStore) obj).getClass();
                return UnitValue.INSTANCE;
            case 22:
                ((PreferenceStore) obj).getClass();
                return UnitValue.INSTANCE;
            case 23:
                ((PreferenceStore) obj).getClass();
                return UnitValue.INSTANCE;
            case 24:
                CallbackTarget callbackTarget = (CallbackTarget) obj;
                return UnitValue.INSTANCE;
            case 25:
                CallbackPayload callbackPayload = (CallbackPayload) obj;
                return UnitValue.INSTANCE;
            case 26:
                // The cast to MutablePreferenceStore throws ClassCastException for a store of
                // another type; when it succeeds, Boolean.TRUE is stored under
                // PreferenceKeys.flagKey.
                PreferenceStore store = (PreferenceStore) obj;
                PropertyRef[] properties = PreferenceProperties.properties;
                PreferenceKey flagKey = PreferenceKeys.flagKey;
                PropertyRef property = PreferenceProperties.properties[5];
                Boolean enabled = Boolean.TRUE;
                ((MutablePreferenceStore) store).put(flagKey, enabled);
                return UnitValue.INSTANCE;
            case 27:
                CallbackSource callbackSource = (CallbackSource) obj;
                return UnitValue.INSTANCE;
            case 28:
                ((Float) obj).getClass();
                return UnitValue.INSTANCE;
            default:
                // Every variant not listed above ends here, so the argument must be an
                // EditorValue.
                EditorValue editorValue = (EditorValue) obj;
                String text = editorValue.content.text;
                long selection = editorValue.selection;
                int stable = RangeUtils.stable;
                // The low 32 bits of the packed selection hold the cursor offset. A cursor at 0
                // has nothing before it, so previous stays -1 and null is returned.
                int cursor = (int) (selection & 4294967295L);
                int previous;
                if (cursor > 0) {
                    CodePointBreaker breaker = TextBoundaries.current();
                    if (breaker == null) {
                        previous = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                    } else {
                        // When a breaker is available, it picks where the deletion starts, using
                        // the position just before the cursor. Without a breaker the code steps
                        // back exactly one code point, so a surrogate pair is removed whole.
                        previous = breaker.precedingBoundary(text, cursor - 1);
                        if (previous < 0) {
                            // fall back to plain code point stepping
                            previous = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                        }
                    }
                } else {
                    previous = -1;
                }
                if (previous == -1) {
                    return null;
                }
                // The length deleted is the cursor minus the boundary: a cursor at 5 with the
                // boundary at 3 gives DeleteBeforeCommand(2, 0).
                return new DeleteBeforeCommand(((int) (editorValue.selection & 4294967295L)) - previous, 0);
        }
    }
}
