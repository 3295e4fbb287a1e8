// Stand-in for the OpenConnect for Android library (not served by Maven Central): the list of other
// apps the user allowed to control the VPN, kept in SharedPreferences.
package app.openconnect.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class ExternalAppDatabase {
    private static final String KEY = "allowed_apps";
    private final SharedPreferences prefs;

    public ExternalAppDatabase(Context context) {
        prefs = context.getSharedPreferences("openconnect_external_apps", Context.MODE_PRIVATE);
    }

    public void addApp(String packageName) {
        Set<String> apps = new HashSet<>(prefs.getStringSet(KEY, new HashSet<>()));
        apps.add(packageName);
        prefs.edit().putStringSet(KEY, apps).apply();
    }
}
