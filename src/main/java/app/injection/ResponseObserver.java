/*
 * Holds a single LiveData Observer whose int type picks which screen receives each emitted value.
 * The target is the object that screen code passed in, cast to the class that branch expects. Each
 * branch casts the value to the matching response model and, on success, updates views, list
 * adapters, fields or stored preferences; on failure it shows a toast or error view or hides
 * content. Several branches skip null values and then set their LiveData back to null, so a
 * response is handled once.
 */
package app.injection;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evtetor.followerbegirrubika.MainActivity;
import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse;
import com.evtetor.followerbegirrubika.models.help.HelpResponse;
import com.evtetor.followerbegirrubika.models.home.HomeResponse;
import com.evtetor.followerbegirrubika.models.login.otp.req.OtpReqResponse;
import com.evtetor.followerbegirrubika.models.message.MessageResponse;
import com.evtetor.followerbegirrubika.models.orders.OrdersListResponse;
import com.evtetor.followerbegirrubika.models.paycheck.CheckPayResponse;
import com.evtetor.followerbegirrubika.models.payment.PaymentResponse;
import com.evtetor.followerbegirrubika.models.services.ServiceResponse;
import com.evtetor.followerbegirrubika.models.settings.SettingResponse;
import com.evtetor.followerbegirrubika.models.ticket.list.TicketListResponse;
import com.evtetor.followerbegirrubika.ui.help.HelpFragment;
import com.evtetor.followerbegirrubika.ui.home.HomeFragment;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.SetNewPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.register.RegisterVerifyFragment;
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel;
import com.evtetor.followerbegirrubika.ui.order.list.OrderListFragment;
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;
import com.evtetor.followerbegirrubika.ui.service.ServiceFragment;
import com.evtetor.followerbegirrubika.ui.ticket.TicketFragment;
import com.arzanfollow.ir.R;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import app.coroutine.order.RequestsCheckCoroutine;

import app.token.UserToken;

import util.FailureChecks;

import java.util.Collection;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResponseObserver implements Observer {
    /**
     * Values 0 to 10 select a branch; any other value, including a negative one, falls into the
     * ticket branch.
     */
    public final int type;
    /**
     * Its class must match the branch chosen by type, or the cast in that branch throws
     * ClassCastException.
     */
    public final Object target;

    public ResponseObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                CheckPayResponse checkResponse = (CheckPayResponse) value;
                if (checkResponse != null) {
                    if (checkResponse.getSuccess()) {
                        JsonObject checkJson = new JsonObject();
                        // If no token is stored, String.valueOf turns the null into the text
                        // "null", and that text is what gets sent.
                        checkJson.addProperty("token", String.valueOf(activity.token.preferences.getString("token", null)));
                        OrderViewModel orderViewModel = activity.getOrderViewModel();
                        // Starts the request in the view model's coroutine scope
                        BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestsCheckCoroutine(orderViewModel, checkJson, null));
                        // Removing earlier observers first keeps repeated successful checks from
                        // stacking several ResultObservers on the same LiveData.
                        activity.getOrderViewModel().checkResponse.removeObservers(activity);
                        activity.getOrderViewModel().checkResponse.observe(activity, new ResultObserver(0, activity));
                    } else {
                        // A null response is ignored entirely, while a failed one only shows its
                        // message.
                        FailureChecks.toast(activity, checkResponse.getMessage());
                    }
                }
                return;
            }
            case 1: {
                HelpFragment fragment = (HelpFragment) target;
                HelpResponse helpResponse = (HelpResponse) value;
                if (helpResponse.getSuccess()) {
                    fragment.getBinding().recycler.setVisibility(View.VISIBLE);
                    fragment._adapter.differ.submitList(helpResponse.getData());
                } else {
                    fragment.getBinding().recycler.setVisibility(View.GONE);
                }
                // The loading indicator is hidden whether or not the request succeeded.
                fragment.getBinding().loading.setVisibility(View.GONE);
                return;
            }

            case 2: {
                HomeFragment fragment = (HomeFragment) target;
                HomeResponse homeResponse = (HomeResponse) value;
                // A null or failed response leaves the whole screen unchanged.
                if (homeResponse != null && homeResponse.getSuccess()) {
                    fragment.upAdapter.differ.submitList(homeResponse.getData());
                    // Reopens the last home if one is stored, else the first one
                    String lastHome;
                    // Examples: a stored "h7" is used as is; a missing key reads as null, becomes
                    // "null" and falls back to the first id; a stored "" has length 0 and also
                    // falls back.
                    if (String.valueOf(fragment.userToken.preferences.getString("lasthome", null)).length() != 0) {
                        if (!Intrinsics.areEqual(String.valueOf(fragment.userToken.preferences.getString("lasthome", null)), "null")) {
                            lastHome = String.valueOf(fragment.userToken.preferences.getString("lasthome", null));
                        } else {
                            // The fallback relies on the data list holding at least one entry.
                            lastHome = homeResponse.getData().get(0).getId();
                        }
                    } else {
                        lastHome = homeResponse.getData().get(0).getId();
                    }
                    fragment.loadHomeBody(lastHome);
                    // When the response carries no discount, the banner keeps whatever visibility
                    // it already had.
                    if (homeResponse.getDiscount() != null) {
                        if (homeResponse.getDiscount().getActive()) {
                            fragment.getBinding().banner.setVisibility(View.VISIBLE);
                            Glide.with(fragment.requireContext()).load(homeResponse.getDiscount().getImg())
                                    .into(fragment.getBinding().banner);
                            // Keeps the discount id on the fragment so the banner's selection can
                            // be acted on.
                            fragment.selectedId = homeResponse.getDiscount().getId();
                        } else {
                            fragment.getBinding().banner.setVisibility(View.GONE);
                        }
                    }
                    Collection<?> slider = homeResponse.getSlider();
                    // A null or empty slider list hides the slider instead of submitting nothing.
                    if (slider != null && !slider.isEmpty()) {
                        fragment.getBinding().slider.setVisibility(View.VISIBLE);
                        fragment.sliderAdapter.differ.submitList(homeResponse.getSlider());
                    } else {
                        fragment.getBinding().slider.setVisibility(View.GONE);
                    }
                }
                return;
            }

            case 3: {
                UserToken last = (UserToken) target;
                MessageResponse messageResponse = (MessageResponse) value;
                // Only acts when the call succeeded and the check list has at least one entry.
                if (messageResponse.getSuccess() && !messageResponse.getData().getCheck().isEmpty()) {
                    // The newest message is taken to be the last element of the list.
                    String id = CollectionsKt.last(messageResponse.getData().getCheck()).getId();
                    SharedPreferences preferences = last.preferences;
                    // The notification is shown when the newest message was not seen yet
                    String show;
                    // Example: seen "42" and newest id "42" gives "false"; no seen value reads as
                    // "null", which differs, so "true".
                    if (!Intrinsics.areEqual(String.valueOf(preferences.getString("seen", null)), id)) {
                        show = "true";
                    } else {
                        show = "false";
                    }
                    Log.e("notif", show);
                    // The flag is stored as the string "true" or "false", not a boolean, and apply
                    // writes it asynchronously.
                    preferences.edit().putString("show", show).apply();
                    Log.e("id", id);
                    Log.e("seen", String.valueOf(preferences.getString("seen", null)));
                }
                return;
            }


            case 4: {
                ForgotPasswordStep2Fragment fragment = (ForgotPasswordStep2Fragment) target;
                OtpReqResponse otpResponse = (OtpReqResponse) value;
                if (otpResponse != null) {
                    // The resend button and progress bar are reset before the success check, so
                    // both outcomes re-enable resending.
                    fragment.getBinding().sendAgain.setEnabled(true);
                    fragment.getBinding().prg.setVisibility(View.GONE);
                    if (otpResponse.getSuccess()) {
                        // The temporary code from the new OTP is kept on the fragment for the next
                        // step.
                        fragment.tempCode = otpResponse.getData().getNewOtp().getTemp().toString();

                    } else {
                        FailureChecks.toast(fragment.requireContext(), otpResponse.getMessage().toString());
                    }

                    // Clearing the LiveData stops the same response being handled again when the
                    // observer re-attaches; the null this delivers is skipped by the check above.
                    fragment.loginViewModel.otpResendRequest.setValue(null);
                }
                return;
            }
            case 5: {
                SetNewPasswordFragment fragment = (SetNewPasswordFragment) target;
                DefualtResponse defaultResponse = (DefualtResponse) value;
                if (defaultResponse != null) {
                    fragment.getBinding().btnLogin.setEnabled(true);

                    if (defaultResponse.getSuccess()) {
                        // The controller may be null, and navigation to the login screen happens
                        // only when one is found.
                        NavController navCont = FailureChecks.findNavController(R.id.setNewPasswordFragment, fragment);
                        if (navCont != null) {
                            navCont.navigate(R.id.action_setNewPasswordFragment_to_loginFragment, null);
                        }


                    } else {
                        FailureChecks.toast(fragment.requireContext(), defaultResponse.getMessage());

                    }
                    // Reset to null for the same reason as the OTP branch, so a success does not
                    // navigate twice.
                    fragment.loginViewModel.defaultAction.setValue(null);
                }

                return;
            }
            case 6: {
                RegisterVerifyFragment fragment = (RegisterVerifyFragment) target;
                OtpReqResponse otpResponse = (OtpReqResponse) value;
                if (otpResponse != null) {
                    // Mirrors the forgot-password OTP branch but writes to temp and clears
                    // otpRequest instead.
                    fragment.getBinding().sendAgain.setEnabled(true);
                    fragment.getBinding().prg.setVisibility(View.GONE);
                    if (otpResponse.getSuccess()) {
                        fragment.temp = otpResponse.getData().getNewOtp().getTemp().toString();
                    } else {
                        FailureChecks.toast(fragment.requireContext(), otpResponse.getMessage().toString());
                    }

                    fragment.loginViewModel.otpRequest.setValue(null);
                }
                return;
            }

            case 7: {
                OrderListFragment fragment = (OrderListFragment) target;
                OrdersListResponse ordersResponse = (OrdersListResponse) value;

                // Hidden before the null check, so even a null value removes the loading
                // indicator.
                fragment.getBinding().loading.setVisibility(View.GONE);
                if (ordersResponse != null) {
                    if (ordersResponse.getSuccess()) {
                        fragment.getBinding().error.setVisibility(View.GONE);
                        fragment.getBinding().recycler.setVisibility(View.VISIBLE);
                        fragment._adapter.differ.submitList(ordersResponse.getData());
                        // The extra notifyDataSetChanged forces a full rebind on top of the
                        // differ's own diffing.
                        fragment._adapter.notifyDataSetChanged();
                    } else {
                        fragment.getBinding().error.setVisibility(View.VISIBLE);
                        fragment.getBinding().recycler.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 8: {
                ProfileFragment fragment = (ProfileFragment) target;
                PaymentResponse paymentResponse = (PaymentResponse) value;
                // Only a successful response replaces the stored one; a failure keeps the previous
                // value.
                if (paymentResponse.getSuccess()) {
                    fragment.paymentResponse = paymentResponse;
                }
                return;
            }
            case 9: {
                // A Ref.BooleanRef is a mutable boolean box, so setting element here changes the
                // flag held by whoever created it.
                Ref.BooleanRef showStarSpace = (Ref.BooleanRef) target;
                SettingResponse settingResponse = (SettingResponse) value;
                if (settingResponse.getSuccess()) {
                    for (com.evtetor.followerbegirrubika.models.settings.Data setting : settingResponse.getData()) {
                        // If several entries share this name the last one wins; if none match, the
                        // flag is left unchanged.
                        if (Intrinsics.areEqual(setting.getName(), "btn_star")) {
                            // Example: action true sets element to false, and action false sets it
                            // to true.
                            showStarSpace.element = !setting.getAction();
                        }
                    }
                }
                return;
            }
            case 10: {
                ServiceFragment fragment = (ServiceFragment) target;
                ServiceResponse serviceResponse = (ServiceResponse) value;
                if (serviceResponse != null && serviceResponse.getSuccess()) {
                    fragment._adapter.differ.submitList(serviceResponse.getData());
                }
                // The progress bar is hidden even when the response is null or failed.
                fragment.getBinding().prg.setVisibility(View.GONE);
                return;
            }
            default: {
                TicketFragment fragment = (TicketFragment) target;
                TicketListResponse ticketResponse = (TicketListResponse) value;
                // On failure the list is hidden and the error view shown; in both cases the
                // loading indicator is hidden.
                if (ticketResponse.getSuccess()) {
                    fragment.getBinding().recycler.setVisibility(View.VISIBLE);
                    fragment.getBinding().loading.setVisibility(View.GONE);
                    fragment._adapter.differ.submitList(ticketResponse.getData());
                } else {
                    fragment.getBinding().recycler.setVisibility(View.GONE);
                    fragment.getBinding().loading.setVisibility(View.GONE);
                    fragment.getBinding().error.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
