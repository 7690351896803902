/*
 * Declares the Retrofit user endpoints for login, user search, token checking and storing or
 * deleting a Firebase call token. Each method returns an unexecuted Call, and its response body is
 * converted into the declared model type.
 */
package com.raldatia.call.services

import com.raldatia.call.models.profile.AuthToken
import com.raldatia.call.models.profile.FirebaseToken
import com.raldatia.call.models.profile.UserResponse
import com.raldatia.call.models.user.Login

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface UserService {

    /**
     * This is the only method here without a header map, so it is the one call that can be made
     * before any token is held.
     */
    @POST("login")
    fun loginUser(@Body login: Login): Call<UserResponse>

    @POST("search_user")
    fun searchUser(@Body login: Login, @HeaderMap headers: MutableMap<String, String>): Call<ArrayList<UserResponse>>

    /**
     * This is a GET, so it sends no body, and any credential it checks must travel in the supplied
     * headers.
     */
    @GET("check_token")
    fun validateToken(@HeaderMap headers: MutableMap<String, String>): Call<AuthToken>

    @POST("update_firebase_call_token")
    fun updateFirebaseCallToken(@Body firebaseToken: FirebaseToken,@HeaderMap headers: MutableMap<String,String>): Call<FirebaseToken>

    @POST("delete_firebase_call_token")
    fun deleteFirebaseCallToken(@Body firebaseToken: FirebaseToken,@HeaderMap headers: MutableMap<String,String>): Call<String>

}
