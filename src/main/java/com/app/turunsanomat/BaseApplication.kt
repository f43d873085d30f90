package com.app.turunsanomat

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.app.turunsanomat.common.base.SessionWorker
import com.app.turunsanomat.datasource.remote.RemoteConfigService
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Starts logging and remote config and schedules the periodic session check. WorkManager builds
 * its workers through Hilt's factory.
 */
@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        remoteConfigService.initializeRemoteConfig()
        scheduleSessionCheck()
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * One unique periodic request at WorkManager's shortest interval; a request already scheduled
     * is kept.
     */
    private fun scheduleSessionCheck() {
        val request = PeriodicWorkRequestBuilder<SessionWorker>(15, TimeUnit.MINUTES).build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(SESSION_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        private const val SESSION_WORK_NAME = "session_check"
    }
}
