/*
 * Acts on results delivered to lifecycle observers on the home, phone-check, password,
 * notification and profile screens. It also serves as a wrapper that passes a value on only once.
 * The int type picks the branch, target holds the screen or the event, and kind holds the one
 * extra object that branch needs. Each branch casts target, kind and the value to its own types,
 * so a mismatched combination fails with ClassCastException. Most branches ignore null values, and
 * the two login branches reset their result to null after handling one.
 */
package app.callback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.evtetor.followerbegirrubika.MainActivity;
import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse;
import com.evtetor.followerbegirrubika.models.home.body.HomeBodyResponse;
import com.evtetor.followerbegirrubika.models.login.login.LoginResponse;
import com.evtetor.followerbegirrubika.models.message.Check;
import com.evtetor.followerbegirrubika.models.message.MessageResponse;
import com.evtetor.followerbegirrubika.ui.home.HomeFragment;
import com.evtetor.followerbegirrubika.ui.login_register.login.LoginFragment;
import com.evtetor.followerbegirrubika.ui.login_register.login.LoginPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.evtetor.followerbegirrubika.ui.notifaction.NotifactionFragment;
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;
import com.arzanfollow.ir.R;
import com.google.gson.JsonObject;

import androidx.navigation.NavController;

import com.arzanfollow.ir.databinding.FragmentProfileBinding;
import app.click.HomeAdapter;
import app.event.SingleEvent;
import app.login.coroutines.AddUserCoroutine;
import app.login.coroutines.OtpReqCoroutine;
import app.message.MessageAdapter;
import app.data.RequestData;
import app.token.UserToken;
import util.FailureChecks;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

// One observer for several screens; type selects the screen it serves.
public final class ResponseObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        Object kind = this.kind;
        Object target = this.target;
        switch (type) {
            // Home body: only a successful response hides the spinner and fills the adapter. A
            // null or failed response leaves the spinner showing.
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                final HomeAdapter adapter = (HomeAdapter) kind;

                HomeBodyResponse homeResponse = (HomeBodyResponse) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "$_adapter");
                if (homeResponse != null) {
                    if (homeResponse.getSuccess()) {
                        fragment.getBinding().loading.setVisibility(View.GONE);
                        // The list goes through the adapter's differ, and then the whole data set
                        // is flagged as changed, so every row rebinds.
                        adapter.differ.submitList(homeResponse.getData());
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            // Phone check: any non-null answer re-enables the button and hides the spinner. A
            // successful answer opens the password screen with the typed phone as its "phone"
            // argument.
            case 1: {
                LoginFragment fragment = (LoginFragment) target;
                final AppCompatEditText phoneInput = (AppCompatEditText) kind;

                DefualtResponse mobileCheckResponse = (DefualtResponse) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(phoneInput, "$phone");
                if (mobileCheckResponse != null) {
                    fragment.getBinding().btnLogin.setEnabled(true);
                    fragment.getBinding().prg.setVisibility(View.GONE);

                    Bundle bundle = new Bundle();
                    bundle.putString("phone", String.valueOf(phoneInput.getText()));
                    if (mobileCheckResponse.getSuccess()) {
                        NavController navController = FailureChecks.findNavController(R.id.loginFragment, fragment);
                        if (navController != null) {
                            navController.navigate(R.id.action_loginFragment_to_loginPasswordFragment, bundle);
                        }

                    } else {

                        // Otherwise a one-time code is requested. The mobile number and a package
                        // name are sent as JSON from a coroutine in the view model's scope, after
                        // the loading flag is set to false.
                        final String phone = String.valueOf(phoneInput.getText());
                        final JsonObject json = new JsonObject();
                        json.addProperty("mobile", phone);
                        json.addProperty("package", "com.example.app");

                        LoginViewModel loginViewModel = fragment.loginViewModel;
                        if (loginViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                            throw null;
                        }
                        loginViewModel.loading.setValue(Boolean.FALSE);
                        OtpReqCoroutine otpReq = new OtpReqCoroutine(loginViewModel, json, null);
                        BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, otpReq);

                        loginViewModel = fragment.loginViewModel;
                        if (loginViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                            throw null;
                        }
                        // The observer of an earlier number is dropped, so the answer is handled
                        // for the number just typed.
                        loginViewModel.otpRequest.removeObservers(fragment.getViewLifecycleOwner());
                        loginViewModel.otpRequest.observe(
                                fragment.getViewLifecycleOwner(),
                                new app.login.ResponseObserver(fragment, 1, phone)
                        );

                    }
                    // With the result reset to null, a repeat delivery of the same value hits the
                    // null check above. It then neither navigates nor requests a code a second
                    // time.
                    LoginViewModel loginViewModel = fragment.loginViewModel;
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    loginViewModel.defaultResult.setValue(null);
                }
                return;
            }
            // Login: kind is the phone number carried over from the phone-check screen.
            case 2: {
                LoginPasswordFragment fragment = (LoginPasswordFragment) target;
                final String phone = (String) kind;

                LoginResponse loginResponse = (LoginResponse) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (loginResponse != null) {
                    fragment.getBinding().btnLogin.setEnabled(true);
                    if (loginResponse.getSuccess()) {
                        fragment.getBinding().prg.setVisibility(View.GONE);
                        // On success, the token, invite code and active flag go into the default
                        // shared preferences. This happens before the user record is sent and the
                        // main screen opens.
                        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
                        prefs.edit().putString("token", loginResponse.getData().getToken().toString()).apply();
                        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putString("Invite", loginResponse.getData().getInvite_code().toString()).apply();

                        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putString("Actvie", "").apply();
                        // Active is "true" only for a wallet strictly above 50000, so a wallet of
                        // exactly 50000 stores "false". The key is blanked before it is set.
                        if (loginResponse.getData().getWallet() > 50000) {
                            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putString("Actvie", "true").apply();
                        } else {
                            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putString("Actvie", "false").apply();
                        }
                        // The record sent holds type 1, the phone, the token and the wallet as
                        // text, for example "60000".
                        RequestData requestData = new RequestData(1, String.valueOf(phone), loginResponse.getData().getToken().toString(), String.valueOf(loginResponse.getData().getWallet()));
                        LoginViewModel loginViewModel = fragment.loginViewModel;
                        if (loginViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                            throw null;
                        }
                        AddUserCoroutine addUser = new AddUserCoroutine(loginViewModel, requestData, null);
                        BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, addUser);

                        // The main activity starts and this one finishes, which takes the login
                        // screen off the back stack.
                        fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
                        fragment.requireActivity().finish();
                    } else {
                        // A failed login shows the server's message and leaves the user on this
                        // screen.
                        FailureChecks.toast(fragment.requireContext(), loginResponse.getMessage());
                    }

                    // The spinner hides on both outcomes. The result is then reset so the same
                    // answer is not acted on twice.
                    fragment.getBinding().prg.setVisibility(View.GONE);

                    LoginViewModel loginViewModel = fragment.loginViewModel;
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    loginViewModel.loginResult.setValue(null);

                }
                return;
            }
            // Messages: the list is shown only when the request succeeded and returned at least
            // one item. Otherwise the loading view stays visible.
            case 3: {
                NotifactionFragment fragment = (NotifactionFragment) target;

                final UserToken userToken = (UserToken) kind;
                MessageResponse messageResponse = (MessageResponse) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(userToken, "$userToken");
                if (messageResponse.getSuccess() && !messageResponse.getData().getCheck().isEmpty()) {
                    fragment.getBinding().loading.setVisibility(View.GONE);
                    MessageAdapter adapter = fragment._adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                        throw null;
                    }
                    final List<Check> check = messageResponse.getData().getCheck();
                    Intrinsics.checkNotNullParameter(check, "value");
                    adapter.differ.submitList(check);
                    // The id of the last item in the list is saved as "seen", and "show" is set to
                    // "false".
                    final String id = CollectionsKt.last(messageResponse.getData().getCheck()).getId();
                    Intrinsics.checkNotNullParameter(id, "active");
                    SharedPreferences prefs = userToken.prefs;
                    prefs.edit().putString("seen", id).apply();
                    prefs.edit().putString("show", "false").apply();
                }
                return;
            }
            // Profile: shows the phone text and the formatted wallet. The wallet string is parsed
            // as an int twice, so non-numeric text throws NumberFormatException.
            case 4: {
                final ProfileFragment fragment = (ProfileFragment) target;

                final UserToken ut = (UserToken) kind;
                RequestData requestData = (RequestData) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(ut, "$ut");
                if (requestData != null) {
                    fragment.getBinding().number.setText(requestData.text.toString());
                    FragmentProfileBinding binding = fragment.getBinding();
                    String formattedWallet = FailureChecks.formatPrice(Integer.parseInt(requestData.wallet));
                    binding.price.setText(formattedWallet);
                    // A wallet of 50000 or more sets the active flag to "true". A smaller one
                    // leaves the stored flag as it was, so "49999" changes nothing.
                    if (Integer.parseInt(requestData.wallet) >= 50000) {
                        SharedPreferences prefs = ut.prefs;
                        prefs.edit().putString("Actvie", "").apply();
                        prefs.edit().putString("Actvie", "true").apply();
                    }
                }
                return;
            }
            // Any other type is the single-delivery wrapper: target is the event and kind is the
            // observer that receives the value. The compare-and-set lets only one value through
            // each time pending is true.
            default: {
                SingleEvent event = (SingleEvent) target;
                Observer observer = (Observer) kind;

                // Forward the value only while the event is still pending.
                if (event.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
                return;
            }
        }
    }

    /**
     * Branch selector: 0 home, 1 phone check, 2 login, 3 messages, 4 profile, anything else the
     * single-delivery wrapper.
     */
    public final int type;
    /**
     * The screen fragment, or the SingleEvent for the wrapper branch.
     */
    public final Object target;
    /**
     * Extra object per branch: the adapter, the phone input, the phone string, the user token
     * (types 3 and 4), or the wrapped observer.
     */
    public final Object kind;

    /**
     * Arguments come in the order target, type, kind, which differs from the field order.
     */
    public ResponseObserver(Object target, int type, Object kind) {
        super();
        this.type = type;
        this.target = target;
        this.kind = kind;
    }
}
