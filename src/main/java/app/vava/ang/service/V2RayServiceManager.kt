package app.vava.ang.service

import android.content.Context
import android.content.Intent
import android.os.Build
import app.vava.ang.util.MmkvManager

/** Starts V2RayVpnService and names the broadcasts it sends and listens to. */
object V2RayServiceManager {
    const val ACTION_STATE = "app.vava.ang.action.STATE"
    const val ACTION_STATS = "app.vava.ang.action.STATS"
    const val ACTION_STOP = "app.vava.ang.action.STOP"
    const val EXTRA_RUNNING = "running"
    const val EXTRA_UP = "up"
    const val EXTRA_DOWN = "down"
    const val EXTRA_SECONDS = "seconds"

    /** True while the core is connected to the node. */
    @Volatile
    var isRunning = false
        internal set

    /** Starts the service for the selected server; does nothing without one. */
    fun startV2Ray(context: Context) {
        if (MmkvManager.decodeSelectedServerConfig() == null) return
        val intent = Intent(context.applicationContext, V2RayVpnService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
