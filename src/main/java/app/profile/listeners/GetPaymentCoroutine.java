/*
 * Builds a JSON request, launches the payment request in the view model's scope, then observes the
 * view model's payment result for the fragment's view lifecycle. The body has no suspension point,
 * so it finishes in one invokeSuspend call while the request runs in its own coroutine. create and
 * invoke follow the usual suspend-lambda pattern, giving each invocation a fresh instance bound to
 * the same fragment.
 */
package app.profile.listeners;

import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel;

import app.injection.ResponseObserver;

import com.google.gson.JsonObject;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import requests.GetPaymentRequest;

/**
 * Coroutine body that ProfileFragment launches for the wallet packages: it launches the payment
 * request for this package and then observes the result.
 */
@DebugMetadata(c = "com.evtetor.followerbegirrubika.ui.profile.ProfileFragment$getPayment$1", f = "ProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class GetPaymentCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProfileFragment fragment;

    public GetPaymentCoroutine(ProfileFragment fragment, Continuation<? super GetPaymentCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetPaymentCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A new instance is created per invocation because a suspend lambda instance carries its
        // own state machine and continuation.
        return ((GetPaymentCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the passed value is
        // ignored.
        ResultKt.throwOnFailure(result);
        ProfileFragment fragment = this.fragment;
        ProfileViewModel viewModel = fragment.profileViewModel;
        JsonObject request = new JsonObject();
        request.addProperty("package", "com.arzanfollow.ir");
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetPaymentRequest(viewModel, request, null));
        // The observer is tied to the view lifecycle owner, so it is removed when the fragment's
        // view is destroyed. Each run adds another observer.
        viewModel.paymentResult.observe(fragment.getViewLifecycleOwner(), new ResponseObserver(8, fragment));
        return Unit.INSTANCE;
    }
}
