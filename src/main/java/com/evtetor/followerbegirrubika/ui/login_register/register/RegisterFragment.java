/*
 * Builds the registration form from fragment_register by checking seven required child views,
 * wrapping them in a FragmentRegisterBinding and taking the activity-scoped LoginViewModel. It
 * then gathers what the submit listener needs: ANDROID_ID, a device display name and the phone,
 * temp and code arguments. The device name is resolved through DeviceName's preference cache and
 * database, with build values as the fallback. Like the password screen, it removes the stored
 * token, blanks the invite code and launches ClearUserCoroutine before the submit, privacy-policy
 * and back handlers are attached. All of this runs inside onCreateView, so the device lookup,
 * including any database query, happens on the main thread while the view is created.
 */
package com.evtetor.followerbegirrubika.ui.login_register.register;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.arzanfollow.ir.databinding.FragmentRegisterBinding;

import app.ui.click.ActionClickListener;

import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;

import app.login.coroutines.ClearUserCoroutine;

import androidx.viewbinding.ViewBindings;

import app.auth.listeners.RegisterClickListener;
import app.auth.listeners.RegisterSubmitListener;

import com.jaredrummler.android.device.DeviceDatabase;
import com.jaredrummler.android.device.DeviceName;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterFragment extends Fragment {
    /**
     * Assigned in onCreateView from the host activity's ViewModelProvider, so it is the same
     * instance other fragments of that activity obtain.
     */
    public LoginViewModel loginViewModel;

    /**
     * Non-null only after all seven required views are found; use getBinding, which throws while
     * it is still unset.
     */
    public FragmentRegisterBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

    }

    @Override
    @SuppressLint("HardwareIds")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_register, container, false);
        // id is advanced before each lookup so a missing view is reported by its own resource
        // name, e.g. a layout without password2 throws naming id/password2.
        int id = com.arzanfollow.ir.R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.back);
        if (back != null) {
            id = com.arzanfollow.ir.R.id.btn_login;
            AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.btn_login);
            if (btnLogin != null) {
                id = com.arzanfollow.ir.R.id.invite;
                AppCompatEditText invite = (AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.invite);
                if (invite != null) {
                    id = com.arzanfollow.ir.R.id.password1;
                    AppCompatEditText password1 = (AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.password1);
                    if (password1 != null) {
                        id = com.arzanfollow.ir.R.id.password2;
                        AppCompatEditText password2 = (AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.password2);
                        if (password2 != null) {
                            id = com.arzanfollow.ir.R.id.prg;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.prg);
                            if (progressBar != null) {
                                id = com.arzanfollow.ir.R.id.privacy_policy;
                                TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.privacy_policy);
                                if (privacyPolicy != null) {
                                    // Requires the layout root to be a FrameLayout; another root
                                    // type fails this cast with ClassCastException.
                                    this.binding = new FragmentRegisterBinding((FrameLayout) view, back, btnLogin, invite,
                                            password1, password2, progressBar, privacyPolicy);
                                    View root = this.getBinding().getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    this.loginViewModel = new ViewModelProvider(this.requireActivity()).get(LoginViewModel.class);
                                    // This reads ANDROID_ID from Settings.Secure, which is why
                                    // HardwareIds is suppressed on onCreateView.
                                    String androidId = Settings.Secure.getString(this.requireActivity().getContentResolver(), "android_id");
                                    this.getBinding().back.setOnClickListener(
                                            new RegisterClickListener(this, 0)
                                    );
                                    // DeviceName keeps the application context for the device
                                    // lookup below.
                                    DeviceName.init(this.requireContext());
                                    // device and model are copies of the build fields; they form
                                    // the cache key and database query below, and model also feeds
                                    // the capitalised name used when no market name is found.
                                    String device = Build.DEVICE;
                                    String model = Build.MODEL;
                                    String capitalizedModel;
                                    // TextUtils.isEmpty is true for both null and an empty model,
                                    // so either passes through unchanged without building a new
                                    // string.
                                    if (TextUtils.isEmpty(model)) {
                                        capitalizedModel = model;
                                    } else {
                                        // Upper-case the first letter of every word of the model
                                        StringBuilder builder = new StringBuilder();
                                        char[] chars = model.toCharArray();
                                        // Starts true so the first letter is upper-cased. Any
                                        // whitespace sets it again, and it is cleared only when a
                                        // letter is upper-cased, so digits after a space leave it
                                        // set. For example "gadget 2x max" becomes "Gadget 2X
                                        // Max": the 2 is copied unchanged and the following x is
                                        // raised.
                                        boolean capitalizeNext = true;
                                        int index = 0;

                                        for (int length = chars.length; index < length; ++index) {
                                            char character = chars[index];
                                            if (capitalizeNext && Character.isLetter(character)) {
                                                builder.append(Character.toUpperCase(character));
                                                capitalizeNext = false;
                                            } else {
                                                if (Character.isWhitespace(character)) {
                                                    capitalizeNext = true;
                                                }

                                                builder.append(character);
                                            }
                                        }

                                        capitalizedModel = builder.toString();
                                    }

                                    // DeviceName keeps that context private, so the same
                                    // application context is taken here. If it is null, the
                                    // Application is fetched by reflection from two framework
                                    // classes in turn. If both fail, the RuntimeException aborts
                                    // view creation.
                                    Context context = this.requireContext().getApplicationContext();
                                    if (context == null) {
                                        try {
                                            context = (Application) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke((Object) null, (Object[]) null);
                                        } catch (Exception exception) {
                                            try {
                                                context = (Application) Class.forName("android.app.AppGlobals")
                                                        .getMethod("getInitialApplication").invoke((Object) null, (Object[]) null);
                                            } catch (Exception fallbackException) {
                                                throw new RuntimeException("DeviceName must be initialized before usage.");
                                            }
                                        }
                                    }

                                    // Look the device info up in the preference cache first, then in the database,
                                    // and fall back to the build values
                                    SharedPreferences sharedPreferences = context.getSharedPreferences("device_names", Context.MODE_PRIVATE);
                                    // Keys the cache as device and model joined by a colon, e.g.
                                    // device devA with model ModelB gives "devA:ModelB"; a null
                                    // field is formatted as the text null.
                                    String cacheKey = String.format("%s:%s", device, model);
                                    // A null result means no cached entry, which skips straight to
                                    // the database lookup.
                                    String cached = sharedPreferences.getString(cacheKey, null);
                                    DeviceName.DeviceInfo info;
                                    // Every path out of this labelled block assigns info: break
                                    // resolved leaves after a cache or database hit, and running
                                    // off the end means the build-value fallback ran.
                                    resolved: {
                                        if (cached != null) {
                                            try {
                                                // DeviceInfo's own constructor from JSON is private, so
                                                // the cached fields are read here as it reads them.
                                                JSONObject cachedInfo = new JSONObject(cached);
                                                info = new DeviceName.DeviceInfo(cachedInfo.getString("manufacturer"),
                                                        cachedInfo.getString("market_name"), cachedInfo.getString("codename"),
                                                        cachedInfo.getString("model"));
                                                break resolved;
                                            } catch (JSONException exception) {
                                                exception.printStackTrace();
                                            }
                                        }
                                        try {
                                            notFound: {
                                                // try-with-resources closes the database on every
                                                // exit, including break notFound and exceptions.
                                                try (DeviceDatabase database = new DeviceDatabase(context)) {
                                                    info = database.queryToDevice(device, model);
                                                    // No match breaks out of notFound only, so break
                                                    // resolved is skipped and the build-value fallback
                                                    // runs.
                                                    if (info == null) {
                                                        break notFound;
                                                    }
                                                    // The match is written back under the same key with
                                                    // the four names the cache reader expects, so a
                                                    // later onCreateView finds it in preferences.
                                                    // JSONObject.put drops a key whose value is null,
                                                    // and the cache reader then fails on it and queries
                                                    // the database again.
                                                    JSONObject object = new JSONObject();
                                                    object.put("manufacturer", info.manufacturer);
                                                    object.put("codename", info.codename);
                                                    object.put("model", info.model);
                                                    object.put("market_name", info.marketName);
                                                    SharedPreferences.Editor cacheEditor = sharedPreferences.edit();
                                                    cacheEditor.putString(cacheKey, object.toString());
                                                    cacheEditor.apply();
                                                }
                                                break resolved;
                                            }
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                        // The fallback passes device in both the market-name and
                                        // codename positions, in the same argument order as the
                                        // cache path, with Build.MANUFACTURER as manufacturer.
                                        if (device.equals(Build.DEVICE) && Build.MODEL.equals(model)) {
                                            info = new DeviceName.DeviceInfo(Build.MANUFACTURER, device, device, model);
                                        } else {
                                            info = new DeviceName.DeviceInfo(null, null, device, model);
                                        }
                                    }

                                    // capitalizedModel is used only when the resolved info has no
                                    // market name; after the build-value fallback the market name
                                    // is Build.DEVICE, so that becomes the name.
                                    String deviceName = info.marketName != null ? info.marketName : capitalizedModel;
                                    EditText password1View = this.getBinding().password1;
                                    Intrinsics.checkNotNullExpressionValue(
                                            password1View,
                                            "binding.password1"
                                    );
                                    EditText password2View = this.getBinding().password2;
                                    Intrinsics.checkNotNullExpressionValue(
                                            password2View,
                                            "binding.password2"
                                    );
                                    Bundle arguments = getArguments();
                                    // phone, temp and code are each null when there are no
                                    // arguments or that key is absent, and are passed on as they
                                    // are.
                                    String phone = arguments != null ? arguments.getString("phone") : null;
                                    arguments = getArguments();
                                    String temp = arguments != null ? arguments.getString("temp") : null;
                                    arguments = getArguments();
                                    String code = arguments != null ? arguments.getString("code") : null;
                                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                                            this.requireContext()
                                    ).edit();
                                    // Passing null removes the token key, while Invite is set to
                                    // an empty string; both edits are applied before
                                    // ClearUserCoroutine is launched, and apply writes to disk in
                                    // the background.
                                    editor.putString("token", null).apply();
                                    PreferenceManager.getDefaultSharedPreferences(
                                            this.requireContext()
                                    ).edit().putString("Invite", "").apply();
                                    LoginViewModel viewModel = this.loginViewModel;
                                    // Just assigned from ViewModelProvider.get, so this branch is
                                    // not expected to run; if it did, the call throws before the
                                    // launch.
                                    if (viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                                    }

                                    // DEFAULT start on the view model's scope schedules the
                                    // coroutine at once and ties it to the activity-scoped view
                                    // model rather than to this view.
                                    BuildersKt.launch(
                                            viewModel.scope,
                                            EmptyCoroutineContext.INSTANCE,
                                            CoroutineStart.DEFAULT,
                                            new ClearUserCoroutine(viewModel, null)
                                    );
                                    // The submit listener gets both password fields as views, and
                                    // phone, temp, code, androidId and deviceName as strings
                                    // captured now; androidId is null when the setting has no
                                    // value.
                                    this.getBinding().btnLogin.setOnClickListener(
                                            new RegisterSubmitListener(
                                                    this,
                                                    password1View,
                                                    password2View,
                                                    phone,
                                                    temp,
                                                    code,
                                                    androidId,
                                                    deviceName
                                            )
                                    );
                                    this.getBinding().privacyPolicy.setOnClickListener(
                                            new RegisterClickListener(this, 1)
                                    );
                                    // A View holds only one click listener, so this replaces the
                                    // RegisterClickListener attached to back earlier;
                                    // ActionClickListener is the one clicks reach.
                                    this.getBinding().back.setOnClickListener(
                                            new ActionClickListener(4, this)
                                    );
                                    // The inflated root has no parent yet, so getRootView returns
                                    // the FrameLayout itself.
                                    return root.getRootView();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding assigned in onCreateView. If it is still null,
     * Intrinsics.throwUninitializedPropertyAccessException is called with "_binding".
     */
    public final FragmentRegisterBinding getBinding() {
        FragmentRegisterBinding current = this.binding;
        if (current == null) {
            // This always throws, so the return only ever sees a non-null binding.
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
        }

        return current;
    }
}
