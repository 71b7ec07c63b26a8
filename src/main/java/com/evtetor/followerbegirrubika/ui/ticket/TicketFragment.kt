/*
 * Shows the user's tickets in a list and lets them reload it, go home, add a ticket or open a
 * ticket's messages. onCreateView binds the views by hand, gets a TicketViewModel shared with the
 * activity, attaches the adapter and calls loadTickets. loadTickets sends the stored token through
 * listTicket and observes ticketList, swapping the spinner for the list or an error text.
 * ticketViewModel and _adapter must be set before loadTickets runs, because it and its observer
 * use both.
 */
package com.evtetor.followerbegirrubika.ui.ticket

import app.tickets.TicketAdapter
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.evtetor.followerbegirrubika.MainActivity
import com.arzanfollow.ir.R
import com.google.gson.JsonObject
import com.arzanfollow.ir.databinding.FragmentTicketBinding
import kotlinx.coroutines.launch
import util.FailureChecks

class TicketFragment : Fragment() {
    lateinit var _binding: FragmentTicketBinding
    lateinit var ticketViewModel: TicketViewModel
    lateinit var _adapter: TicketAdapter

    val binding: FragmentTicketBinding get() = _binding
    fun loadTickets() {
        val request = JsonObject()

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // When no token is stored, calling toString() on the null result gives the text "null", so
        // the request always carries a string.
        val token: String = sharedPreferences.getString("token", null).toString()
        // provide the token property
        request.addProperty("token", token)
        val viewModel = ticketViewModel
        // The request runs in a coroutine owned by the view model, so it keeps going after this
        // view is gone, and its result arrives only through ticketList.
        viewModel.viewModelScope.launch {
            viewModel.listTicket(request)
        }
        binding.recycler.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // Because the view model is shared with the activity, a list stored earlier can be
        // delivered as soon as the view is active, before the new request ends.
        ticketViewModel.ticketList.observe(viewLifecycleOwner) { success ->
            _adapter.setData(success.data)
            binding.recycler.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
            // An empty list leaves the recycler visible but empty and shows message in the error
            // text instead.
            if (success.data.isNullOrEmpty()) {
                binding.error.text = success.message
                binding.error.visibility = View.VISIBLE
                binding.loading.visibility = View.GONE
                return@observe
            } else {
                binding.error.visibility = View.GONE
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read but not kept
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and bind its views
        val view = inflater.inflate(R.layout.fragment_ticket, container, false)

        // The exception carries the resource name of the missing id, so a layout mismatch reports
        // which view is absent.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val addtick = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.addtick)
            ?: throw missingView(R.id.addtick)
        val back = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.back)
            ?: throw missingView(R.id.back)
        val error = ViewBindings.findChildViewById<TextView>(view, R.id.error)
            ?: throw missingView(R.id.error)
        val loading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading)
            ?: throw missingView(R.id.loading)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
            ?: throw missingView(R.id.recycler)
        val reload = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.reload)
            ?: throw missingView(R.id.reload)
        // The root is cast to FrameLayout, so a layout with any other root type fails here with a
        // ClassCastException.
        _binding = FragmentTicketBinding(view as FrameLayout, addtick, back, error, loading, recycler, reload)
        val root: View = binding.root

        // The host activity must be MainActivity
        activity as MainActivity
        // The activity is the owner, so other fragments of the same activity get this same view
        // model instance and its last ticket list.
        ticketViewModel = ViewModelProvider(requireActivity())[TicketViewModel::class.java]
        // Initialize the adapter
        _adapter = TicketAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = _adapter
        // This call must stay below the view model and adapter setup, because loadTickets reads
        // ticketViewModel and its observer writes to _adapter.
        loadTickets()
        // Set click listeners for the Buttons
        binding.reload.setOnClickListener {
            // Reload repeats the whole request and shows the spinner again until ticketList emits.
            loadTickets()
        }
        binding.back.setOnClickListener {
            findNavController().navigate(R.id.nav_home)
        }
        binding.addtick.setOnClickListener {
            findNavController().navigate(R.id.addTicketFragment)
        }
        _adapter.onItemClickListener = object : TicketAdapter.OnItemClickListener {
            override fun onItemClick(data: com.evtetor.followerbegirrubika.models.ticket.list.Data) {
                // Pass data as arguments to the next fragment
                val bundle = Bundle()
                bundle.putString("id", data.id)
                // show_id and sts are turned into strings, so the next fragment can read all three
                // values with getString.
                bundle.putString("show", data.show_id.toString())
                bundle.putString("sts", data.sts.toString())
                // Navigate to the next fragment
                val navController =
                    FailureChecks.findNavController(R.id.ticketFragment, this@TicketFragment)
                // If FailureChecks returns null, the ?. call skips navigation and the click does
                // nothing.
                navController?.navigate(
                    R.id.action_ticketFragment_to_messageTicketFragment,
                    bundle
                )
            }
        }
        // Return the root view of the inflated layout
        return root.rootView
    }
    companion object {
        const val DEFAULT_TAB = 0
    }
}
