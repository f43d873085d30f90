/*
 * Tells whether a package is installed: getPackageInfo throws NameNotFoundException for an unknown
 * name, and that exception becomes false.
 */
package com.app.turunsanomat.common.util

import android.app.Application
import android.content.pm.PackageManager
import javax.inject.Inject

class UiHelper @Inject constructor(private val application: Application) {

    fun isAppInstalled(packageName: String): Boolean = try {
        application.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
