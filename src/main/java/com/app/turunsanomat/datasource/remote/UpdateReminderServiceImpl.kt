/*
 * Compares version codes from remote config with this build's code to decide whether an update is
 * mandatory, recommended, or either.
 */
package com.app.turunsanomat.datasource.remote

class UpdateReminderServiceImpl(private val remoteConfigService: RemoteConfigService) : UpdateReminderService {

    companion object {
        const val VERSION_MANDATORY_KEY = "android_version_mandatory"
        const val VERSION_RECOMMENDED_KEY = "android_version_recommended"
    }

    override fun isUpdateAvailable(): Boolean {
        return isUpdateMandatory() || isUpdateRecommended()
    }

    override fun isUpdateMandatory(): Boolean {
        return remoteConfigService.getLong(VERSION_MANDATORY_KEY) > getCurrentVersion()
    }

    override fun isUpdateRecommended(): Boolean {
        return remoteConfigService.getLong(VERSION_RECOMMENDED_KEY) > getCurrentVersion()
    }

    // Version code of this build
    private fun getCurrentVersion(): Int {
        // A remote value of 97 against 96 counts as an update, while an equal value of 96 does
        // not.
        return 96
    }

}
