// Stand-in for MMKV (com.tencent:mmkv; its native library cannot load on the JVM): a key-value
// store per id, kept in the app's SharedPreferences named "mmkv_<id>".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;
    private final String id;
    private final int mode;

    private MMKV(String id, int mode) {
        this.id = id;
        this.mode = mode;
    }

    /** Returns the store's root folder. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID, mode);
    }

    /** Fetched on each use so that, in multi-process mode, another process's writes are seen. */
    @SuppressWarnings("deprecation")
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv_" + id,
                mode == MULTI_PROCESS_MODE ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }

    public boolean encode(String key, @Nullable String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    @Nullable
    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    @Nullable
    public String[] allKeys() {
        return prefs().getAll().keySet().toArray(new String[0]);
    }
}
