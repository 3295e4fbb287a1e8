package app.vava.ang.util

import android.content.Context

object AngConfigManager {
    /**
     * Moves server configs from an older store into MMKV: true when something moved, false on a
     * failure, null when there is nothing to move. This app has only ever kept them in MMKV, so there
     * is never anything to move.
     */
    fun migrateLegacyConfig(context: Context): Boolean? = null
}
