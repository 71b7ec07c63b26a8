/*
 * Shows the user's orders with a spinner that filters them by status, plus buttons for
 * notifications and tickets. It shares the activity-scoped OrderViewModel. loadAllOrders and
 * loadByStatus send the stored token, launch a list coroutine in the view model's scope, and
 * observe ordersList or ordersListLive to fill the OrderAdapter or show an error. onItemSelected
 * turns the chosen label into a status code and calls one of these two loaders. A Handler runs
 * colorUpdater to tint countDone when the stored "show" flag is "true". onPause and onStop remove
 * that callback, and onDestroyView clears the shared LiveData.
 */
package com.evtetor.followerbegirrubika.ui.order.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import base.BaseFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.arzanfollow.ir.databinding.FragmentOrderListBinding
import app.injection.ResultObserver
import com.evtetor.followerbegirrubika.MainActivity
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel
import com.arzanfollow.ir.R
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import orderadapter.OrderAdapter
import app.coroutine.order.requestsOrderListCoroutine
import app.coroutine.order.requestsOrderListStsCoroutine

class OrderListFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    private lateinit var _binding: FragmentOrderListBinding
    private lateinit var orderViewModel: OrderViewModel
    lateinit var _adapter: OrderAdapter
    private lateinit var handler: Handler
    /**
     * Posted once from onCreateView and never reposted, so it colors countDone a single time from
     * the adapter's item count at that moment.
     */
    lateinit var colorUpdater: Runnable

    // Labels of the order status filter spinner
    val statusFilters= arrayOf(
        "همه",
        "انجام شده",
        "لغو شده",
        "در حال انجام",
        "لغو و عودت وجه",
        "درحال بررسی",
        "پرداخت شده",
        "جشنواره"
    )

    val binding get() = _binding




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }

    }

    /**
     * Removes a colorUpdater that is still pending. handler is set in onCreateView, which runs
     * before onPause.
     */
    override fun onPause() {
        handler.removeCallbacks(colorUpdater)
        super.onPause()
    }


    /**
     * Clears the lists and defaultResponse held by the activity-scoped view model when this view
     * goes. The isInitialized check skips this if onCreateView never assigned orderViewModel.
     */
    override fun onDestroyView() {
        if (this::orderViewModel.isInitialized) {
            orderViewModel.ordersList.value = null
            orderViewModel.defaultResponse.value = null
            orderViewModel.ordersListLive.value = null

        }
        super.onDestroyView()
    }


    override fun onStop() {
        handler.removeCallbacks(colorUpdater)
        super.onStop()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_order_list, container, false)
        _binding = FragmentOrderListBinding.bind(view)
        orderViewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)





        // The host activity must be MainActivity
        activity as MainActivity


        _adapter = OrderAdapter()

        handler= Handler()

        colorUpdater= Runnable {
            // Above 20 items (e.g. 21) picks the success color, and 20 or fewer picks primary. The
            // list loads in a coroutine, so the adapter may still be empty when this runs.
            if(_adapter.itemCount>20){
                binding.countDone.setTextColor(requireContext().resources.getColor(R.color.success))
            }else{binding.countDone.setTextColor(requireContext().resources.getColor(R.color.primary))}
        }

            val pref= PreferenceManager.getDefaultSharedPreferences(requireContext())
        Log.e("notif",pref.getString("show",null).toString())
            // A missing value turns into the text "null" through toString, so only a stored "true"
            // posts colorUpdater. Any other value hides notifOrange and shows notif.
            if(pref.getString("show",null).toString()=="true"){
                handler.post(colorUpdater)
            }else{
                binding.notifOrange.visibility=View.GONE
                binding.notif.visibility=View.VISIBLE
                handler.removeCallbacks(colorUpdater)
            }



        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = _adapter

        loadAllOrders()



        // Both icons open the notification screen, so whichever one the "show" check leaves
        // visible behaves the same.
        binding.notif.setOnClickListener { findNavController().navigate(R.id.notifactionFragment) }
        binding.notifOrange.setOnClickListener { findNavController().navigate(R.id.notifactionFragment) }
        binding.ticket.setOnClickListener { findNavController().navigate(R.id.ticketFragment) }




        binding.spinner2.onItemSelectedListener=this
        val arrayAdapter= ArrayAdapter(requireContext(),R.layout.item_spinner_simple,statusFilters)
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner)
        binding.spinner2.adapter=arrayAdapter



        return view.rootView

    }


     /**
      * Re-attaches the adapter, sends the token and adds two new observers to ordersList for the
      * view's lifecycle. It runs on first load, on a retry tap and when the first filter is
      * chosen.
      */
     fun loadAllOrders(){
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = _adapter

        val params=JsonObject()
            // A missing token becomes the text "null" through toString rather than an absent
            // property.
            params.addProperty("token",
                PreferenceManager.getDefaultSharedPreferences(
                    requireContext()
                ).getString("token", null).toString())

            orderViewModel.viewModelScope.launch {
                orderViewModel.requestsOrderListCoroutine(params)
            }


        orderViewModel.ordersList.observe(viewLifecycleOwner, Observer {
            binding.loading.visibility=View.GONE
            // A null value shows the error message and makes the error view a retry button that
            // calls loadAllOrders again.
            if(it!=null){
                _adapter.setOrdersList(it)
            }else{
                binding.error.visibility=View.VISIBLE
                binding.error.text="خطایی سمت سرور رخ داده است"
                binding.error.setOnClickListener{ loadAllOrders() }
            }
        })
        // A second observer on the same LiveData, so each new list reaches both it and the
        // observer above.
        orderViewModel.ordersList.observe(viewLifecycleOwner, ResultObserver(4, this))
    }

    @SuppressLint("NotifyDataSetChanged")
     fun loadByStatus(status:Int){
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = _adapter
        binding.loading.visibility=View.VISIBLE

        val params= JsonObject()
        params.addProperty("token",
            PreferenceManager.getDefaultSharedPreferences(
                requireContext()
            ).getString("token", null).toString())
        // Sent as a string, so status 2 becomes "2".
        params.addProperty("status",status.toString())

        orderViewModel.viewModelScope.launch {
            orderViewModel.requestsOrderListStsCoroutine(params)
        }

        orderViewModel.ordersListLive.observe(viewLifecycleOwner, Observer {
            binding.loading.visibility=View.GONE
            if(it!=null){
                _adapter.setOrdersList(it)
            }else{
                binding.error.visibility=View.VISIBLE
                binding.error.text="خطایی سمت سرور رخ داده است"
            }
        })
    }

    // Maps the selected filter label to the server's order status code
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.e("item selcted",statusFilters[position])
        // Compares labels, not positions, so the mapping follows the order of statusFilters. The
        // first label loads every order without a status filter.
        if(statusFilters[position]==statusFilters[0]){loadAllOrders()}
        else {
            var status: Int
            // Traced by position: 1 gives 2, 2 gives 3, 3 gives 1, 4 gives 4, 5 gives 5, 6 gives
            // 0, and 7 gives 100.
            if(statusFilters[position]==statusFilters[1]){status=2}
            else if (statusFilters[position]==statusFilters[2]){status=3}
            else if (statusFilters[position]==statusFilters[3]){status=1}
            else if (statusFilters[position]==statusFilters[4]){status=4}
            else if (statusFilters[position]==statusFilters[5]){status=5}
            else if (statusFilters[position]==statusFilters[6]){status=0}
            else if (statusFilters[position]==statusFilters[7]){status=100}
            else return
            loadByStatus(status)
        }
    }

    /**
     * Nothing to do here, so the last loaded list stays on screen.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }


}
