package com.evtetor.followerbegirrubika.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.ResponseObserver
import app.ui.click.ActionClickListener
import actions.HelpRequestCoroutine
import binding.ItemHomeBinding
import com.evtetor.followerbegirrubika.MainActivity
import com.arzanfollow.ir.R
import helplist.HelpAdapter
import i0.n_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import y1.l_2

class HelpFragment : l_2() {

    lateinit var _binding: ItemHomeBinding
    lateinit var notifViewModel: HelpViewModel
    lateinit var _adapter: HelpAdapter

    val binding: ItemHomeBinding
        get() = _binding

    override fun y(savedInstanceState: Bundle?) {
        super.y(savedInstanceState)
        i?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    /**
     * Required views are checked in order: back, loading, recycler, reload. The first one missing
     * throws with its resource name, and nothing is wired.
     */
    override fun z(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootLayout = inflater.inflate(R.layout.fragment_help, container, false)
        // id of the child view being looked up, reported if it is missing
        var viewId = R.id.back
        val back = n_2.D(rootLayout, R.id.back) as AppCompatImageView?
        if (back != null) {
            viewId = R.id.loading
            val loading = n_2.D(rootLayout, R.id.loading) as ProgressBar?
            if (loading != null) {
                viewId = R.id.recycler
                val recycler = n_2.D(rootLayout, R.id.recycler) as RecyclerView?
                if (recycler != null) {
                    // reload must exist for the binding to be built, even though no listener is
                    // set on it in this method.
                    viewId = R.id.reload
                    val reload = n_2.D(rootLayout, R.id.reload) as AppCompatImageView?
                    if (reload != null) {
                        // The cast throws ClassCastException unless the root of fragment_help is a
                        // FrameLayout.
                        _binding = ItemHomeBinding(rootLayout as FrameLayout, back, loading, recycler, reload)
                        val view = binding.root

                        // The cast throws unless f() returns a MainActivity.
                        val activity = f() as MainActivity
                        notifViewModel = ViewModelProvider(L())[HelpViewModel::class.java]

                        _adapter = HelpAdapter()

                        binding.recycler.layoutManager =
                            LinearLayoutManager(M(), LinearLayoutManager.VERTICAL, false)
                        binding.recycler.adapter = _adapter

                        // Unlike the discount request, this one carries no request body.
                        notifViewModel.viewModelScope.launch(block = HelpRequestCoroutine(notifViewModel, null))

                        notifViewModel.helpResult.observe(
                            n(),
                            ResponseObserver(1, this)
                        )

                        binding.back.setOnClickListener(ActionClickListener(0, this))

                        // The view has no parent because it was inflated with attachToRoot false,
                        // so this returns the inflated root.
                        return view.rootView
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(viewId))
    }

    companion object {

        const val INITIAL_VALUE = 0
    }
}
