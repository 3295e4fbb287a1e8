package app.vava.ang.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.vava.ang.api.repository.AppRepository
import app.vava.ang.service.V2RayServiceManager
import app.vava.service.OpenVpnService

/** The main screen's V2Ray state, connected time and traffic ("up - down" per second). */
class ConnectViewModel(application: Application, private val repository: AppRepository) :
    V2RayStateViewModel(application) {
    private val connectedTimeInSec = MutableLiveData<Long>()
    private val connectedStatsData = MutableLiveData<String>()

    @Volatile
    private var serverList: List<String> = emptyList()

    fun getConnectedTimeInSec(): LiveData<Long> = connectedTimeInSec

    fun getConnectedStatsData(): LiveData<String> = connectedStatsData

    /** May run off the main thread. */
    fun reloadServerList() {
        serverList = repository.serverList()
    }

    override fun onStats(intent: Intent) {
        connectedTimeInSec.value = intent.getLongExtra(V2RayServiceManager.EXTRA_SECONDS, 0)
        val up = OpenVpnService.humanReadableByteCountSI(intent.getLongExtra(V2RayServiceManager.EXTRA_UP, 0))
        val down = OpenVpnService.humanReadableByteCountSI(intent.getLongExtra(V2RayServiceManager.EXTRA_DOWN, 0))
        connectedStatsData.value = "$up - $down"
    }
}
