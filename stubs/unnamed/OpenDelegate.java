/* Stand-in: Room's RoomOpenDelegate (whose no-op base is the app's NoOpDelegate) under the app's name. */
package unnamed;

public abstract class OpenDelegate extends NoOpDelegate {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
