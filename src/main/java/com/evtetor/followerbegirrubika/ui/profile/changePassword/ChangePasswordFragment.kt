/*
 * Builds the change-password screen: it inflates the view binding, takes the ProfileViewModel held
 * by the host activity, reads the saved token from the default shared preferences and gives click
 * listeners to the submit and back buttons. Only the submit listener receives the token.
 */
package com.evtetor.followerbegirrubika.ui.profile.changePassword

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import androidx.lifecycle.ViewModelProvider
import com.arzanfollow.ir.databinding.FragmentChangePasswordBinding
import app.ui.clicks.ClickDispatcher
import com.evtetor.followerbegirrubika.MainActivity
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel
import com.arzanfollow.ir.R
import app.login.ActionClickListener

class ChangePasswordFragment : BaseFragment() {

    private lateinit var _binding: FragmentChangePasswordBinding
    lateinit var profileViewModel: ProfileViewModel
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

        _binding =
            FragmentChangePasswordBinding.inflate(inflater, container, false)
        val rootView = binding.root

        val activity = (this.activity as MainActivity)


        // The ViewModel is scoped to the activity, so this fragment shares one ProfileViewModel
        // instance with the activity's other fragments.
        profileViewModel =
            ViewModelProvider(requireActivity())[ProfileViewModel::class.java]


        // When no token is stored, toString on the null result gives the text "null", so the
        // listener always gets a non-null String.
        val myToken =
            PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("token", null)
                .toString()

        binding.btnLogin.setOnClickListener(ActionClickListener(this, 2, myToken))
        binding.back.setOnClickListener(ClickDispatcher(15, this))

        // The binding was inflated with attachToRoot false and has no parent yet, so rootView here
        // returns the binding root itself.
        return rootView.rootView
    }
}
