/*
 * Holds a payment status, a coupon and an item as LiveData that the setters write and callers
 * observe through read-only views; clearData resets all three at once.
 */
package com.raldatia.call.viewModel.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PaymentHelperViewModel():ViewModel() {
    private val _paymentStatus=MutableLiveData<String>()
    val paymentStatus:LiveData<String> get()=_paymentStatus

    private val _coupon= MutableLiveData<String>()
    val coupon:LiveData<String> get() = _coupon

    private val _item=MutableLiveData<Any?>()
    val item:LiveData<Any?> get() = _item

    fun setPaymentStatus(status: String) {
        _paymentStatus.value = status
    }

    fun setCoupon(coupon:String?){
        _coupon.value=coupon
    }

    fun setItem(item: Any?) {
        _item.value = item
    }

    /**
     * Uses value assignment, so it must be called on the main thread, and observers then receive
     * null for each field.
     */
    fun clearData() {
        _paymentStatus.value = null
        _coupon.value = null
        _item.value = null
    }

}
