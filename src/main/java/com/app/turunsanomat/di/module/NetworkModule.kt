/*
 * Builds the HTTP layer once per process. One OkHttpClient and one Moshi are shared by three
 * Retrofit instances, each rooted at its own path under API_BASE_URL. DeferredCallAdapterFactory
 * lets service methods return Deferred<Response<T>>, so coroutines await them and HTTP error
 * statuses arrive as Response objects rather than exceptions.
 */
package com.app.turunsanomat.di.module

import com.app.turunsanomat.BuildConfig
import com.app.turunsanomat.datasource.remote.AppApiService
import com.app.turunsanomat.datasource.remote.AuthApiService
import com.app.turunsanomat.datasource.remote.IPodcastApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Singleton

/**
 * Retrofit services of the app, auth and podcast back ends, all under the build's API_BASE_URL.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

    @Provides
    @Singleton
    fun provideAppApiService(okHttpClient: OkHttpClient, moshi: Moshi): AppApiService =
        retrofit("${BuildConfig.API_BASE_URL}app/", okHttpClient, moshi).create(AppApiService::class.java)

    @Provides
    @Singleton
    fun provideAuthApiService(okHttpClient: OkHttpClient, moshi: Moshi): AuthApiService =
        retrofit("${BuildConfig.API_BASE_URL}auth/", okHttpClient, moshi).create(AuthApiService::class.java)

    @Provides
    @Singleton
    fun providePodcastApiService(okHttpClient: OkHttpClient, moshi: Moshi): IPodcastApiService =
        retrofit("${BuildConfig.API_BASE_URL}podcast/", okHttpClient, moshi).create(IPodcastApiService::class.java)

    /**
     * Each call builds a separate Retrofit instance. Only the base URL differs, while the client,
     * converter and call adapter are the same.
     */
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(DeferredCallAdapterFactory())
            .build()
}

/**
 * Adapts calls declared as Deferred<Response<T>>: the request is enqueued at once and the Deferred
 * completes with its Response, or with the I/O error; cancelling the Deferred cancels the call.
 */
class DeferredCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the method, so other return
        // types fall through to other adapters or the built-in Call.
        if (getRawType(returnType) != Deferred::class.java) return null
        // For example, with Deferred<Response<Item>>, responseType is Response<Item> and bodyType
        // is Item, the type Moshi parses the body into. A Deferred whose type argument is not
        // itself parameterized fails the cast with ClassCastException.
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        val bodyType = getParameterUpperBound(0, responseType as ParameterizedType)
        return object : CallAdapter<Any, Deferred<Response<Any>>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Deferred<Response<Any>> {
                val deferred = CompletableDeferred<Response<Any>>()
                // This is registered before enqueue, so cancelling the Deferred at any time, even
                // before a callback fires, cancels the HTTP call. Normal completion leaves the
                // call alone.
                deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
                call.enqueue(object : Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        // Retrofit calls onResponse for any HTTP status, so 4xx and 5xx responses
                        // also complete normally, and callers must check isSuccessful.
                        deferred.complete(response)
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        // Network failures and body conversion errors make await throw this
                        // Throwable in the calling coroutine.
                        deferred.completeExceptionally(t)
                    }
                })
                return deferred
            }
        }
    }
}
