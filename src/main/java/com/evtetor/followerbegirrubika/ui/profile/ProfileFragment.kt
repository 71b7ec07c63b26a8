/*
 * Builds the profile screen: it inflates the layout, looks up each required child view and wraps
 * them in a FragmentProfileBinding, then connects the screen to an activity-scoped
 * ProfileViewModel. Update and settings checks are launched in the view model's scope, and their
 * LiveData results are observed against the view lifecycle, alongside a stored-data Flow and a
 * payment coroutine. Small shared holders (an update response, a dialog flag and a loading flag)
 * are created once per view and handed both to observers and to click listeners, so both sides
 * work on one value. Listeners are registered only after the binding exists.
 */
package com.evtetor.followerbegirrubika.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import base.BaseFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.arzanfollow.ir.databinding.FragmentProfileBinding
import app.callback.ResponseObserver
import app.click.ClickHandler
import com.arzanfollow.ir.R
import com.evtetor.followerbegirrubika.MainActivity
import com.evtetor.followerbegirrubika.models.payment.PaymentResponse
import com.evtetor.followerbegirrubika.models.update.UpdateResponse
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.checkUpdate
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.loadSettings
import config.AppLinks
import app.token.UserToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.listeners.ProfileActionClickListener
import app.profile.listeners.ProfileMenuClickListener
import app.profile.listeners.UpdateDialogClickListener
import app.profile.listeners.UpdateResponseObserver
import app.profile.listeners.GetPaymentCoroutine
import app.injection.ResponseObserver as FlagObserver

/**
 * Must be hosted by MainActivity, because onCreateView casts its activity to that type and throws
 * ClassCastException otherwise.
 */
class ProfileFragment : BaseFragment() {

    /**
     * Set once per onCreateView and replaced each time a new view is built; reading it, or
     * binding, before that throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentProfileBinding
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with anything
     * else in MainActivity that asks for ProfileViewModel.
     */
    lateinit var profileViewModel: ProfileViewModel
    val binding: FragmentProfileBinding
        get() = _binding
    /**
     * Starts as null, so readers must allow for null.
     */
    @JvmField var paymentResponse: PaymentResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the view has no parent yet and the fragment manager attaches
        // it after it is returned.
        val view = inflater.inflate(R.layout.fragment_profile, container, false)

        // Every child view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val aboutUs = ViewBindings.findChildViewById<CardView>(view, R.id.about_us)
            ?: throw missingView(R.id.about_us)
        val addWallet = ViewBindings.findChildViewById<TextView>(view, R.id.add_wallet)
            ?: throw missingView(R.id.add_wallet)
        val bell = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.bell)
            ?: throw missingView(R.id.bell)
        val btmTex = ViewBindings.findChildViewById<TextView>(view, R.id.btm_tex)
            ?: throw missingView(R.id.btm_tex)
        val changePassword = ViewBindings.findChildViewById<TextView>(view, R.id.changePassword)
            ?: throw missingView(R.id.changePassword)
        val inviteFriend = ViewBindings.findChildViewById<CardView>(view, R.id.invite_friend)
            ?: throw missingView(R.id.invite_friend)
        // load_wallet and title_page are only checked for presence; neither is kept or passed to
        // the binding.
        ViewBindings.findChildViewById<ProgressBar>(view, R.id.load_wallet)
            ?: throw missingView(R.id.load_wallet)
        val logout = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logout)
            ?: throw missingView(R.id.logout)
        val number = ViewBindings.findChildViewById<TextView>(view, R.id.number)
            ?: throw missingView(R.id.number)
        val payHis = ViewBindings.findChildViewById<CardView>(view, R.id.pay_his)
            ?: throw missingView(R.id.pay_his)
        val price = ViewBindings.findChildViewById<TextView>(view, R.id.price)
            ?: throw missingView(R.id.price)
        val rate = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.rate)
            ?: throw missingView(R.id.rate)
        // The layout's root must itself be a NestedScrollView, otherwise this cast throws
        // ClassCastException.
        val scrollView = view as NestedScrollView
        val rule = ViewBindings.findChildViewById<CardView>(view, R.id.rule)
            ?: throw missingView(R.id.rule)
        val showPrivacy = ViewBindings.findChildViewById<TextView>(view, R.id.show_privacy)
            ?: throw missingView(R.id.show_privacy)
        val ticket = ViewBindings.findChildViewById<CardView>(view, R.id.ticket)
            ?: throw missingView(R.id.ticket)
        ViewBindings.findChildViewById<TextView>(view, R.id.title_page)
            ?: throw missingView(R.id.title_page)
        val tut = ViewBindings.findChildViewById<CardView>(view, R.id.tut)
            ?: throw missingView(R.id.tut)
        val update = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.update)
            ?: throw missingView(R.id.update)
        val visitWebsite = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.visit_website)
            ?: throw missingView(R.id.visit_website)

        // Arguments are positional and must follow the constructor order.
        _binding = FragmentProfileBinding(
            scrollView, aboutUs, addWallet, bell, btmTex,
            changePassword, inviteFriend, logout, number, payHis,
            price, rate, rule, showPrivacy,
            ticket, tut, update, visitWebsite
        )
        val root = binding.root

        // Scoped to requireActivity(), so the view model and its state outlive this view and are
        // reused when the view is recreated.
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
        binding.root.alpha = 1.0f
        val mainActivity = activity as MainActivity
        binding.btmTex.text = AppLinks.bottomText
        binding.showPrivacy.setOnClickListener(ProfileActionClickListener(this, DEFAULT_INDEX))
        // Starts with a null element; the same holder goes to the update observer and to the
        // update row's click listener below, so both work on one value.
        val response = Ref.ObjectRef<UpdateResponse>()
        profileViewModel.viewModelScope.launch {
            profileViewModel.checkUpdate()
        }
        val showDialog = Ref.BooleanRef()
        val userToken = UserToken(requireContext())
        // LiveData.observe must be called on the main thread, hence Dispatchers.Main; because the
        // owner is viewLifecycleOwner, the observer is removed when the view is destroyed.
        CoroutineScope(Dispatchers.Main).launch {
            profileViewModel.updateResult.observe(
                viewLifecycleOwner,
                UpdateResponseObserver(this@ProfileFragment, showDialog, response)
            )
        }
        // Starts false and is handed to both the settings observer and the rate row's
        // ClickHandler, which therefore share one flag.
        val isLoading = Ref.BooleanRef()
        // The load is started before the observer is registered, but LiveData delivers its current
        // value to a newly active observer, so a result set first is still seen.
        CoroutineScope(Dispatchers.Main).launch {
            profileViewModel.viewModelScope.launch {
                profileViewModel.loadSettings()
            }
            profileViewModel.settingsResult.observe(
                viewLifecycleOwner,
                FlagObserver(9, isLoading)
            )
        }
        // The DAO's Flow becomes LiveData, so collection follows the observer's active state; each
        // emission is passed to ResponseObserver together with code 4 and the user token.
        profileViewModel.apiService.dao.getAll().asLiveData()
            .observe(viewLifecycleOwner, ResponseObserver(this, 4, userToken))
        // The cast gives GetPaymentCoroutine the suspend block type that launch expects; if the
        // object is not of that type, this throws ClassCastException at runtime.
        CoroutineScope(Dispatchers.Main).launch(block = GetPaymentCoroutine(this@ProfileFragment, null) as suspend CoroutineScope.() -> Unit)

        // The integers given to ProfileMenuClickListener and ProfileActionClickListener both run
        // from 0 to 5, and each value is used once per class, so a handler is told apart by class
        // and integer together.
        binding.visitWebsite.setOnClickListener(ProfileMenuClickListener(this , 3))
        binding.inviteFriend.setOnClickListener(ProfileActionClickListener(this , 3))
        binding.rate.setOnClickListener(ClickHandler(this , 1, isLoading))
        // Receives the same showDialog flag and response holder as UpdateResponseObserver, so the
        // click listener and the observer share that state.
        binding.update.setOnClickListener(UpdateDialogClickListener(this , showDialog, response))
        binding.aboutUs.setOnClickListener(ProfileMenuClickListener(this ,4))
        binding.rule.setOnClickListener(ProfileActionClickListener(this, 4))
        binding.payHis.setOnClickListener(ProfileMenuClickListener(this , 5))
        binding.changePassword.setOnClickListener(ProfileActionClickListener(this, 5))
        binding.bell.setOnClickListener(ProfileMenuClickListener(this ,0))
        binding.addWallet.setOnClickListener(ProfileActionClickListener(this, 1))
        binding.ticket.setOnClickListener(ProfileMenuClickListener(this , 1))
        binding.logout.setOnClickListener(ProfileActionClickListener(this, 2))
        binding.tut.setOnClickListener(ProfileMenuClickListener(this ,2))
        // root has no parent yet, so rootView resolves to root itself, the NestedScrollView.
        return root.rootView
    }

    companion object {
        /**
         * Integer given to the privacy link's ProfileActionClickListener.
         */
        const val DEFAULT_INDEX = 0
    }
}
