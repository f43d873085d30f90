/*
 * Builds a new header map on each access, with an Authorization value from KeyHashing.authToken()
 * and a JSON content type.
 */
package com.app.turunsanomat.common.base

import com.app.turunsanomat.common.util.KeyHashing

abstract class BaseRepository {

    internal val headers: Map<String, String> get() {
        val map = HashMap<String, String>()
        map["Authorization"] = KeyHashing.authToken() ?: ""
        map["Content-Type"] = "application/json"
        return map
    }
}
