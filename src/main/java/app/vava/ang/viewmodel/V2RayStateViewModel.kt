package app.vava.ang.viewmodel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.vava.ang.service.V2RayServiceManager
import app.vava.ang.util.Utils

/** Follows V2RayVpnService's broadcasts; isRunning holds the current state from the start. */
open class V2RayStateViewModel(application: Application) : AndroidViewModel(application) {
    private val running = MutableLiveData(V2RayServiceManager.isRunning)
    private var listening = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == V2RayServiceManager.ACTION_STATE) {
                running.value = intent.getBooleanExtra(V2RayServiceManager.EXTRA_RUNNING, false)
            } else {
                onStats(intent)
            }
        }
    }

    fun isRunning(): LiveData<Boolean> = running

    fun startListenBroadcast() {
        if (listening) return
        listening = true
        Utils.registerReceiver(getApplication(), receiver, V2RayServiceManager.ACTION_STATE, V2RayServiceManager.ACTION_STATS)
        if (running.value != V2RayServiceManager.isRunning) running.value = V2RayServiceManager.isRunning
    }

    fun stopListenBroadcast() {
        if (!listening) return
        listening = false
        getApplication<Application>().unregisterReceiver(receiver)
    }

    protected open fun onStats(intent: Intent) {}

    override fun onCleared() {
        stopListenBroadcast()
        super.onCleared()
    }
}
