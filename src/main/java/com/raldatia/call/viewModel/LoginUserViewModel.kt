/*
 * Runs the login, Google sign-in, active-status, logout, password-reset, token-validation and
 * token-deletion requests through UserShowRepository, and publishes each outcome in its own
 * LiveData for the UI to observe. Each public method starts a coroutine in viewModelScope, which
 * uses the main dispatcher, so setting .value directly is allowed and the work is cancelled when
 * the ViewModel is cleared. Login, active-status and Google login wrap results in Resource,
 * turning HTTP error bodies into a message through handleError and thrown exceptions into code
 * 999. Logout, password reset and token validation publish the raw Retrofit Response, and deletion
 * publishes the Call as returned.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.profile.AuthToken
import com.raldatia.call.models.profile.FirebaseToken
import com.raldatia.call.models.user.RequestResetPasswordResponse
import com.raldatia.call.models.user.ResetPasswordResponse
import com.raldatia.call.models.user.User
import com.raldatia.call.repository.UserShowRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * The repository is the only dependency, and every network call goes through it.
 */
class LoginUserViewModel @Inject constructor(
    private val repository: UserShowRepository
) : ViewModel() {
    /**
     * Receives Success with the HTTP code and User, or Error with the code and a message, where
     * 999 marks a thrown exception rather than a server reply.
     */
    val response: MutableLiveData<Resource<User>> = MutableLiveData()
    val responseActiveStatus: MutableLiveData<Resource<ApiResponse<Any>>> = MutableLiveData()
    /**
     * Only this class writes the backing field, and observers reach it through
     * responseGoogleLogin, whose getter reads the var on each access.
     */
    private var _responseGoogleLogin = MutableLiveData<Resource<User>>()
    val responseGoogleLogin: LiveData<Resource<User>>
        get() = _responseGoogleLogin
    val responseLogout: MutableLiveData<Response<Any>> = MutableLiveData()
    val responseRequestResetPassword: MutableLiveData<Response<RequestResetPasswordResponse>> =
        MutableLiveData()
    val responseResetPassword: MutableLiveData<Response<ResetPasswordResponse>> =
        MutableLiveData()
    val responseDelete: MutableLiveData<Call<String>> = MutableLiveData()
    val responseValidateToken: MutableLiveData<Response<AuthToken>> = MutableLiveData()
    /**
     * Starts as true, and no method in this class changes it.
     */
    var isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    fun postLoginUser(email: String, password: String, firebase_token: String) =
        viewModelScope.launch {
           try {
               val result = repository.postLoginUser(email, password, firebase_token)
               val code = result.code()
               // Success needs a 2xx code and a body, so the inner null check always passes here.
               if (result.isSuccessful && result.body() != null) {
                   if(result.body()!=null){
                       response.value = Resource.Success(code, result.body()!!)
                   }else{
                       HelperUtils.errorFirebaseCrashlytics("Login response error email:$email,firebase_token:$firebase_token","LoginUserViewModel","postLoginUser")
                   }
               } else {
                   // A failed login reads its message from the "msg" key of the JSON error body.
                   val errorBody = handleError(result.errorBody()!!, "msg")
                   response.value = Resource.Error(code, errorBody)
               }
           }catch (ex:Exception){
               // Network, parsing or other thrown errors are reported as 999 with a fixed text and
               // logged under this class and method name.
               response.value = Resource.Error(999, "Something went wrong")
               HelperUtils.errorFirebaseCrashlytics(ex,"LoginUserViewModel","postLoginUser")
           }
        }

    fun sendUserActiveStatus(auth: String, status: Int) = viewModelScope.launch {
       try {
           val result = repository.sendUserActiveStatus(auth, status)
           val code = result.code()
           // Besides a 2xx code and a body, the body's own status flag must be true, so a 200
           // reply with status false is handled as an error.
           if (result.isSuccessful && result.body() != null && result.body()!!.status) {
               responseActiveStatus.value = Resource.Success(code, result.body()!!)
           } else {
               // Active-status errors take their message from the "message" key, not "msg".
               val errorBody = handleError(result.errorBody()!!, "message")
               responseActiveStatus.value = Resource.Error(code, errorBody)
           }
       }catch (ex:Exception){
           responseActiveStatus.value = Resource.Error(999, "Something went wrong")
           HelperUtils.errorFirebaseCrashlytics(ex,"LoginUserViewModel","sendUserActiveStatus")
       }
    }

    fun googleLoginUser(
        googleId: String,
        email: String,
        name: String,
        familyName: String,
        givenName: String,
        picture: String,
        locale: String,
        firebase_token: String
    ) =
        viewModelScope.launch {
            try {
                // A new instance is created before each request, so the getter returns it from
                // then on.
                _responseGoogleLogin = MutableLiveData()
                val result = repository.googleLoginUser(
                    googleId,
                    email,
                    name,
                    familyName,
                    givenName,
                    picture,
                    locale,
                    firebase_token
                )
                val code = result.code()

                // Only exactly 200 counts as success here, so another 2xx code such as 201 goes to
                // the error branch.
                if (result.isSuccessful && result.code() == 200 && result.body() != null) {
                    _responseGoogleLogin.value = Resource.Success(code, result.body()!!)
                } else {
                    val errorBody = handleError(result.errorBody()!!, "msg")
                    _responseGoogleLogin.value = Resource.Error(code, errorBody)
                }
            } catch (ex:Exception){
                _responseGoogleLogin.value = Resource.Error(999, "Something went wrong")
                // Goes through the local helper, which prefixes the log with this class's simple
                // name.
                errorFirebaseCrashlytics(ex,"googleLoginUser")
            }
        }

    fun logoutUser(auth: String, firebase_token: String) = viewModelScope.launch {
        try {
            val result = repository.logoutUser(auth, firebase_token)
            // The Response is published unchanged, so observers must check isSuccessful and the
            // body themselves.
            responseLogout.value = result
        } catch (ex: Exception) {
            errorFirebaseCrashlytics(ex, "logoutUser")
        }
    }

    fun passwordResetRequest(email: String) = viewModelScope.launch {
        try {
            val result = repository.passwordResetRequest(email)
            responseRequestResetPassword.value = result
        } catch (ex: Exception) {
            errorFirebaseCrashlytics(ex, "passwordResetRequest")
        }
    }

    fun resetPassword(email: String, password: String, confirmPassword: String, code: String) =
        viewModelScope.launch {
            try {
                val result = repository.resetPassword(email, password, confirmPassword, code)
                responseResetPassword.value = result
            } catch (ex: Exception) {
                errorFirebaseCrashlytics(ex, "resetPassword")
            }
        }

    fun deleteFirebaseCallToken(firebaseToken: FirebaseToken, headers: Map<String, String>) =
        viewModelScope.launch(networkFailureHandler) {
            val result = repository.deleteFirebaseCallToken(firebaseToken,headers)
            // The Call is published as returned by the repository and is not executed here.
            responseDelete.value = result
        }

    fun getValidateToken(headers: Map<String, String>) = viewModelScope.launch {
        try {
            val result = repository.getValidateToken(headers)
            responseValidateToken.value = result
        } catch (ex: Exception) {
            errorFirebaseCrashlytics(ex, "getValidateToken")
        }
    }

    // Reads the error message under the given key, falling back to a generic text
    private fun handleError(baseResponse: ResponseBody, key: String): String {
        // For example, the body {"msg":"Invalid password"} with key "msg" gives "Invalid
        // password", while non-JSON text, a missing key or a blank value gives the fallback.
        var jsonObject: JSONObject
        var respObj = ""
        try {
            // string() reads the whole body stream, which can be consumed only once.
            jsonObject = JSONObject(baseResponse.string())
            respObj = jsonObject.getString(key)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // respObj starts as an empty string, so any failure in the try block leaves it blank and
        // the fallback is returned.
        return if (respObj.isNullOrBlank()) {
            "Something went wrong"
        } else {
            respObj
        }
    }

    /**
     * Failures while logging are swallowed, so this helper never throws back into the catch block
     * that called it.
     */
    private fun errorFirebaseCrashlytics(ex: Exception, functionName: String) {
        try {
            val simpleName = javaClass.simpleName
            // The breadcrumb log line is written before the exception is recorded, so it appears
            // alongside that report.
            Firebase.crashlytics.log("$simpleName : $functionName : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (e: Exception) {
        }
    }

}
