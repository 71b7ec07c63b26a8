/*
 * Reacts to LiveData results for one of several screens, picked by kind: it casts target to that
 * screen's activity or fragment and the value to that screen's response type, then hides loaders,
 * fills lists and counters, shows toasts, navigates, or re-enables buttons. Kinds 0 to 7 each map
 * to one screen, and any other kind falls to the ticket-message handler. A kind paired with the
 * wrong target or value type throws ClassCastException at the first cast. The two OTP handlers
 * write null back into their LiveData after handling, and their null checks ignore such a null
 * value.
 */
package app.injection;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.arzanfollow.ir.databinding.FragmentOrderListBinding;

import com.evtetor.followerbegirrubika.MainActivity;
import com.evtetor.followerbegirrubika.models.check.CheckResponse;
import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse;
import com.evtetor.followerbegirrubika.models.discount.Data;
import com.evtetor.followerbegirrubika.models.discount.DiscountResponse;
import com.evtetor.followerbegirrubika.models.login.otp.verify.OtpVerfyResponse;
import com.evtetor.followerbegirrubika.models.orders.OrdersListResponse;
import com.evtetor.followerbegirrubika.models.ticket.msg.MsgTicketResponse;
import com.evtetor.followerbegirrubika.ui.discount.DiscountFragment;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.evtetor.followerbegirrubika.ui.login_register.register.RegisterVerifyFragment;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel;
import com.evtetor.followerbegirrubika.ui.order.list.OrderListFragment;
import com.evtetor.followerbegirrubika.ui.profile.changePassword.ChangePasswordFragment;
import com.evtetor.followerbegirrubika.ui.service.ServiceFragment;
import com.evtetor.followerbegirrubika.ui.ticket.add_ticket.AddTicketFragment;
import com.evtetor.followerbegirrubika.ui.ticket.msg_ticket.MessageTicketFragment;
import com.arzanfollow.ir.R;

import app.coroutine.order.AddUserCoroutine;

import app.data.RequestData;

import app.dialogs.LoginRedirectDialog;

import discountlist.DiscountAdapter;

import java.util.Iterator;
import java.util.List;

import orderadapter.OrderAdapter;

import tickets.TicketMessageAdapter;

import util.FailureChecks;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implemented on the raw Observer type, so onChanged takes Object and each case casts it itself.
 */
public final class ResultObserver implements Observer {
    // Selects which screen's result this observer handles.
    public final int kind;
    // The activity or fragment that receives the result.
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // Each case returns after its work; there is no fallthrough between screens.
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                CheckResponse response = (CheckResponse) o;
                // The progress bar is hidden before the null check, so even a null response clears
                // it.
                View view = activity.prg_bar;
                view.setVisibility(View.GONE);
                if (response != null) {
                    if (response.getSuccess()) {
                        // Only a wallet strictly above 50000 marks the preference: 50001 does,
                        // 50000 does not.
                        if (response.getData().getWallet() > 50000) {
                            // The key is used exactly as spelled here, so any reader of this
                            // preference must use the same spelling.
                            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("Actvie", "").apply();
                            // The two applies run in order on the same key, so the stored value
                            // ends as "true".
                            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("Actvie", "true").apply();
                        }
                        // The wallet goes in as its decimal text, for example 75000 becomes
                        // "75000", with 0 as the first argument.
                        RequestData requestData = new RequestData(Integer.valueOf(0), response.getData().getMobile(), response.getData().getToken(), String.valueOf(response.getData().getWallet()));
                        OrderViewModel model = activity.getOrderViewModel();
                        // The coroutine runs in the view model's scope, so it is cancelled when
                        // that view model is cleared; the redirect dialog below is shown at once,
                        // without waiting for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddUserCoroutine(model, requestData, null));
                        new LoginRedirectDialog(activity, activity).show();
                    } else {
                        // On failure the server message is toasted; a null response does nothing
                        // beyond hiding the bar.
                        FailureChecks.toast(activity, response.getMessage());
                    }
                }
                return;
            }
            case 1: {
                DiscountFragment fragment = (DiscountFragment) target;
                DiscountResponse response = (DiscountResponse) o;
                // The loader is hidden first; the response must be non-null, since it is read with
                // no check.
                fragment.getBinding().loading.setVisibility(View.GONE);
                if (response.getSuccess()) {
                    DiscountAdapter discountAdapter = fragment.discountAdapter;
                    List<Data> data = response.getData();
                    discountAdapter.differ.submitList(data);
                } else {
                    FailureChecks.toast(fragment.requireContext(), response.getMessage());
                }
                return;
            }
            case 2: {
                ForgotPasswordStep2Fragment fragment = (ForgotPasswordStep2Fragment) target;
                OtpVerfyResponse response = (OtpVerfyResponse) o;
                // A null value skips everything, so the button and progress bar are left as they
                // are; this makes the later reset to null harmless.
                if (response != null) {
                    fragment.getBinding().btnLogin.setEnabled(true);
                    if (response.getSuccess()) {
                        Bundle bundle = new Bundle();
                        // The next screen receives the phone, the temp code and the entered OTP as
                        // strings under these keys.
                        bundle.putString("phone", fragment.phone.toString());
                        bundle.putString("temp", fragment.tempCode);
                        bundle.putString("code", String.valueOf(fragment.getBinding().otpView.getOtp()));
                        // findNavController can return null here, and then no navigation happens.
                        NavController navController = FailureChecks.findNavController(R.id.forgotPasswordStep2Fragment, fragment);
                        if (navController != null) {
                            // The bundle becomes the destination's arguments.
                            navController.navigate(R.id.action_forgotPasswordStep2Fragment_to_setNewPasswordFragment, bundle);
                        }
                    } else {
                        FailureChecks.toast(fragment.requireContext(), response.getMessage());
                    }
                    fragment.getBinding().prg.setVisibility(View.GONE);
                    LoginViewModel loginViewModel = fragment.loginViewModel;
                    // Clear the result so it is not handled again
                    loginViewModel.otpVerifyResult.setValue(null);
                }
                return;
            }
            case 3: {
                RegisterVerifyFragment fragment = (RegisterVerifyFragment) target;
                OtpVerfyResponse response = (OtpVerfyResponse) o;
                // Same flow as kind 2, but it reads the temp field, navigates to registration and
                // resets otpVerify.
                if (response != null) {
                    fragment.getBinding().btnLogin.setEnabled(true);
                    if (response.getSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", fragment.phone.toString());
                        bundle.putString("temp", fragment.temp);
                        bundle.putString("code", String.valueOf(fragment.getBinding().otpView.getOtp()));
                        NavController navController = FailureChecks.findNavController(R.id.registerVerifyFragment, fragment);
                        if (navController != null) {
                            navController.navigate(R.id.action_registerVerifyFragment_to_registerFragment, bundle);
                        }
                    } else {
                        FailureChecks.toast(fragment.requireContext(), response.getMessage());
                    }
                    // The progress bar is hidden after either outcome, and only after navigation
                    // has been attempted.
                    fragment.getBinding().prg.setVisibility(View.GONE);
                    LoginViewModel loginViewModel = fragment.loginViewModel;
                    // Clear the result so it is not handled again
                    loginViewModel.otpVerify.setValue(null);
                }
                return;
            }
            case 4: {
                OrderListFragment fragment = (OrderListFragment) target;
                OrdersListResponse response = (OrdersListResponse) o;
                // The loader hides even for a null response, which otherwise changes nothing.
                fragment.getBinding().loading.setVisibility(View.GONE);
                if (response != null) {
                    FragmentOrderListBinding binding;
                    String activeCount;
                    if (response.getSuccess()) {
                        // Success hides the error view and shows the list, undoing an earlier
                        // failure state.
                        fragment.getBinding().error.setVisibility(View.GONE);
                        fragment.getBinding().recycler.setVisibility(View.VISIBLE);
                        OrderAdapter orderAdapter = fragment._adapter;
                        List<com.evtetor.followerbegirrubika.models.orders.Data> data = response.getData();
                        orderAdapter.differ.submitList(data);
                        FragmentOrderListBinding listBinding = fragment.getBinding();
                        // The total counts every order in the response, whatever its status.
                        String totalCount = String.valueOf(response.getData().size());
                        listBinding.countAll.setText(totalCount);
                        Iterator<com.evtetor.followerbegirrubika.models.orders.Data> iterator = response.getData().iterator();
                        // Status 2 counts as active, and statuses 3 and 4 as done; other statuses
                        // count in neither. For statuses [2, 3, 4, 1, 2] the counters read all 5,
                        // active 2, done 2.
                        int statusTwoCount = 0;
                        int finishedCount = 0;
                        while (iterator.hasNext()) {
                            // Each order's status is read from its nested order object, which must
                            // be non-null.
                            com.evtetor.followerbegirrubika.models.orders.Data order = iterator.next();
                            if (order.getOrder().getStatus() == 2) {
                                statusTwoCount++;
                            }
                            if (order.getOrder().getStatus() != 3 && order.getOrder().getStatus() != 4) {
                                continue;
                            }
                            finishedCount++;
                        }
                        fragment.getBinding().countDone.setText(String.valueOf(finishedCount));
                        binding = fragment.getBinding();
                        activeCount = String.valueOf(statusTwoCount);
                    } else {
                        fragment.getBinding().error.setVisibility(View.VISIBLE);
                        fragment.getBinding().recycler.setVisibility(View.GONE);
                        TextView totalCountText = fragment.getBinding().countAll;
                        activeCount = "0";
                        totalCountText.setText("0");
                        fragment.getBinding().countDone.setText("0");
                        binding = fragment.getBinding();
                    }
                    // Both branches set binding and activeCount, so this one line fills the active
                    // counter for either outcome.
                    binding.countActive.setText(activeCount);
                }
                return;
            }
            case 5: {
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                DefualtResponse response = (DefualtResponse) o;
                // A non-null response is required. The server message is toasted either way, and
                // success also pops this screen.
                if (response.getSuccess()) {
                    FailureChecks.toast(fragment.requireContext(), response.getMessage());
                    NavController navController = FailureChecks.findNavController(R.id.changePasswordFragment, fragment);
                    if (navController != null) {
                        navController.popBackStack();
                    }
                } else {
                    FailureChecks.toast(fragment.requireContext(), response.getMessage());
                }
                // Re-enabled after either outcome, so the button can be pressed again.
                fragment.getBinding().btnLogin.setEnabled(true);
                return;
            }
            case 6: {
                ServiceFragment fragment = (ServiceFragment) target;
                Boolean isLoaded = (Boolean) o;
                // Unboxing means the value must be non-null; false leaves the loader and list
                // visibility unchanged.
                if (isLoaded) {
                    fragment.getBinding().prg.setVisibility(View.GONE);
                    fragment.getBinding().serviceRecycler.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 7: {
                AddTicketFragment fragment = (AddTicketFragment) target;
                DefualtResponse response = (DefualtResponse) o;
                if (response.getSuccess()) {
                    fragment.getBinding().loading.setVisibility(View.GONE);
                    // Success shows a fixed message rather than the server's, then pops the
                    // screen.
                    FailureChecks.toast(fragment.requireContext(),
                            "\u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0645\u06cc\u0632 \u0628\u0648\u062f");
                    NavController navController = FailureChecks.findNavController(R.id.addTicketFragment, fragment);
                    if (navController != null) {
                        navController.popBackStack();
                    }
                } else {
                    fragment.getBinding().loading.setVisibility(View.GONE);
                    FailureChecks.toast(fragment.requireContext(), response.getMessage());
                }
                // The add button is re-enabled whichever branch ran.
                fragment.getBinding().addTicket.setEnabled(true);
                return;
            }
            // Any kind other than 0 through 7 lands here, for example 8 or -1.
            default: {
                MessageTicketFragment fragment = (MessageTicketFragment) target;
                MsgTicketResponse response = (MsgTicketResponse) o;
                // The response must be non-null; both branches hide the loader.
                if (response.getSuccess()) {
                    fragment.getBinding().loading.setVisibility(View.GONE);
                    TicketMessageAdapter ticketAdapter = fragment.adapter;
                    List<com.evtetor.followerbegirrubika.models.ticket.msg.Data> data = response.getData();
                    ticketAdapter.differ.submitList(data);
                    // The adapter gets both the differ's list update and a full-refresh notice.
                    RecyclerView.Adapter adapter = fragment.adapter;
                    adapter.notifyDataSetChanged();
                } else {
                    fragment.getBinding().loading.setVisibility(View.GONE);
                    FailureChecks.toast(fragment.requireContext(), response.getMessage());
                }
                return;
            }
        }
    }
}
