/*
 * Groups account and session requests on ApiService: sign-up, email and Google login, logout,
 * token checks, notification count, user search, balance and password reset. Every method forwards
 * its arguments in order to one ApiService call and returns the result untouched. The repository
 * holds only the injected ApiService and enforces no call order, so any sequencing such as logging
 * in before using an auth token is the caller's job.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.profile.AuthToken
import com.raldatia.call.models.profile.FirebaseToken
import com.raldatia.call.models.profile.UserResponse
import com.raldatia.call.models.user.RequestResetPasswordResponse
import com.raldatia.call.models.user.ResetPasswordResponse
import com.raldatia.call.models.user.User
import com.raldatia.call.models.user.UserSignUpModel
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.models.userbalance.UserBalanceResponse
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class UserShowRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * Forwards to ApiService.countNotification; the body is read as a plain String, not a parsed
     * model.
     */
    suspend fun getCountNotificationRepo(token: String): Response<String> {
        return apiService.countNotification(token)
    }

    /**
     * Unlike most calls here, no auth token is passed; only the search text goes to
     * ApiService.getSearchUser.
     */
    suspend fun getSearchUser(user: String): Response<UserResponse> {
        return apiService.getSearchUser(user)
    }

    /**
     * The body type is Unit, so success can only be judged from the status code.
     */
    suspend fun signupUser(userSignUpModel: UserSignUpModel): Response<Unit> {
        return apiService.createUserSignup(userSignUpModel)

    }

    /**
     * Arguments go positionally as email, password, firebase_token; all three are Strings, so a
     * swapped order would still compile, and it must keep matching ApiService.postLoginUser.
     */
    suspend fun postLoginUser(
        email: String,
        password: String,
        firebase_token: String
    ): Response<User> {
        return apiService.postLoginUser(
            email,
            password, firebase_token
        )
    }

    /**
     * status is an Int passed through as given; no range is checked here.
     */
    suspend fun sendUserActiveStatus(auth: String,status: Int): Response<ApiResponse<Any>> {
        return apiService.sendUserActiveStatus(auth,status)
    }

    /**
     * All eight parameters are Strings forwarded in this exact order, so a reordering here or in
     * ApiService.googleLoginUser still compiles but puts values in the wrong fields.
     */
    suspend fun googleLoginUser(
        googleId: String,
        email: String,
        name: String,
        familyName: String,
        givenName: String,
        picture: String,
        locale: String,
        firebase_token: String,
    ): Response<User> {
        return apiService.googleLoginUser(
            googleId,
            email,
            name,
            familyName,
            givenName,
            picture,
            locale,
            firebase_token
        )
    }

    /**
     * The firebase_token is sent along with auth; the body type is Any, so callers get no typed
     * result and rely on the status code.
     */
    suspend fun logoutUser(auth: String,firebase_token:String): Response<Any> {
        return apiService.logoutUser(auth,firebase_token)
    }

    /**
     * Takes a prepared header map instead of an auth string, so the caller decides which headers,
     * including any token, are sent.
     */
    suspend fun getValidateToken(headers: Map<String, String>): Response<AuthToken> {
        return apiService.getValidateToken(headers)
    }

    /**
     * Returns a Retrofit Call rather than a Response: nothing is sent until the caller runs
     * execute() or enqueue() on it, and one Call can be run only once.
     */
    suspend fun deleteFirebaseCallToken(firebaseToken: FirebaseToken, headers: Map<String, String>): Call<String> {
        return apiService.deleteFirebaseCallToken(firebaseToken, headers)
    }

    /**
     * Forwards to ApiService.userbalance, whose name differs from this method's.
     */
    suspend fun userBalanceRepo(
        auth:String,
        userBalanceModel: UserBalanceModel
    ): Response<UserBalanceResponse> {
        return apiService.userbalance(auth,userBalanceModel)

    }

    suspend fun passwordResetRequest(email: String): Response<RequestResetPasswordResponse> {
        return apiService.forgetPassword(email)
    }

    /**
     * password and confirmPassword are both sent as given; this method does not compare them.
     */
    suspend fun resetPassword(
        email: String,
        password: String,
        confirmPassword: String,
        code: String
    ): Response<ResetPasswordResponse> {
        return apiService.resetPassword(email, password, confirmPassword, code)
    }

}
