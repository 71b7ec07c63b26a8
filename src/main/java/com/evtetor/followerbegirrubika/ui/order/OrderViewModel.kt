package com.evtetor.followerbegirrubika.ui.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetor.followerbegirrubika.models.check.CheckResponse
import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse
import com.evtetor.followerbegirrubika.models.orders.OrdersListResponse
import com.evtetor.followerbegirrubika.models.paycheck.CheckPayResponse
import com.evtetor.followerbegirrubika.models.payment.PaymentResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.repository.Repository
import result.ApiResult

class OrderViewModel (val repository: Repository): ViewModel() {
    val error                       = MutableLiveData(false)
    val defaultResponse             = MutableLiveData<DefualtResponse>()
    val loading                     = MutableLiveData(false)
    val checkResponse               = SingleLiveEvent<CheckResponse>()
    val silent                      = MutableLiveData(false)
    val ordersList                  = MutableLiveData<OrdersListResponse>()
    val ordersListLive              = MutableLiveData<OrdersListResponse>()
    val error2                      = MutableLiveData<Boolean>()
    val paymentEvent                = SingleLiveEvent<PaymentResponse>()



    val checkPayResponse            = MutableLiveData<CheckPayResponse>()

    /**
     * Sends only this app's package name; any result other than Success sets error to true.
     */
    fun requestsPayment() {
            val params= JsonObject()
            params.addProperty("package","com.arzanfollow.ir")

            viewModelScope.launch {
                // A Success must carry a non-null value, since the !! throws NullPointerException
                // otherwise.
                when(val response=repository.payments(params)){
                    is ApiResult.Success->{ paymentEvent.value =  response.value!! }
                    else->{  error.value=true  }
                }
            }
    }





}
