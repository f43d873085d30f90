package com.app.turunsanomat.common.util

import android.content.Context

object TokenUtil {
    /**
     * The IAB TCF key in the default shared preferences, where consent readers look for it.
     */
    private const val TC_STRING_KEY = "IABTCF_TCString"

    fun saveTCString(context: Context, tcString: String) {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putString(TC_STRING_KEY, tcString).apply()
    }
}
