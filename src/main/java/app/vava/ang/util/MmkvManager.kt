package app.vava.ang.util

import app.vava.ang.dto.ServerConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** Server configs as JSON in MMKV "SERVER_CONFIG"; the selected one's key in MAIN "SELECTED_SERVER". */
object MmkvManager {
    private const val KEY_SELECTED_SERVER = "SELECTED_SERVER"

    private fun mainStorage() = MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE)
    private fun serverStorage() = MMKV.mmkvWithID("SERVER_CONFIG", MMKV.MULTI_PROCESS_MODE)

    fun encodeShadowSocksServerConfig(guid: String, config: ServerConfig) {
        serverStorage().encode(guid, Gson().toJson(config))
        mainStorage().encode(KEY_SELECTED_SERVER, guid)
    }

    private fun decodeServerConfig(guid: String): ServerConfig? =
        serverStorage().decodeString(guid)?.let { Gson().fromJson(it, ServerConfig::class.java) }

    fun decodeSelectedServerConfig(): ServerConfig? =
        mainStorage().decodeString(KEY_SELECTED_SERVER)?.let { decodeServerConfig(it) }

    fun decodeServerList(): List<String> = serverStorage().allKeys()?.toList() ?: emptyList()
}
