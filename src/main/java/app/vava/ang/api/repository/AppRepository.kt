package app.vava.ang.api.repository

import app.vava.ang.util.MmkvManager

/** Where the view models read stored servers from. */
class AppRepository {
    fun serverList(): List<String> = MmkvManager.decodeServerList()
}
