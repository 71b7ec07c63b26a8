/*
 * Builds the home screen in three stages that must run in order. onCreateView finds seven views,
 * builds the binding, takes the activity-scoped HomeViewModel and creates the up and slider
 * adapters. onViewCreated attaches those adapters to horizontal lists, launches the message and
 * home requests and observes their results. loadHomeBody then fills the vertical home list for a
 * given id, and item taps there navigate to the service destination with the item's id, name and
 * image. Both request bodies carry the "package" field, the body request adds "id", and
 * onDestroyView clears home and homeBody in the shared ViewModel.
 */
package com.evtetor.followerbegirrubika.ui.home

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
import app.callback.ResponseObserver as HomeBodyObserver
import app.callback.HomeClickListener
import app.callback.HomeItemClickListener
import app.click.HomeAdapter
import app.click.HomeUpAdapter
import app.click.SliderAdapter
import app.homeloader.RequestsBodyCoroutine
import app.homeloader.RequestsCoroutine
import app.homeloader.RequestsMsgCoroutine
import app.injection.ResponseObserver
import app.ui.clicks.ClickDispatcher
import com.arzanfollow.ir.databinding.FragmentHomeBinding
import com.evtetor.followerbegirrubika.MainActivity
import com.evtetor.followerbegirrubika.models.home.body.Data
import com.evtetor.followerbegirrubika.ui.home.viewmodel.HomeViewModel
import com.arzanfollow.ir.R
import com.google.gson.JsonObject
import util.FailureChecks
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import app.token.UserToken

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView only after every required view is found.
     */
    lateinit var _binding: FragmentHomeBinding
    lateinit var homeViewModel: HomeViewModel
    lateinit var upAdapter: HomeUpAdapter
    lateinit var sliderAdapter: SliderAdapter
    lateinit var userToken: UserToken

    @JvmField
    var selectedId: String = ""

    val binding: FragmentHomeBinding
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
        val rootLayout = inflater.inflate(R.layout.fragment_home, container, false)
        // id of the child view being looked up, reported if it is missing
        var viewId = R.id.banner
        // Seven lookups run in sequence, each setting viewId first; the first null stops the chain
        // and the throw below reports that id, for example R.id.slider when only slider is
        // missing.
        val banner = ViewBindings.findChildViewById<AppCompatImageView>(rootLayout, R.id.banner)
        if (banner != null) {
            viewId = R.id.loading
            val loading = ViewBindings.findChildViewById<ProgressBar>(rootLayout, R.id.loading)
            if (loading != null) {
                viewId = R.id.notif
                val notif = ViewBindings.findChildViewById<AppCompatImageView>(rootLayout, R.id.notif)
                if (notif != null) {
                    viewId = R.id.recycler_home
                    val recyclerHome = ViewBindings.findChildViewById<RecyclerView>(rootLayout, R.id.recycler_home)
                    if (recyclerHome != null) {
                        viewId = R.id.recycler_home_up
                        val recyclerHomeUp = ViewBindings.findChildViewById<RecyclerView>(rootLayout, R.id.recycler_home_up)
                        if (recyclerHomeUp != null) {
                            viewId = R.id.slider
                            val slider = ViewBindings.findChildViewById<RecyclerView>(rootLayout, R.id.slider)
                            if (slider != null) {
                                viewId = R.id.ticket
                                val ticket = ViewBindings.findChildViewById<AppCompatImageView>(rootLayout, R.id.ticket)
                                if (ticket != null) {
                                    // The cast throws ClassCastException if the layout's root is
                                    // not a FrameLayout.
                                    _binding = FragmentHomeBinding(
                                        rootLayout as FrameLayout,
                                        banner,
                                        loading,
                                        notif,
                                        recyclerHome,
                                        recyclerHomeUp,
                                        slider,
                                        ticket
                                    )
                                    val view = binding.root

                                    // Activity scope means home, homeBody and message outlive this
                                    // view, which is why onDestroyView clears two of them.
                                    homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
                                    // The cast throws unless activity is a MainActivity.
                                    val activity = this.activity as MainActivity

                                    userToken = UserToken(requireContext())
                                    // A GONE banner takes up no space and receives no taps, so its
                                    // listener set in onViewCreated can only fire once something
                                    // makes it visible.
                                    binding.banner.visibility = View.GONE

                                    // Both adapters are created here but attached to their lists
                                    // in onViewCreated.
                                    upAdapter = HomeUpAdapter()

                                    sliderAdapter = SliderAdapter()

                                    // The root has no parent yet, so rootView returns it
                                    // unchanged.
                                    return view.rootView
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(viewId))
    }

    /**
     * This method reads homeViewModel, upAdapter, sliderAdapter and the binding. If onCreateView
     * has not set them, lateinit access throws UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is a new prefs wrapper, separate from the userToken field created in onCreateView,
        // and it is the one handed to the message observer.
        val prefs = UserToken(requireContext())

        // Both requests here run in viewModelScope, so destroying the view does not cancel them.
        homeViewModel.viewModelScope.launch(block = RequestsMsgCoroutine(homeViewModel, null))

        homeViewModel.message.observe(viewLifecycleOwner, ResponseObserver(3, prefs))

        binding.recyclerHomeUp.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerHomeUp.adapter = upAdapter

        binding.slider.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.slider.adapter = sliderAdapter

        val body = JsonObject()
        // Only the package name is sent for the home request; the body request in loadHomeBody
        // sends it together with an id.
        body.addProperty("package", "com.arzanfollow.ir")
        homeViewModel.viewModelScope.launch(block = RequestsCoroutine(homeViewModel, body, null))

        homeViewModel.home.observe(
            viewLifecycleOwner,
            ResponseObserver(2, this)
        )

        binding.banner.setOnClickListener(HomeClickListener(this, 0))
        upAdapter.itemClickListener = HomeItemClickListener(this)
        binding.notif.setOnClickListener(ClickDispatcher(2, this))
        binding.ticket.setOnClickListener(HomeClickListener(this, 1))
    }

    /**
     * Reads binding and homeViewModel, so it must only be called after onCreateView has set them
     * and while the view exists, since viewLifecycleOwner throws when there is no view.
     */
    fun loadHomeBody(id: String?) {

        // The loading indicator is shown here; nothing in this method hides it.
        binding.loading.visibility = View.VISIBLE

        // Every call builds a new HomeAdapter that replaces the list's adapter, and its homeBody
        // observer, bound to that adapter, replaces the one before.
        val homeAdapter = HomeAdapter()

        binding.recyclerHome.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerHome.adapter = homeAdapter

        val body = JsonObject()

        body.addProperty("package", "com.arzanfollow.ir")
        // A null id is stored as a JSON null by Gson.
        body.addProperty("id", id)

        homeViewModel.viewModelScope.launch(block = RequestsBodyCoroutine(homeViewModel, body, null))

        // removeObservers drops every homeBody observer registered with viewLifecycleOwner, not
        // just the last HomeBodyObserver. The new observer receives homeBody's current value when
        // it becomes active, if any value has been set. It may therefore first see the previous
        // response, or the null written by onDestroyView, before the new one arrives.
        homeViewModel.homeBody.removeObservers(viewLifecycleOwner)
        homeViewModel.homeBody.observe(
            viewLifecycleOwner,
            HomeBodyObserver(this, 0, homeAdapter)
        )

        homeAdapter.onItemCLick =
            object : HomeAdapter.HomeItemClickListener {
                override fun onItemClick(item: Data) {
                    val bundle = Bundle()
                    // The service destination gets the item's id, its name under "title" and its
                    // image under "img".
                    bundle.putString("id", item.id)
                    bundle.putString("title", item.name)
                    bundle.putString("img", item.img)
                    // If findNavController returns null, the safe call skips navigation.
                    FailureChecks.findNavController(R.id.viewPagerFragment, this@HomeFragment)
                        ?.navigate(
                            R.id.action_viewPagerFragment_to_serviceFragment,
                            bundle
                        )
                }
            }
    }

    override fun onDestroyView() {
        // homeViewModel is set only after every view is found. If onCreateView threw, the property
        // is uninitialized and reading it would throw.
        if (::homeViewModel.isInitialized) {
            // Null is passed to both home and homeBody before super.onDestroyView runs.
            homeViewModel.home.setValue(null)
            // setValue must run on the main thread, and onDestroyView is called there.
            homeViewModel.homeBody.setValue(null)
        }
        super.onDestroyView()
    }
}
