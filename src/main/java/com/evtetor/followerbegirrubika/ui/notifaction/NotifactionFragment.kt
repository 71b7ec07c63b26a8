/*
 * Lists the user's messages in a RecyclerView through a MessageAdapter. onCreateView binds the
 * layout and gets a NotifViewModel scoped to the activity. It then starts loadNotifications in
 * that view model's scope and observes the messages LiveData. When a value arrives, the loading
 * view is hidden and the list either fills the adapter or is replaced by a notice from
 * NotifHelper. Because the view model belongs to the activity, its data and running load outlive
 * this fragment's view.
 */
package com.evtetor.followerbegirrubika.ui.notifaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ResponseObserver
import app.token.UserToken
import com.arzanfollow.ir.databinding.FragmentNotifactionBinding
import com.evtetor.followerbegirrubika.MainActivity
import com.arzanfollow.ir.R
import helper.NotifHelper
import kotlinx.coroutines.launch
import app.message.MessageAdapter
import notifications.loadNotifications

class NotifactionFragment : Fragment() {
    private lateinit var _binding: FragmentNotifactionBinding
    private lateinit var notifViewModel: NotifViewModel
    lateinit var _adapter: MessageAdapter

    val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_notifaction, container, false)
        _binding = FragmentNotifactionBinding.bind(view)
        // The host activity must be MainActivity
        activity as MainActivity

        val notifHelper= NotifHelper(requireContext())
        // Scoped to requireActivity(), so other fragments of the activity get the same instance
        // and its LiveData, and it survives when this view is rebuilt.
        notifViewModel= ViewModelProvider(requireActivity()).get(NotifViewModel::class.java)

        _adapter = MessageAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = _adapter

        // Runs in the view model's scope rather than the fragment's, so the load keeps going if
        // the view is destroyed and stops only when the view model is cleared.
        notifViewModel.viewModelScope.launch {
            loadNotifications(notifViewModel)
        }

        notifViewModel.messages.observe(viewLifecycleOwner, Observer {
            binding.loading.visibility=View.GONE
            // A null list and an empty one both take the else branch and show the same no-messages
            // notice. The loading view is hidden first in either case.
            if(!it.isNullOrEmpty()){
                _adapter.setNotifList(it)
                notifHelper.showMessage("برای حذف کردن پیام رویش کلیک طولانی بزنید")
            }else{
                notifHelper.showMessage("پیامی وجود ندارد")
            }
        })
        // Stores the newest notification's id as "seen" and sets "show" to "false".
        notifViewModel.messageResult.observe(viewLifecycleOwner, ResponseObserver(this, 3, UserToken(requireContext())))



        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        // The view was inflated with attachToRoot false and so has no parent, which makes its
        // rootView the view itself.
        return view.rootView
    }
}
