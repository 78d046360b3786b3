/*
 * Holds the suspending steps that start, announce and stop the service behind a CoreController.
 * startCore brings up the command server and starts the core only if status is still Starting.
 * announceStarted moves Starting to Started and may start the notification updater. shutdown tears
 * down the descriptor and instance before the stop callback.
 */
package unnamed

import android.app.NotificationManager
import android.os.Build

import com.ixrerel.proxy.InterstellarApplication
import com.ixrerel.proxy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServiceStartupTask(private val service: CoreController) {
    suspend fun startCore() {
        try {
            service.startCore()
        } catch (e: Exception) {
            service.onServiceStopped(
                ErrorType.StartCommandServer,
                e.message
            )
            // When the command server fails, the error is reported and the core is never started.
            return
        }
        // Status is read again after the server comes up, so the core starts only if it is still
        // Starting.
        if (service.state.get() == ServiceState.Starting) {
            service.loadConfig()
        }
    }

    suspend fun startService() {
        service.startService()
    }

    suspend fun announceStarted() {
        val state = service.state
        val notificationService = service.connectionMonitor
        if (state.get() == ServiceState.Starting) {
            state.set(ServiceState.Started)
            notificationService.update(
                R.string.status_started,
                service.service.getString(R.string.app_tagline)
            )
            // The property defaults to "true", so only an explicit other value turns the dynamic
            // notification off.
            if (AppSettings.properties.getProperty("dynamicNotification", "true").toBoolean()) {
                // Notifications need a runtime permission from API 33 on
                var enabled = true
                if (Build.VERSION.SDK_INT >= 33) {
                    enabled = (InterstellarApplication.delegate22.value as NotificationManager).areNotificationsEnabled()
                }
                if (enabled) {
                    notificationService.update(R.string.status_started, AppSettings.currentNodeName())
                    withContext(Dispatchers.Main) { notificationService.show() }
                }
            }
        }
    }

    suspend fun shutdown() {
        service.tunFd?.close()
        // Both fields are cleared after closing, so a second shutdown skips the null fields
        // instead of closing them again.
        service.tunFd = null
        CoreController.broadcastStopped()
        service.core?.shutdown()
        service.core = null
        withContext(Dispatchers.Main) { service.state.set(ServiceState.Stopped) }
    }
}
