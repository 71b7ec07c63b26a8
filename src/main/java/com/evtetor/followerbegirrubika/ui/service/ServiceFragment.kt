/*
 * Shows one service category: its title, its image and a list of items loaded for the id passed in
 * the arguments. loadService shows the progress view, posts the package name and id to
 * ServiceViewModel, and observes its result and loading values. The stop and view-destroy
 * callbacks clear the result, because the ViewModel outlives this fragment. Tapping an item
 * serialises it to JSON and navigates to the submit screen with it.
 */
package com.evtetor.followerbegirrubika.ui.service

import app.ui.click.ActionClickListener as BackClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.arzanfollow.ir.databinding.FragmentServiceBinding
import com.evtetor.followerbegirrubika.MainActivity
import com.evtetor.followerbegirrubika.models.services.ServiceItem
import com.arzanfollow.ir.R
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import app.click.ClickHandler as LoadClickListener
import util.FailureChecks
import app.injection.ResponseObserver
import app.injection.ResultObserver

class ServiceFragment : Fragment() {
    companion object {
        private const val defaultInt = 0
    }

    private lateinit var _binding: FragmentServiceBinding
    val binding get() = _binding
    private lateinit var viewModel: ServiceViewModel
    lateinit var _adapter: CategoryAdapter

    /**
     * Each call adds another pair of observers tied to the view lifecycle. It must run only after
     * onCreateView has set binding and viewModel; otherwise the lateinit access throws.
     */
    fun loadService(id: String) {

        binding.prg.visibility =
            View.VISIBLE
        val requestBody = JsonObject().apply {
            addProperty("package", "com.arzanfollow.ir")
            addProperty("id", id)
        }
        viewModel.scope.launch {
            viewModel.fetchServiceDetails(requestBody = requestBody)
        }
        viewModel.servicesResult.observe(viewLifecycleOwner, ResponseObserver(10, this))
        viewModel.loading.observe(viewLifecycleOwner, ResultObserver(6, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onStop() {
        // Reset the stored result
        viewModel.servicesResult.setValue(null)
        super.onStop()
    }

    override fun onDestroyView() {
        viewModel.servicesResult.setValue(null)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentServiceBinding.inflate(inflater, container, false)
        val rootView = binding.root

        viewModel = ViewModelProvider(requireActivity())[ServiceViewModel::class.java]

        val activity = (this.activity as MainActivity)
        val id = arguments?.getString(
            "id",
        )
        val title = arguments?.getString(
            "title",
        )
        val img = arguments?.getString(
            "img",
        )
        _adapter = CategoryAdapter()
        binding.serviceRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.serviceRecycler.adapter = _adapter

        // A missing "id" argument makes this throw NullPointerException, so callers must always
        // supply it.
        loadService(id!!)

        binding.tryagain.setOnClickListener(LoadClickListener(this, 2, id))
        // A missing title is shown as the text "null".
        binding.titlePage.text = title.toString()
        Glide.with(requireContext()).load(img).into(binding.img)
        binding.back.setOnClickListener(BackClickListener(16, this))
        _adapter.listener =
            object : CategoryAdapter.OnItemClickListener {
                override fun onItemClick(item: ServiceItem?) {
                    val bundle = Bundle()
                    val gson = Gson()
                    // A null item serialises to the JSON text "null", so the submit screen can
                    // receive exactly that.
                    val jsonData = gson.toJson(item)
                    bundle.putString("data", jsonData)
                    bundle.putString("type", "normal")

                    // When this lookup returns null, the safe call skips navigation and the tap
                    // does nothing.
                    FailureChecks.findNavController(R.id.serviceFragment, this@ServiceFragment)
                        ?.navigate(
                            R.id.action_serviceFragment_to_submitFragment,
                            bundle,
                        )
                }
            }

        return rootView.rootView
    }
}
