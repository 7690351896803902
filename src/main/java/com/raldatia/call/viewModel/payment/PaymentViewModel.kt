/*
 * Runs payment, withdrawal, balance, payment-method, call and call-back requests through
 * PaymentRepository inside viewModelScope and publishes each result into its own LiveData field.
 * Methods work in one of two ways: some check the Retrofit response and post Resource.Success or
 * Resource.Error, with 999 as the code when an exception was caught; others post the raw Response
 * and leave thrown exceptions to networkFailureHandler without posting anything. Several methods
 * replace their LiveData instance at the start of each call, so an observer must read the field
 * again after calling to receive that call's result.
 */
package com.raldatia.call.viewModel.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.PaymentMethodsResponse
import com.raldatia.call.models.PaymentResponse
import com.raldatia.call.models.call.AcceptCallRequest
import com.raldatia.call.models.call.AcceptCallResponse
import com.raldatia.call.models.call.CallBackRequest
import com.raldatia.call.models.call.SendCallBackRequestResponse
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.payment.BalanceModel
import com.raldatia.call.models.payment.BalanceResponse
import com.raldatia.call.models.payment.PaymentModel
import com.raldatia.call.models.payment.TransactionHistoryListItem
import com.raldatia.call.models.payment.WithDrawModel
import com.raldatia.call.models.payment.WithDrawRequestListItem
import com.raldatia.call.models.payment.WithDrawRsponse
import com.raldatia.call.repository.PaymentRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class PaymentViewModel @Inject constructor(private val repository: PaymentRepository): ViewModel() {
    /**
     * Tag passed to HelperUtils so reported errors name this class.
     */
    private val className = javaClass.simpleName

    var response = MutableLiveData<Resource<PaymentResponse>>()
    fun addpaymentAll(token : String, paymentModel: PaymentModel) = viewModelScope.launch {
        // A new instance is created on each call, so an observer attached to the previous instance
        // never receives this call's value.
        response = MutableLiveData()
        try {
            val repository_response = repository.repoAddPayementSystem(token, paymentModel)
            val code = repository_response.code()
            // Success needs both a 2xx status and a non-null body; a 2xx with a null body falls
            // through to the error path below.
            if (repository_response.isSuccessful && repository_response.body() != null){
                response.value = Resource.Success(code, repository_response.body()!!)
                return@launch
            }

            // The error text is taken from the "msg" key of the error body.
            val errorMsg = HelperUtils.handleApiError(repository_response.errorBody(), "msg", className, "addpaymentAll")
            response.value = Resource.Error(code, errorMsg)
        }
        catch (e : Exception) {
            // 999 is not an HTTP status; it marks that an exception was thrown instead of a
            // response arriving.
            response.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, className, "addpaymentAll")
        }
    }

    var withdraw_response = MutableLiveData<Response<WithDrawRsponse>>()
    fun addwithdraw(token : String, withDrawModel: WithDrawModel,
                    ) = viewModelScope.launch {
        withdraw_response = MutableLiveData()
        // Only the raw Retrofit Response is published here. A thrown exception is logged but
        // does not become an error value.
        try {
            val response =  repository.repoWithDrawSystem(token, withDrawModel)
            withdraw_response.value = response
        }
        catch (e : Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, className, "addwithdraw")
        }
    }

    /**
     * Unlike most fields here, this one is a val and is never replaced, so one observer receives
     * every balance result.
     */
    val balance_response = MutableLiveData<Response<BalanceResponse>>()
    fun checkBalanace(token : String, balanceModel: BalanceModel,
    ) = viewModelScope.launch(networkFailureHandler) {
        val response =  repository.repoCheckBalanceSystem(token, balanceModel)
        balance_response.value = response
    }

    val acceptCallResponse = MutableLiveData<Resource<Any>>()
    fun getRoomId(
        auth: String,
        caller: AcceptCallRequest,
    ) = viewModelScope.launch {
        // The same text is used for every failure, whatever the server returned.
        val defaultErrorMsg  = "Person is not available right now"
        try {
            val repository_response = repository.getRoom(auth,caller)
            val code = repository_response.code()
            // This requires exactly 200, stricter than isSuccessful alone, so a 201 or 204 goes to
            // the error branch.
            if (repository_response.isSuccessful && repository_response.code() == 200){
                // A body whose toString() is blank after trimming counts as a failure even though
                // the status was 200.
                if (repository_response.body() != null && repository_response.body().toString().trim().isNotBlank() ){
                    acceptCallResponse.value = Resource.Success(code, repository_response.body()!!)
                    return@launch
                }
                // On a successful response Retrofit's errorBody() is null, so this Error carries
                // no error body.
                acceptCallResponse.value = Resource.Error(code, defaultErrorMsg,repository_response.errorBody())
                return@launch
            }
            acceptCallResponse.value  = Resource.Error(code, defaultErrorMsg,repository_response.errorBody())
        }
        catch (e: Exception){
            acceptCallResponse.value = Resource.Error(999, defaultErrorMsg)
            // Uses the local two-argument reporter, which builds its tag from the runtime class
            // name.
            errorFirebaseCrashlytics(e, "getRoomId")
        }
    }

    val callNotificationResponse = MutableLiveData<Resource<AcceptCallResponse>>()
    fun callNotifications(
        auth: String,
        caller: AcceptCallRequest,
    ) = viewModelScope.launch {
        val defaultErrorMsg  = "Person is not available right now"
        try {
            val repository_response = repository.callNotifications(auth,caller)
            val code = repository_response.code()

            if (repository_response.isSuccessful){
                // A 2xx other than 200 falls out of this block and reaches errorBody()!!, which is
                // null for a successful response; the resulting exception ends in the catch block
                // with code 999.
                if (code == 200){
                    if (repository_response.body() != null && repository_response.body().toString().trim().isNotBlank() ){
                        callNotificationResponse.value = Resource.Success(code, repository_response.body()!!)
                        return@launch
                    }
                    callNotificationResponse.value = Resource.Error(code, defaultErrorMsg)
                    return@launch
                }
            }
            // Only unsuccessful responses reach this with a non-null error body; the message is
            // read from its "msg" key.
            val errorMsg = handleError(repository_response.errorBody()!!,"msg")
            callNotificationResponse.value = Resource.Error(code,errorMsg)
        }
        catch (e: Exception){
            callNotificationResponse.value = Resource.Error(999, defaultErrorMsg)
            errorFirebaseCrashlytics(e, "callNotifications")
        }
    }

    var check_call_back_response = MutableLiveData<Response<Boolean>>()
    fun checkCallBackStatus(calleeId : Int
    ) = viewModelScope.launch(networkFailureHandler) {
        // Replaced on every call, like the other var fields, so observers must re-read the field
        // afterwards.
        check_call_back_response = MutableLiveData()
        val response =  repository.checkCallBackStatus(calleeId)
        check_call_back_response.value = response
    }

    var send_call_back_request_response = MutableLiveData<Response<SendCallBackRequestResponse>>()
    fun sendCallBackRequest(auth : String,calleeId: Long,patientId: Long,
    ) = viewModelScope.launch(networkFailureHandler) {
        send_call_back_request_response = MutableLiveData()
        val response =  repository.sendCallBackRequest(auth, calleeId,patientId)
        send_call_back_request_response.value = response
    }

    private var _responseSendCallBackWithCoupon = MutableLiveData<Resource<ApiResponse<Any>>>()
    /**
     * The getter returns whatever instance the backing field currently holds, which changes when
     * sendCallBackRequestWithCoupon runs.
     */
    val responseSendCallBackWithCoupon: LiveData<Resource<ApiResponse<Any>>> get() = _responseSendCallBackWithCoupon
    fun sendCallBackRequestWithCoupon(auth: String,
        calleeId: String,
        patientId: String,
        callCharge: String,
        coupon: String
    ) = viewModelScope.launch {
        try {
            // Reassigned inside try, so even a call that fails right away posts to the new
            // instance.
            _responseSendCallBackWithCoupon = MutableLiveData()
            val repository_response =
                repository.sendCallBackRequestWithCoupon(auth, calleeId, patientId, callCharge, coupon)
            val code = repository_response.code()
            // Success also needs status == true in the body. A 2xx with status false reaches
            // errorBody()!!, which is null, and ends as Error 999.
            if (repository_response.isSuccessful && repository_response.body()?.status == true){
                _responseSendCallBackWithCoupon.value = Resource.Success(code, repository_response.body()!!)
                return@launch
            }
            // The error text is read from the "message" key, not "msg".
            val errorMsg = handleError(repository_response.errorBody()!!, "message")
            _responseSendCallBackWithCoupon.value = Resource.Error(code, errorMsg)
        }
        catch (e: Exception){
            _responseSendCallBackWithCoupon.value = Resource.Error(999, "Something went wrong")
            errorFirebaseCrashlytics(e, "sendCallBackRequestWithCoupon")
        }
    }
    /**
     * Never reassigned, so every page request posts to the same instance.
     */
    private var _responseWithDrawRequestList= MutableLiveData<Resource<ApiPaginationResponse<WithDrawRequestListItem>>>()
    val responseWithDrawRequestList: LiveData<Resource<ApiPaginationResponse<WithDrawRequestListItem>>> get() =_responseWithDrawRequestList
    /**
     * With no url the repository loads its default request; a given url goes to the overload that
     * takes one.
     */
    fun getWithDrawRequestList(auth: String,url:String?=null) = viewModelScope.launch {
        try {
            val repository_response=
                if(url==null){
                    repository.getWithDrawRequestList(auth)
                } else {
                    repository.getWithDrawRequestList(auth,url)
                }

            val code=repository_response.code()
            if(repository_response.isSuccessful&&repository_response.body()!=null){
                _responseWithDrawRequestList.value=Resource.Success(code,repository_response.body()!!)
                return@launch
            }

            // A 2xx response with a null body reaches errorBody()!!, which is null, and so ends in
            // the catch block with code 999.
            val errorMsg=HelperUtils.handleApiError(repository_response.errorBody()!!,"message",className,"getWithDrawRequestList")

            _responseWithDrawRequestList.value=Resource.Error(code,errorMsg)
        }catch (e:Exception){
            _responseWithDrawRequestList.value=Resource.Error(999,"Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e,className,"getWithDrawRequestList")

        }
    }
    private var _responseTransactionHistoryList= MutableLiveData<Resource<ApiPaginationResponse<TransactionHistoryListItem>>>()
    val responseTransactionHistoryList: LiveData<Resource<ApiPaginationResponse<TransactionHistoryListItem>>> get() =_responseTransactionHistoryList
    fun getTransactionHistoryList(auth: String,url:String?=null) = viewModelScope.launch {
        try {
            // Unlike getWithDrawRequestList, the nullable url goes straight to one repository
            // method with no branching.
            val repository_response=repository.getTransactionHistory(auth, url)

            val code=repository_response.code()
            if(repository_response.isSuccessful&&repository_response.body()!=null){
                _responseTransactionHistoryList.value=Resource.Success(code,repository_response.body()!!)
                return@launch
            }

            val errorMsg=HelperUtils.handleApiError(repository_response.errorBody()!!,"message",className,"getTransactionHistoryList")

            _responseTransactionHistoryList.value=Resource.Error(code,errorMsg)
        }catch (e:Exception){
            _responseTransactionHistoryList.value=Resource.Error(999,"Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e,className,"getTransactionHistoryList")

        }
    }


    var call_back_request_response = MutableLiveData<Response<List<CallBackRequest>>>()
    fun callBackRequests(auth: String,
       ) = viewModelScope.launch(networkFailureHandler) {
        // A fresh instance on each call; exceptions go to networkFailureHandler and post nothing.
        call_back_request_response = MutableLiveData()
        val response =  repository.callBackRequest(auth)
        call_back_request_response.value = response
    }

    /**
     * A val like balance_response, so one observer receives every payment-method result.
     */
    val payment_methods_response = MutableLiveData<Response<PaymentMethodsResponse>>()
    fun paymentMethods(token : String,
    ) = viewModelScope.launch(networkFailureHandler) {
        val response =  repository.repoPaymentMethodsSystem(token)
        payment_methods_response.value = response
    }

    /**
     * Reads the body once with string(), which consumes the stream, parses it as JSON and returns
     * the value at key. For example, {"msg":"Busy"} with key "msg" gives "Busy". Invalid JSON, a
     * missing key or a blank value all give "Something went wrong".
     */
    private fun handleError(baseResponse: ResponseBody, key: String): String {
        var errorMsg = ""
        try {
            errorMsg= JSONObject(baseResponse.string()).getString(key)
        }
        catch (e : Exception) {
            e.printStackTrace()
        }
        if (errorMsg.isBlank()){
            errorMsg = "Something went wrong"
        }
       return errorMsg
    }
    /**
     * Logs the class name, function name and message, then records the exception with its original
     * trace. Anything thrown by Crashlytics itself is swallowed, so the catch blocks that call
     * this never throw.
     */
    private fun errorFirebaseCrashlytics(ex: Exception, functionName: String) {
        try {
            Firebase.crashlytics.log("${this.javaClass.simpleName} : $functionName : ${ex.message}") //log actual crash
            // The exception is recorded with its original trace.
            FirebaseCrashlytics.getInstance().recordException(ex) // log for crashlytic
        } catch (ignore: Exception) {

        }
    }
}
