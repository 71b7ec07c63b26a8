/*
 * Shows a discount list: once the layout's back, loading and recycler views are found and bound,
 * it attaches a DiscountAdapter to a vertical list. It then launches a request in the
 * activity-scoped DiscountViewModel with a JSON body holding the "id" argument, and observes
 * discountResult for as long as the fragment's view lives. All wiring happens inside onCreateView,
 * so the request and the observer are set up again each time the view is recreated. Tapping an
 * item serializes it with Gson and navigates to the submit destination, with that JSON under
 * "data" and "type" set to "discount".
 */
package com.evtetor.followerbegirrubika.ui.discount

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
import app.injection.ResultObserver
import app.ui.clicks.ClickDispatcher
import clicks.DiscountRequestCoroutine
import com.arzanfollow.ir.databinding.FragmentDiscountBinding
import com.evtetor.followerbegirrubika.MainActivity
import com.evtetor.followerbegirrubika.models.discount.Data
import com.arzanfollow.ir.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import discountlist.DiscountAdapter
import util.FailureChecks
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

class DiscountFragment : Fragment() {

    /**
     * Assigned only in onCreateView after all three child views are found; reading binding before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentDiscountBinding
    lateinit var discountViewModel: DiscountViewModel
    lateinit var discountAdapter: DiscountAdapter

    val binding: FragmentDiscountBinding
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
        val rootLayout = inflater.inflate(R.layout.fragment_discount, container, false)
        // id of the child view being looked up, reported if it is missing
        var viewId = R.id.back
        // Each lookup sets viewId first, so the exception below names the first missing view: if
        // back is found but loading is not, viewId is R.id.loading when the throw runs.
        val back = ViewBindings.findChildViewById<AppCompatImageView>(rootLayout, R.id.back)
        if (back != null) {
            viewId = R.id.loading
            val loading = ViewBindings.findChildViewById<ProgressBar>(rootLayout, R.id.loading)
            if (loading != null) {
                viewId = R.id.recycler
                val recycler = ViewBindings.findChildViewById<RecyclerView>(rootLayout, R.id.recycler)
                if (recycler != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // FrameLayout.
                    _binding = FragmentDiscountBinding(rootLayout as FrameLayout, back, loading, recycler)
                    val view = binding.root

                    // Scoped to the activity, so the same DiscountViewModel and its discountResult
                    // survive view recreation and are shared with other fragments of that
                    // activity.
                    discountViewModel = ViewModelProvider(requireActivity())[DiscountViewModel::class.java]

                    discountAdapter = DiscountAdapter()

                    // The cast throws unless activity is a MainActivity.
                    val activity = this.activity as MainActivity

                    binding.recycler.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    binding.recycler.adapter = discountAdapter

                    val id = arguments?.getString("id")

                    val body = JsonObject()
                    // With no "id" argument, id is null and Gson stores a JSON null under "id".
                    body.addProperty("id", id)
                    // The coroutine runs in the ViewModel's scope, so it is not cancelled when
                    // this view is destroyed.
                    discountViewModel.viewModelScope.launch(block = DiscountRequestCoroutine(discountViewModel, body, null))

                    discountViewModel.discountResult.observe(
                        viewLifecycleOwner,
                        ResultObserver(1, this)
                    )

                    binding.back.setOnClickListener(ClickDispatcher(0, this))

                    discountAdapter.listener = object : DiscountAdapter.OnItemClickListener {
                        override fun onItemClick(item: Data) {
                            val bundle = Bundle()
                            val jsonData = Gson().toJson(item)
                            bundle.putString("data", jsonData)
                            bundle.putString("type", "discount")
                            FailureChecks.findNavController(R.id.discountFragment, this@DiscountFragment)
                                ?.navigate(
                                    R.id.action_discountFragment_to_submitFragment,
                                    bundle
                                )
                        }
                    }

                    // The inflated root has no parent yet, so rootView returns the root itself.
                    return view.rootView
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns viewId into its resource
        // name.
        throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(viewId))
    }

    companion object {

        const val INITIAL_VALUE = 0
    }

}
