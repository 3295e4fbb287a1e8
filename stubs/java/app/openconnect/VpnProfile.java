// Stand-in for the OpenConnect for Android library (not served by Maven Central): a VPN profile,
// reduced to the name and UUID the app reads.
package app.openconnect;

import java.util.UUID;

public class VpnProfile {
    public String mName;
    private final UUID mUuid;

    public VpnProfile(String name, UUID uuid) {
        mName = name;
        mUuid = uuid;
    }

    public UUID getUUID() {
        return mUuid;
    }
}
