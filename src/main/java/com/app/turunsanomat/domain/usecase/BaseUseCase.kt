/*
 * Turns a suspend API call into NetworkState updates posted to a caller-owned LiveData: Loading
 * first, then Success with the body or Error with a status code and message.
 */
package com.app.turunsanomat.domain.usecase

import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.datasource.remote.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.internal.closeQuietly
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.io.Reader

abstract class BaseUseCase {

    suspend fun <T> performCall(events: NonNullMediatorLiveData<NetworkState<T>>, apiCall: suspend () -> Response<T>):
            NonNullMediatorLiveData<NetworkState<T>> {
        events.postValue(NetworkState.Loading())
        try {
            val response: Response<T> = apiCall()
            if (response.isSuccessful) {
                // A successful response with a null body posts nothing more, so observers stay on
                // Loading.
                response.body()?.let { events.postValue(NetworkState.Success(it)) }
            } else {
                //treat errors
                withContext(Dispatchers.IO) {
                    // Reading the error body can block, so it runs on Dispatchers.IO.
                    val responseReader: Reader? = response.errorBody()?.charStream()
                    val errorResponse = responseReader?.readText()
                    if (errorResponse != null) {
                        // optString gives an empty message when UserMessage is missing; a body
                        // that is not JSON makes JSONObject throw, and the outer catch then posts
                        // an Error with code 404.
                        events.postValue(NetworkState.Error(null, errorCode = response.code(),
                            errorMsg = JSONObject(errorResponse).optString("UserMessage", "")))
                    } else {
                        events.postValue(NetworkState.Error(null, errorCode = response.code(),
                            errorMsg = ""))
                    }
                    responseReader?.closeQuietly()
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            // Any exception that is not an HttpException, such as an IOException from a failed
            // connection, is reported as code 404.
            events.postValue(NetworkState.Error(null,
                errorCode = (if (exception is HttpException)
                    exception.code()
                else 404), errorMsg = ""))
        }
        return events
    }
}
