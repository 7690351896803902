package com.raldatia.call.services

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceBuilder {

    /**
     * Endpoint paths are relative, so Retrofit requires this base URL to end with a slash.
     */
    private val BASE_URL = "https://www.qa-platform.example/api/"

    /**
     * Lenient parsing lets Gson accept JSON that strict mode would reject.
     */
    var gson: Gson = GsonBuilder()
        .setLenient()
        .create()
    // Bearer tokens are kept out of the request log
    private val logging: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        .apply { redactHeader("Authorization") }
    // BackendRedirectInterceptor sends the requests to the server the system property call.backend names, when set
    private val okHttp: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(logging)
        .addInterceptor(BackendRedirectInterceptor())

    private val builder: Retrofit.Builder =
        Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttp.build())

    /**
     * Built once, on first use of this object, so every service shares one client and logger.
     */
    private val retrofit: Retrofit = builder.build()

    fun <T> buildService(serviceType: Class<T>): T {
        return retrofit.create(serviceType)
    }

}
