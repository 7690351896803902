/*
 * Wraps the payment, withdrawal, balance, transaction-history and call-request endpoints of
 * ApiService in one injectable class that holds no state of its own, so its methods can be called
 * in any order. Each method asserts the nullable arguments it receives and passes them, in the
 * same order, to a single ApiService call. Paging happens outside the class: the auth-only
 * overloads load the first page, and the overloads that also take a url load the pages after it.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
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

import javax.inject.Inject

import retrofit2.Response

/**
 * Each method forwards one ApiService call and returns the Retrofit Response as is. HTTP error
 * codes do not throw, so callers must check isSuccessful and the body. Network failures surface as
 * exceptions from the suspend call. A null token or model throws NullPointerException here.
 */
class PaymentRepository @Inject constructor(
    private val apiService: ApiService
) {

    suspend fun repoAddPayementSystem(
        token: String?,
        paymentModel: PaymentModel?
    ): Response<PaymentResponse> {
        return apiService.addPaymentSystsem(token!!, paymentModel!!)
    }

    /**
     * Takes only the token. No request model is sent when listing payment methods.
     */
    suspend fun repoPaymentMethodsSystem(token: String?): Response<PaymentMethodsResponse> {
        return apiService.paymentMethods(token!!)
    }

    //Withdraw system
    suspend fun repoWithDrawSystem(
        token: String?,
        withDrawModel: WithDrawModel?
    ): Response<WithDrawRsponse> {
        return apiService.addWithDraw(token!!, withDrawModel!!)
    }

    /**
     * This auth-only overload fetches the first page, and the two-argument overload below fetches
     * a page by url. The caller picks between them by whether it already holds a url.
     */
    suspend fun getWithDrawRequestList(auth: String?): Response<ApiPaginationResponse<WithDrawRequestListItem>> {
        return apiService.getWithDrawRequestList(auth!!)
    }

    /**
     * Unlike getTransactionHistory, this overload does not fall back to the first page. A null url
     * throws NullPointerException, and a blank url is forwarded unchanged.
     */
    suspend fun getWithDrawRequestList(auth: String?,url:String?): Response<ApiPaginationResponse<WithDrawRequestListItem>> {
        return apiService.getWithDrawRequestList(auth!!,url!!)
    }

    //Transaction history; a blank url loads the first page
    suspend fun getTransactionHistory(auth:String?,url: String?=null):Response<ApiPaginationResponse<TransactionHistoryListItem>>{
      // isNullOrBlank treats null, empty and whitespace-only urls alike, so each of them takes the
      // auth-only call. In the else branch its contract smart-casts url to non-null, so url needs
      // no !!, while auth is still asserted in both branches.
      return  if (url.isNullOrBlank()){
          apiService.getTransactionHistory(auth!!)

      }else{  apiService.getTransactionHistory(auth!!,url ) }

    }


    //check balance system
    suspend fun repoCheckBalanceSystem(
        token: String?,
        balanceModel: BalanceModel?
    ): Response<BalanceResponse> {
        // The balance check sends a BalanceModel and not just the token, so the caller must fill
        // in any fields the endpoint needs.
        return apiService.checkUserBalance(token!!, balanceModel!!)
    }

    //get room model
    suspend fun getRoom(
        auth: String?,
        caller: AcceptCallRequest?
    ): Response<AcceptCallResponse> {
        // getRoom and callNotifications take the same AcceptCallRequest and return the same
        // AcceptCallResponse type, but they reach different endpoints (callAcp and
        // callNotifications). Swapping the two calls would still compile.
        return apiService.callAcp(auth!!, caller!!)
    }

    //call  notification
    suspend fun callNotifications(
        auth: String?,
        caller: AcceptCallRequest?
    ): Response<AcceptCallResponse> {
        return apiService.callNotifications(auth!!, caller!!)
    }


    //check callback status
    suspend fun checkCallBackStatus(
        calleeId: Int
    ): Response<Boolean> {
        // This is the only method here that sends no auth token. calleeId is an Int here, while
        // sendCallBackRequest takes a Long, so a caller holding a Long id must convert it.
        return apiService.checkCallBackStatus(calleeId)
    }

    suspend fun sendCallBackRequest(
        auth: String?,
        calleeId: Long,
        patientId: Long,
    ): Response<SendCallBackRequestResponse> {
        // Both ids are primitive Longs that cannot be null, so only auth is asserted.
        return apiService.sendCallBackRequest(auth!!, calleeId, patientId)
    }

    suspend fun sendCallBackRequestWithCoupon(
        auth: String?,
        calleeId: String?,
        patientId: String?,
        callCharge: String?,
        coupon: String?
    ): Response<ApiResponse<Any>> {
        // All five strings are asserted, coupon included, so this call cannot be made without a
        // coupon value. Here the ids travel as strings, whereas sendCallBackRequest sends Longs.
        // The payload is typed Any, so the caller must cast it.
        return apiService.sendCallBackRequestWithCoupon(auth!!, calleeId!!, patientId!!, callCharge!!, coupon!!)
    }


    suspend fun callBackRequest(
        auth: String?
    ): Response<List<CallBackRequest>> {
        // The body is a bare List rather than the pagination wrapper, so the whole list arrives in
        // one response.
        return apiService.callBackRequestList(auth!!)
    }


}
