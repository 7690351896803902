package com.raldatia.call.di

import com.google.gson.GsonBuilder

import com.raldatia.call.api.ApiService
import com.raldatia.call.services.BackendRedirectInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Supplies the app-wide API client. The ApiService is built the way ServiceBuilder builds its
 * services: lenient Gson, and an OkHttp client that logs bodies with the Authorization header
 * redacted and sends the requests to the server the system property call.backend names, when set.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The same base URL as ServiceBuilder's; endpoint paths are relative, so it ends with a slash.
     */
    @Provides
    fun provideBaseUrl(): String = "https://www.qa-platform.example/api/"

    @Provides
    @Singleton
    fun provideRetrofitInstance(BASE_URL: String): ApiService {
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
            .apply { redactHeader("Authorization") }
        return Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(OkHttpClient.Builder().addInterceptor(logging).addInterceptor(BackendRedirectInterceptor()).build())
            .build()
            .create(ApiService::class.java)
    }
}
