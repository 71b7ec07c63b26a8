/*
 * Sets the activity_main layout in onCreate, finds its progress bar and creates the UserToken.
 * onCreate must run before a payment completes, because onPaid dereferences token with !!. A
 * package's Data goes through startPaymentActivity to purchase, which hands its bsku to
 * StoreBilling with a callback. On payment, the callback shows the progress bar, builds a JSON
 * body, sends it from the view model's scope and observes checkPayResponse. The OrderViewModel
 * comes from ViewModelProvider once and is then cached.
 */
package com.evtetor.followerbegirrubika

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.coroutine.order.addCaffeRequestsCoroutine
import app.injection.ResponseObserver
import app.token.UserToken
import billing.StoreBilling
import com.arzanfollow.ir.R
import com.evtetor.followerbegirrubika.models.payment.Data
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import util.FailureChecks

/**
 * The signed-in shell: hosts the main navigation graph (nav_home) and pays for wallet packages
 * through the store's billing, then has the server check the purchase (check_cafe, then check).
 */
class MainActivity : app.injection.InjectableActivity() {
    @JvmField
    var prg_bar: View? = null
    @JvmField
    var token: UserToken? = null
    private var orderViewModel: OrderViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        prg_bar = findViewById(R.id.prg_bar)
        token = UserToken(this)
    }

    /**
     * ViewModelProvider returns the same OrderViewModel for this activity across recreation. The
     * field only skips repeating the provider lookup after the first call.
     */
    fun getOrderViewModel(): OrderViewModel {
        return orderViewModel ?: ViewModelProvider(this).get(OrderViewModel::class.java).also { orderViewModel = it }
    }

    fun startPaymentActivity(item: Data) {
        purchase(item.bsku, item.id)
    }

    /**
     * The id never goes to StoreBilling. It is captured by the callback and sent to the server
     * only after payment.
     */
    fun purchase(bsku: String, id: String) {
        StoreBilling.purchase(bsku, object : StoreBilling.Callback {
            override fun onPaid(purchaseToken: String) {
                prg_bar?.visibility = View.VISIBLE
                val json = JsonObject()
                // If the "token" preference is unset, getString returns the null default, and Gson
                // stores the property as JSON null rather than skipping it.
                json.addProperty("token", token!!.preferences.getString("token", null))
                json.addProperty("id", id)
                json.addProperty("bsku", bsku)
                json.addProperty("purchase_token", purchaseToken)
                val model = getOrderViewModel()
                // The request runs in the view model's scope, so recreating the activity does not
                // cancel it. It is cancelled only when the view model is cleared.
                model.viewModelScope.launch { model.addCaffeRequestsCoroutine(json) }
                // Observing with the activity as lifecycle owner delivers results only while it is
                // active and drops the observer when it is destroyed.
                model.checkPayResponse.observe(this@MainActivity, ResponseObserver(0, this@MainActivity))
            }

            // Shows a fixed message. The progress bar is never shown on this path, so there is
            // nothing to hide.
            override fun onUnpaid() {
                FailureChecks.showMessage(this@MainActivity, "پرداخت انجام نشد")
            }
        })
    }
}
