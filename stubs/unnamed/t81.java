/* Stand-in: kotlinx.serialization's EMPTY_SERIALIZER_ARRAY under another name, and icon caches merged into it. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class t81 {
    public static final KSerializer[] i = SerializerUtils.EMPTY;
    /** Cached Rounded icons (material-icons-extended): q Compress, r DeviceThermostat, s Eco. */
    public static ImageVector q;
    public static ImageVector r;
    public static ImageVector s;
}
