// Stand-in for the OpenConnect for Android library (not served by Maven Central): the profile store,
// kept in SharedPreferences as UUID -> profile name. init(Context) must run first (Application.onCreate).
package app.openconnect.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.openconnect.VpnProfile;

public class ProfileManager {
    private static SharedPreferences prefs;
    private static final Map<String, VpnProfile> profiles = new LinkedHashMap<>();

    public static synchronized void init(Context context) {
        prefs = context.getSharedPreferences("openconnect_profiles", Context.MODE_PRIVATE);
        profiles.clear();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            profiles.put(entry.getKey(), new VpnProfile((String) entry.getValue(), UUID.fromString(entry.getKey())));
        }
    }

    public static synchronized Collection<VpnProfile> getProfiles() {
        return new ArrayList<>(profiles.values());
    }

    public static synchronized VpnProfile create(String name) {
        VpnProfile profile = new VpnProfile(name, UUID.randomUUID());
        String uuid = profile.getUUID().toString();
        profiles.put(uuid, profile);
        prefs.edit().putString(uuid, name).apply();
        return profile;
    }

    public static synchronized VpnProfile get(String uuid) {
        return profiles.get(uuid);
    }
}
