/*
 * Contract for setting up, fetching and reading remote configuration values by key.
 */
package com.app.turunsanomat.datasource.remote

interface RemoteConfigService {
    fun initializeRemoteConfig()
    fun fetchRemoteConfig()
    fun getString(key: String): String
    fun getLong(key: String): Long
}
