/*
 * Holds the state of the order screens as LiveData and SingleEvent fields and starts their network
 * calls in viewModelScope. requestPayment asks the Repository for payments and either emits the
 * data on paymentEvent or sets error. Ordering goes through buy: get_buy builds the request body
 * and publishes it with its price, submitOrder sends a body, and clearBuy resets buy to null.
 * Fields such as ordersList and ordersListLive are filled by extension coroutines that callers run
 * on this view model.
 */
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
import app.event.SingleEvent
import app.repository.Repository
import api.NetworkResult
import app.coroutine.order.requestsCoroutine

class OrderViewModel (val repository: Repository): ViewModel() {
    val error                       = MutableLiveData(false)
    @JvmField val defaultResponse   = MutableLiveData<DefualtResponse>()
    val loading                     = MutableLiveData(false)
    @JvmField val checkResponse     = SingleEvent<CheckResponse>()
    val silent                      = MutableLiveData(false)
    val ordersList                  = MutableLiveData<OrdersListResponse>()
    val ordersListLive              = MutableLiveData<OrdersListResponse>()
    val error2                      = MutableLiveData<Boolean>()
    @JvmField val paymentEvent      = SingleEvent<PaymentResponse>()



    val checkPayResponse            = MutableLiveData<CheckPayResponse>()

    fun requestPayment() {
            val params= JsonObject()
            // The package name goes with the request, the same value get_buy puts in each order
            // body.
            params.addProperty("package","com.arzanfollow.ir")

            viewModelScope.launch {
                // Only a Success emits on paymentEvent. Every other NetworkResult just sets error
                // to true, and nothing resets error to false here.
                when(val response=repository.payments(params)){
                    is NetworkResult.Success->{ paymentEvent.value =  response.data!! }
                    else->{  error.value=true  }
                }
            }
    }

    /**
     * The order being bought and its price: get_buy sets it from the order form, the buy sheet
     * submits the order, and clearBuy empties it when the sheet closes.
     */
    val buy = MutableLiveData<Pair<JsonObject, Int>?>()

    /**
     * Only builds the body and publishes it; nothing is sent until submitOrder receives it. Each
     * value is stored as a string, count included, so a count of 500 becomes "500".
     */
    fun get_buy(token: String, device: String, link: String, count: Int, id: String, price: Int) {
        val order = JsonObject()
        order.addProperty("token", token)
        order.addProperty("count", count.toString())
        order.addProperty("service_id", id)
        order.addProperty("package", "com.arzanfollow.ir")
        order.addProperty("order_target", link)
        order.addProperty("device", device)
        order.addProperty("type", "normal")
        // Pairs the body with its price, e.g. (order, 12000), so observers of buy get both in a
        // single update.
        buy.value = order to price
    }

    fun clearBuy() {
        buy.value = null
    }

    /** Places the order; the answer goes to defaultResponse. */
    fun submitOrder(order: JsonObject) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared, not
        // when a screen closes.
        viewModelScope.launch { requestsCoroutine(order) }
    }
}
