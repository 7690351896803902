package com.raldatia.call.services

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.GlideModule
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * Glide loads the pictures it fetches over the network with an OkHttp client that carries
 * BackendRedirectInterceptor, so the `call.backend` setting covers the server's pictures as it
 * covers its API. Glide finds this module by the manifest's meta-data whose value is "GlideModule".
 */
@Suppress("DEPRECATION")
class GlideBackendModule : GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder().addInterceptor(BackendRedirectInterceptor()).build()
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
