package com.weldalia.common.network.service

import com.weldalia.billiards.buz.MainApi
import com.weldalia.common.network.interceptor.HttpLoggerInterceptor
import com.weldalia.common.network.interceptor.HttpRequestInterceptor
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the one Retrofit of the app: base URL and token come from mBizService, which the host
 * (AppDataManager) sets before the first request.
 */
class ApiClient private constructor() {

    companion object {
        @JvmField
        val instance = ApiClient()

        @JvmStatic
        fun getInstance() = instance

        /**
         * Must be set before the first getService call: the Retrofit is built only once, from the
         * base URL read at that moment.
         */
        var mBizService: MainBizService? = null

        val mainApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MainApi() }
    }

    private val mRetrofit: Retrofit by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // Interceptors run in this order, so the login check stops a call before the request and
        // logging interceptors see it.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            // A path that needs a login is not sent without a token: the service opens the login.
            .addInterceptor { chain ->
                if (mBizService?.isNeedLoginAuth(chain.request().url.toString()) == true) {
                    // Thrown as an IOException so the call fails the way a network error would.
                    throw IOException("login required: ${chain.request().url.encodedPath}")
                }
                chain.proceed(chain.request())
            }
            .addInterceptor(HttpRequestInterceptor())
            .addInterceptor(HttpLoggerInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(mBizService?.getBaseUrl() ?: "")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call creates a new proxy; the Retrofit and the OkHttp client are shared.
     */
    fun <T> getService(service: Class<T>): T = mRetrofit.create(service)
}
