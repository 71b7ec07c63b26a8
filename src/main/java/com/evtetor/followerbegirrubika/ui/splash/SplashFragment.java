/*
 * Builds the splash screen from fragment_splash, checks that its error, rootview and tryagain
 * views exist, and gets a SplashViewModel from the hosting activity. Once the view is bound,
 * onCreateView calls observeViewModel, which starts SplashInitBlock in the view model's coroutine
 * scope and observes updateResult. onCreateView then observes isLoading and sets the tryagain
 * click listener. The binding and view model fields are filled only in onCreateView, and
 * getBinding and observeViewModel throw while they are null.
 */
package com.evtetor.followerbegirrubika.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;
import app.ui.clicks.ClickDispatcher;
import splash.SplashInitBlock;
import splash.SplashObserver;

import com.arzanfollow.ir.databinding.FragmentSplashBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashFragment extends BaseFragment {
    public FragmentSplashBinding _binding;

    public SplashViewModel splashViewModel;

    /**
     * Returns the binding set in onCreateView; before that, the Intrinsics call throws
     * UninitializedPropertyAccessException, so the throw null after it is never reached.
     */
    public final FragmentSplashBinding getBinding() {
        FragmentSplashBinding binding = _binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        return binding;
    }
    /**
     * Needs splashViewModel and a view lifecycle owner, so it is called from onCreateView after
     * both exist. The coroutine runs in viewModelScope and so belongs to the activity-scoped view
     * model, which outlives this view, while the updateResult observer is tied to the view
     * lifecycle and is dropped when the view is destroyed.
     */
    public final void observeViewModel() {
        SplashViewModel viewModel = this.splashViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
            throw null;
        }

        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitBlock(viewModel, null));
        // Observe the 'updateResult' LiveData in viewModel
        SplashViewModel updateViewModel = this.splashViewModel;
        if (updateViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
            throw null;
        }
        // updateResult starts with no value, so this observer gets nothing until the view model
        // sets one.
        updateViewModel.updateResult.observe(this.getViewLifecycleOwner(), new SplashObserver(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated layout has no parent here and the fragment
        // manager adds it to container later.
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_splash, container, false);
        // Id of the view to report if it is missing from the layout
        int missingId = com.arzanfollow.ir.R.id.error;
        // missingId is moved forward before each lookup, so when a lookup returns null the
        // exception below names that first missing view; e.g. if error exists but rootview does
        // not, it reports rootview.
        FrameLayout error = (FrameLayout) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.error);
        if (error != null) {
            missingId = com.arzanfollow.ir.R.id.rootview;
            CardView rootview = (CardView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.rootview);
            if (rootview != null) {
                missingId = com.arzanfollow.ir.R.id.tryagain;
                AppCompatButton tryagain = (AppCompatButton) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.tryagain);
                if (tryagain != null) {
                    this._binding = new FragmentSplashBinding((FrameLayout) view, error, tryagain);
                    // Scoped to the activity, so fragments of the same activity get the same
                    // SplashViewModel instance.
                    this.splashViewModel = new ViewModelProvider(requireActivity()).get(SplashViewModel.class);
                    View root = this.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    /**
                     * Call the method to start your initialization and update logic
                     */
                    this.observeViewModel();
                    /**
                     * Now, observe the loading state from the viewModel
                     */
                    SplashViewModel viewModel = this.splashViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
                        throw null;
                    }
                    // isLoading starts at false, so this observer receives false as soon as the
                    // view lifecycle starts unless a value was set first.
                    viewModel.isLoading.observe(this.getViewLifecycleOwner(), new SplashObserver(this, 0));

                    /**
                     * Set a click listener on the try again button
                     */
                    this.getBinding().tryagain.setOnClickListener(new ClickDispatcher(16, this));
                    // root has no parent yet, so getRootView returns root itself.
                    return root.getRootView();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments is null when the fragment was created without a Bundle, and the guard skips
        // the reads then.
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

    }

}
