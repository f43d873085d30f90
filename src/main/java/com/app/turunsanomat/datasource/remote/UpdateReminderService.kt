/*
 * Reports whether remote config asks for a mandatory or recommended app update.
 */
package com.app.turunsanomat.datasource.remote

interface UpdateReminderService {
    fun isUpdateAvailable(): Boolean
    fun isUpdateMandatory(): Boolean
    fun isUpdateRecommended(): Boolean
}
