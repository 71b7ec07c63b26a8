/*
 * Shows a help list. After finding back, loading, recycler and reload in the inflated layout, it
 * binds the first three and attaches a HelpAdapter to a vertical list. It then launches a request
 * in the activity-scoped HelpViewModel with no body, and observes helpResult with the view's
 * lifecycle owner. Everything is wired inside onCreateView, so each view recreation starts the
 * request and registers an observer again.
 */
package com.evtetor.followerbegirrubika.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.injection.ResponseObserver
import app.ui.click.ActionClickListener
import actions.HelpRequestCoroutine
import com.arzanfollow.ir.databinding.FragmentHelpBinding
import com.evtetor.followerbegirrubika.MainActivity
import com.arzanfollow.ir.R
import helplist.HelpAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HelpFragment : Fragment() {

    /**
     * Set only after all four lookups succeed; binding throws UninitializedPropertyAccessException
     * if read earlier.
     */
    lateinit var _binding: FragmentHelpBinding
    lateinit var helpViewModel: HelpViewModel
    lateinit var _adapter: HelpAdapter

    val binding: FragmentHelpBinding
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootLayout = inflater.inflate(R.layout.fragment_help, container, false)
        // id of the child view being looked up, reported if it is missing
        var viewId = R.id.back
        // viewId is updated before each lookup, so the exception reports the first missing view;
        // with back, loading and recycler present but reload absent, it names R.id.reload.
        val back = ViewBindings.findChildViewById<AppCompatImageView>(rootLayout, R.id.back)
        if (back != null) {
            viewId = R.id.loading
            val loading = ViewBindings.findChildViewById<ProgressBar>(rootLayout, R.id.loading)
            if (loading != null) {
                viewId = R.id.recycler
                val recycler = ViewBindings.findChildViewById<RecyclerView>(rootLayout, R.id.recycler)
                if (recycler != null) {
                    // reload must exist for the binding to be built, though the binding keeps no
                    // reference to it.
                    viewId = R.id.reload
                    val reload = ViewBindings.findChildViewById<AppCompatImageView>(rootLayout, R.id.reload)
                    if (reload != null) {
                        // Throws ClassCastException if the layout's root is not a FrameLayout.
                        _binding = FragmentHelpBinding(rootLayout as FrameLayout, back, loading, recycler)
                        val view = binding.root

                        // The cast throws unless the host activity is a MainActivity.
                        val activity = this.activity as MainActivity
                        // Activity scope lets the ViewModel and helpResult outlive this view and
                        // be shared with the activity's other fragments.
                        helpViewModel = ViewModelProvider(requireActivity())[HelpViewModel::class.java]

                        _adapter = HelpAdapter()

                        binding.recycler.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        binding.recycler.adapter = _adapter

                        // Launched in the ViewModel's scope, so leaving the fragment's view does
                        // not cancel it.
                        helpViewModel.viewModelScope.launch(block = HelpRequestCoroutine(helpViewModel, null))

                        // Tied to viewLifecycleOwner, so the observer is removed when the view is
                        // destroyed.
                        helpViewModel.helpResult.observe(
                            viewLifecycleOwner,
                            ResponseObserver(1, this)
                        )

                        binding.back.setOnClickListener(ActionClickListener(0, this))

                        // The root has no parent yet, so rootView is the inflated FrameLayout
                        // itself.
                        return view.rootView
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(viewId))
    }

    companion object {

        const val INITIAL_VALUE = 0
    }
}
