/*
 * Reads values from the Firebase Remote Config singleton. Initialization applies settings, loads
 * defaults from an XML resource and starts a fetch-and-activate. No returned task is awaited, so
 * reads made before activation see the bundled defaults.
 */
package com.app.turunsanomat.datasource.remote

import com.app.turunsanomat.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigServiceImpl : RemoteConfigService {

    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

   override fun initializeRemoteConfig() {
        val config = remoteConfigSettings {
        }
       firebaseRemoteConfig.setConfigSettingsAsync(config)
       firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        fetchRemoteConfig() // initial fetch when app starts
    }

    override fun fetchRemoteConfig() {
        firebaseRemoteConfig.fetchAndActivate()
    }

    /**
     * Keys missing from both the fetched and the default values return the library's static
     * default.
     */
    override fun getString(key: String): String {
        return firebaseRemoteConfig.getString(key)
    }

    override fun getLong(key: String): Long {
        return firebaseRemoteConfig.getLong(key)
    }


}
