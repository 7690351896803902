package com.raldatia.call.services

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests for the app's two API hosts, and for the two sites that serve the questions'
 * pictures, to another server when the system property `call.backend` names one (for example
 * `-Dcall.backend=http://127.0.0.1:8080`, the backend stand-in in tests). Scheme, host and port are
 * replaced; path and query stay, and the Host header keeps the original host so that server can
 * tell the hosts apart. Unset, requests go to the hosts the code names.
 *
 * The property is read here only, on every request. ServiceBuilder builds its client once, on
 * first use of the object, but the client carries this interceptor, so the property only has to be
 * set before the request is sent. Glide's client carries it too (GlideBackendModule).
 */
class BackendRedirectInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = System.getProperty(PROPERTY)?.toHttpUrlOrNull()
        if (backend == null || request.url.host !in HOSTS) return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(backend.scheme).host(backend.host).port(backend.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).header("Host", request.url.host).build())
    }

    companion object {
        const val PROPERTY = "call.backend"
        private val HOSTS = setOf("www.qa-platform.example", "www.drug-info.example", "www.qna-site.example", "www.questions.example")
    }
}
