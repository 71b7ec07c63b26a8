/*
 * Shows the user's payment history in a vertical list. When the view is created, it reads the
 * saved token, wraps it in a JSON object and starts the fetch on the activity-scoped
 * ProfileViewModel. It then binds payHistory to an observer that holds the list adapter, so
 * results travel from the fetch through the ViewModel into the adapter. The back button gets its
 * own listener.
 */
package com.evtetor.followerbegirrubika.ui.profile.payhis

import app.ui.click.ActionClickListener as BackClickListener
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.arzanfollow.ir.databinding.FragmentPaymentHistoryBinding
import com.evtetor.followerbegirrubika.MainActivity
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.fetchPayHistory
import com.arzanfollow.ir.R
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import app.login.ResponseObserver as HistoryObserver
import app.payhis.PaymentHistoryAdapter

class PaymentHistoryFragment : BaseFragment() {

    private lateinit var _binding: FragmentPaymentHistoryBinding
    private lateinit var profileViewModel: ProfileViewModel
   val binding get() = _binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPaymentHistoryBinding.inflate(inflater, container, false)
        val rootView = binding.root

        profileViewModel =
            ViewModelProvider(requireActivity())[ProfileViewModel::class.java]

        val activity = (this.activity as MainActivity)


        // A missing token becomes the text "null", and that text is sent as the token value.
        val myToken = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("token", null).toString()

        val adapter = PaymentHistoryAdapter()
        binding.recycler.adapter=adapter
        binding.recycler.layoutManager=LinearLayoutManager(requireContext())


        val jsonObject= JsonObject().apply {
            addProperty("token",myToken)
        }
        // viewModelScope belongs to the ViewModel rather than the view, so the fetch keeps running
        // if the user leaves before it finishes.
        profileViewModel.viewModelScope.launch {
            profileViewModel.fetchPayHistory(jsonObject=jsonObject)
        }
        // The observer is bound to viewLifecycleOwner, so it is dropped with the view. A value
        // stored before this call, even one from an earlier visit, still reaches it once the view
        // is active.
        profileViewModel.payHistory.observe(this.viewLifecycleOwner, HistoryObserver(this, 3, adapter))

        binding.back.setOnClickListener(BackClickListener(15, this))

        return rootView.rootView
    }
}
