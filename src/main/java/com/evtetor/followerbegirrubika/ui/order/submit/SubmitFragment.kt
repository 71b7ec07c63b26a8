/*
 * Shows one service or discount offer that arrives as JSON in the arguments, checks the link and
 * count the user types, and sends the order through the activity-scoped OrderViewModel. The "type"
 * argument decides which model is parsed and how the price is worked out. The buy observer in
 * observeOrder compares the priced order with selectedPosition. If selectedPosition covers the
 * price, showBuySheet asks for confirmation and submits the order; if not, a payment request opens
 * showPaymentSheet, which hands the chosen gateway to MainActivity. Field state such as
 * selectedPosition and isDiscountMode is shared between the click listeners, the observers and the
 * sheets.
 */
package com.evtetor.followerbegirrubika.ui.order.submit

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.get
import base.BaseFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetor.followerbegirrubika.MainActivity
import com.evtetor.followerbegirrubika.models.discount.Data
import com.evtetor.followerbegirrubika.models.payment.PaymentResponse
import com.evtetor.followerbegirrubika.models.services.ServiceItem
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel
import com.arzanfollow.ir.R
import com.arzanfollow.ir.databinding.FragmentSubmitBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONException
import app.dialogs.PaymentAdapter
import properties.PropertyAdapter
import utils.formatPrice
import util.FailureChecks
import ui.order.submit.OrderSubmitObserver
import androidx.lifecycle.asLiveData

class SubmitFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentSubmitBinding
    lateinit var model: ServiceItem
    lateinit var model_discount: Data
    @JvmField var selectedPosition = FIRST_POSITION
    lateinit var submitViewModel: OrderViewModel
    /**
     * Set to true in the buy observer when the order's price is zero or less, and to false
     * otherwise.
     */
    @JvmField var isDiscountMode = false

    val binding: FragmentSubmitBinding
        get() = _binding

    @SuppressLint("HardwareIds", "SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without attaching to container, so the view has no parent until the fragment
        // manager adds it.
        val view = inflater.inflate(R.layout.fragment_submit, container, false)
        _binding = FragmentSubmitBinding.bind(view)

        // Scoped to the activity, so this fragment shares one OrderViewModel instance with
        // anything else in the same activity that asks for it.
        submitViewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
        val activityHome = activity as MainActivity

        // Must come after submitViewModel is assigned, because observeOrder reads its repository
        // and LiveData. Observing with viewLifecycleOwner here ties every observer to this view's
        // lifetime.
        observeOrder()
        // Only "normal" takes the ServiceItem path; any other value, including a missing argument,
        // falls to the discount path.
        val type = arguments?.getString("type")

        // The device's ANDROID_ID, sent with every get_buy call together with the token.
        val deviceId: String = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val token = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("token", null).toString()

        // Both buy listeners read the link and count from these two values when tapped.
        val targetText = binding.target.text
        val countText = binding.count.text

        // Goes through the dispatcher, so any registered back callbacks run before the default
        // back handling.
        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The dialog shows whatever help text was put into binding.tut further down (model.help or
        // model_discount.help).
        binding.tut.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle("راهنما")
                setMessage(binding.tut.text)
                setPositiveButton("متوجه شدم") { di, _ ->
                    di.dismiss()
                }
            }.show()
        }

        if (type == "normal") {
            val itemJson = arguments?.getString("data")

            try {
                model = Gson().fromJson(itemJson, ServiceItem::class.java)
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }

            binding.title.text = model.name
            Glide.with(requireContext()).load(model.img).into(binding.img)
            binding.dec.text = "توضیحات محصول: ${model.dec}"
            binding.price.text = "قیمت هر کا: ${model.price.formatPrice()} تومان"
            binding.tut.text = model.help
            // model.options needs at least three entries; a shorter list throws
            // IndexOutOfBoundsException here.
            binding.one.text = model.options[0]
            binding.two.text = model.options[1]
            binding.three.text = model.options[2]

            val adapterProperty = PropertyAdapter()
            val propertyList = binding.recycler
            propertyList.adapter =
                adapterProperty
            val layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            propertyList.layoutManager = layoutManager
            // The service's properties fill a vertical list below the description.
            adapterProperty.differ.submitList(model.properties)

            binding.buy.setOnClickListener {
                // The count field must hold a plain integer. Empty or non-numeric text, or a number
                // too long for an Int, shows the empty-field message instead.
                val count = countText.toString().toIntOrNull()
                    ?: return@setOnClickListener Toast.makeText(requireContext(), "لطفا فیلد خالی را وارد کنید", Toast.LENGTH_LONG).show()
                val linkSpecial = targetText.toString()
                // matches() needs the whole link to fit the pattern, not just part of it. Letter
                // pairs accept either case. An optional one-letter section with an id of fixed
                // length may follow the host, then 10 to 80 letters or digits, an optional slash
                // and a short query.
                val reg = Regex("((www|f|F)\\.|)(i|I)(n|N)(s|S)(t|T)(a|A)(g|G)(r|R)(a|A)(m|M)\\.(c|C)(o|O)(m|M)/(((p|P)/((.{11})/|(.{11})))|((s|S)((.{15})/|(.{15})))|((u|U)((.{15})/|(.{15})))|((t|T)((.{24})/|(.{24})))|((e|E)((.{26})/|(.{26})))|((f|F)((.{9})/|(.{9})))|((n|N)((.{11})/|(.{11})))|((h|H)((.{28})/|(.{28})))|((s|S)((.{11})/|(.{11})))|((p|P)((.{11})/|(.{11}))))?(.{22}/|.{22})?([a-zA-Z0-9]{10,80})/?(\\?[a-z]{1,3}=.{0,20})?")
                val urlTest = linkSpecial.matches(reg)

                // Only "Special" services check the link against the pattern; other types only
                // need it to be non-empty.
                if (model.type == "Special") {
                    if (linkSpecial == "") {
                        Toast.makeText(requireContext(), "لطفا لینک خود را وارد کنید", Toast.LENGTH_LONG).show()
                    } else if (!urlTest) {
                        Toast.makeText(requireContext(), "لینکی که وارد کردید شبیه لینک پست های اینستاگرام نیست", Toast.LENGTH_LONG).show()
                    } else {
                        // The total is worked out here and sent with the order. The price is per
                        // 1000, so 500 units at 20000 gives 10000; it is multiplied as a Long, and a
                        // total past Int.MAX_VALUE is held at that value, more than any wallet.
                        val price: Int = minOf(count.toLong() * model.price / 1000, Int.MAX_VALUE.toLong()).toInt()
                        // The buy observer in observeOrder then decides between the confirmation
                        // sheet and the payment sheet.
                        submitViewModel.get_buy(token, deviceId, linkSpecial, count, model.id, price)
                    }
                } else {
                    if (linkSpecial == "") {
                        Toast.makeText(requireContext(), "لطفا لینک خود را وارد کنید", Toast.LENGTH_LONG).show()
                    } else {
                        // Same per-1000 pricing as the Special branch.
                        val price: Int = minOf(count.toLong() * model.price / 1000, Int.MAX_VALUE.toLong()).toInt()
                        submitViewModel.get_buy(token, deviceId, linkSpecial, count, model.id, price)
                    }
                }

            }

        } else {
            val itemJson = arguments?.getString("data")

            try {
                model_discount = Gson().fromJson(itemJson, Data::class.java)
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }

            binding.tut.text = model_discount.help
            binding.title.text = model_discount.name
            Glide.with(requireContext()).load(model_discount.img).into(binding.img)
            binding.dec.text = "توضیحات محصول: ${model_discount.dec}"
            // Integer arithmetic, so the discount is rounded down. A price of 50000 with discount
            // 15 gives 50000 − 7500 = 42500; a price of 999 with discount 10 gives 999 − 99 = 900.
            val finalPrice = model_discount.price - (model_discount.price * model_discount.discount) / 100
            binding.price.text = "قیمت: ${finalPrice.formatPrice()} تومان"


            binding.buy.setOnClickListener {
                val count = countText.toString().toIntOrNull()
                    ?: return@setOnClickListener Toast.makeText(requireContext(), "لطفا فیلد خالی را وارد کنید", Toast.LENGTH_LONG).show()
                val linkSpecial = targetText.toString()
                val reg = Regex("((www|f|F)\\.|)(i|I)(n|N)(s|S)(t|T)(a|A)(g|G)(r|R)(a|A)(m|M)\\.(c|C)(o|O)(m|M)/(((p|P)/((.{11})/|(.{11})))|((s|S)((.{15})/|(.{15})))|((u|U)((.{15})/|(.{15})))|((t|T)((.{24})/|(.{24})))|((e|E)((.{26})/|(.{26})))|((f|F)((.{9})/|(.{9})))|((n|N)((.{11})/|(.{11})))|((h|H)((.{28})/|(.{28})))|((s|S)((.{11})/|(.{11})))|((p|P)((.{11})/|(.{11}))))?(.{22}/|.{22})?([a-zA-Z0-9]{10,80})/?(\\?[a-z]{1,3}=.{0,20})?")
                val urlTest = linkSpecial.matches(reg)

                // Same link rules as the normal path: only "Special" offers are checked against
                // the pattern.
                if (model_discount.type == "Special") {
                    if (linkSpecial == "") {
                        Toast.makeText(requireContext(), "لطفا لینک خود را وارد کنید", Toast.LENGTH_LONG).show()
                    } else if (!urlTest) {
                        Toast.makeText(requireContext(), "لینکی که وارد کردید شبیه لینک پست های اینستاگرام نیست", Toast.LENGTH_LONG).show()
                    } else {
                        // An offer is one package at its discounted price, whatever the count.
                        val price: Int = finalPrice
                        submitViewModel.get_buy(token, deviceId, linkSpecial, count, model_discount.id, price)
                    }
                } else {
                    if (linkSpecial == "") {
                        Toast.makeText(requireContext(), "لطفا لینک خود را وارد کنید", Toast.LENGTH_LONG).show()
                    } else {
                        val price: Int = finalPrice
                        submitViewModel.get_buy(token, deviceId, linkSpecial, count, model_discount.id, price)
                    }
                }


            }
        }


        // The inflated view has no parent, so rootView returns that same view.
        return binding.root.rootView
    }

    @SuppressLint("SetTextI18n")
    fun showBuySheet(money: Int, json: JsonObject, price: String) {
        BottomSheetDialog(requireContext()).apply {
            setContentView(R.layout.bottom_sheet)
            findViewById<TextView>(R.id.inventory)?.text = money.formatPrice()
            show()

            findViewById<TextView>(R.id.buy_add)?.text = "پرداخت $price تومان"

            // Every dismissal, including the one after tapping pay, calls clearBuy, so clearBuy
            // runs after submitOrder.
            this.setOnDismissListener {
                submitViewModel.clearBuy()
            }

            findViewById<Button?>(R.id.buy_add)?.setOnClickListener {
                submitViewModel.submitOrder(json)
                this.dismiss()
            }

        }
    }

    /**
     * Lists the gateways from response.data in a three-column grid. Tapping one highlights it and
     * remembers it, and the pay button passes it to MainActivity.
     */
    fun showPaymentSheet(response: PaymentResponse) {
        val sheetDialog = BottomSheetDialog(requireContext())
        sheetDialog.setContentView(R.layout.bottom_pay_sheet)
        // Throws ClassCastException if the host activity is not MainActivity.
        var mainActivity = activity as MainActivity
        sheetDialog.setCancelable(true)
        val adapter = PaymentAdapter()
        val target = sheetDialog.findViewById<RecyclerView>(R.id.recycler_payb)
        target?.adapter = adapter
        target?.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter.differ.submitList(response.data)
        sheetDialog.show()
        // -1 means no gateway has been picked yet, so there is no earlier child to restore.
        var oldPosition: Int = -1
        var selectedPayment: com.evtetor.followerbegirrubika.models.payment.Data? = null

        adapter.clickListener = object : PaymentAdapter.OnPaymentClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(
                item: com.evtetor.followerbegirrubika.models.payment.Data,
                rv: ViewGroup,
                position: Int
            ) {
                selectedPayment = item

                // Restore the look of the previously selected gateway
                if (oldPosition != -1) {
                    // rv[index] is core-ktx's ViewGroup.get, which returns the child at that index
                    // and throws IndexOutOfBoundsException when there is none.
                    rv[oldPosition].findViewById<TextView>(R.id.name)!!
                        .setTextColor(Color.parseColor("#9A95BA"))
                    rv[oldPosition].findViewById<TextView>(R.id.price)!!
                        .setTextColor(Color.parseColor("#E4E0FF"))
                    rv[oldPosition].findViewById<FrameLayout>(R.id.selected)!!.visibility = View.GONE
                    rv[oldPosition].findViewById<FrameLayout>(R.id.normal)!!.visibility = View.VISIBLE

                }
                // From here on oldPosition equals position, so the lines below style the newly
                // picked child.
                oldPosition = position
                rv[position].findViewById<TextView>(R.id.name)!!
                    .setTextColor(Color.parseColor("#BA97FF"))
                rv[oldPosition].findViewById<TextView>(R.id.price)!!
                    .setTextColor(Color.parseColor("#BA97FF"))
                rv[oldPosition].findViewById<FrameLayout>(R.id.selected)!!.visibility = View.VISIBLE
                rv[oldPosition].findViewById<FrameLayout>(R.id.normal)!!.visibility = View.GONE
            }

        }

        // With no gateway picked, the button only closes the sheet.
        sheetDialog.findViewById<Button?>(R.id.payBtn)?.setOnClickListener {
            sheetDialog.dismiss()
            selectedPayment?.let { mainActivity.startPaymentActivity(it) }
        }
    }

    fun observeOrder() {
        // Hides the loading view each time the store emits. Each asLiveData call here builds its
        // own LiveData on the flow read() returns.
        submitViewModel.repository.store.read().asLiveData().observe(viewLifecycleOwner) {
            binding.loading.visibility = View.GONE
        }
        // The stored wallet, the order's answer, and the order get_buy prices: the confirmation
        // sheet when the wallet covers it, else the payment sheet.
        submitViewModel.repository.store.read().asLiveData().observe(viewLifecycleOwner, OrderSubmitObserver(this, 1))
        submitViewModel.defaultResponse.observe(viewLifecycleOwner, OrderSubmitObserver(this, 2))
        submitViewModel.buy.observe(viewLifecycleOwner) {
            if (it != null) {
                // Adds the fragment's "type" argument to the order JSON, so the submitted order
                // carries which path built it.
                it.first.addProperty("type", arguments?.getString("type"))
                // it.second is the price from get_buy. For example, a balance of 20000 against a
                // price of 10000 opens the confirmation sheet. While selectedPosition is still
                // FIRST_POSITION (0), any positive price falls to the else branch.
                if (selectedPosition >= it.second) {
                    isDiscountMode = it.second <= 0
                    showBuySheet(selectedPosition, it.first, it.second.formatPrice())
                } else {
                    submitViewModel.clearBuy()
                    FailureChecks.toast(requireContext(), "موجودی شما کافی نمیباشد")
                    submitViewModel.requestPayment()
                    // removeObservers drops every paymentEvent observer tied to this owner, so
                    // repeated shortfalls do not stack duplicate observers.
                    submitViewModel.paymentEvent.removeObservers(viewLifecycleOwner)
                    submitViewModel.paymentEvent.observe(viewLifecycleOwner, OrderSubmitObserver(this, 0))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    companion object {
        /**
         * Starting value of selectedPosition.
         */
        const val FIRST_POSITION = 0
    }
}
