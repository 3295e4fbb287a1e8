package app.vava.ang.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.vava.ang.service.V2RayServiceManager

object Utils {
    /** Asks the running V2RayVpnService, if any, to stop. */
    fun stopVService(context: Context) {
        context.sendBroadcast(Intent(V2RayServiceManager.ACTION_STOP).setPackage(context.packageName))
    }

    /** Registers for the app's own broadcasts only. */
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter().apply { actions.forEach { addAction(it) } }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
