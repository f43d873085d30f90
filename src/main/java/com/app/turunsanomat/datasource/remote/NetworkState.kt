/*
 * Wraps a request state as Success, Error or Loading, each with optional data; only Error takes a
 * code and message.
 */
package com.app.turunsanomat.datasource.remote

sealed class NetworkState<T>(val data: T? = null, val errorCode: Int = 0, val errorMessage: String = "") {

    class Success<T> (data: T?) : NetworkState<T>(data)

    class Error<T> (data: T? = null, errorCode: Int, errorMsg: String)
        : NetworkState<T>(data, errorCode, errorMsg)

    class Loading<T> (data: T? = null) : NetworkState<T>(data)

}
