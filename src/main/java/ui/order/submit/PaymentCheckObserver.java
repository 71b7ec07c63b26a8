/*
 * Handles the replies that follow a buy attempt in SubmitFragment. Mode 0 opens the payment sheet
 * for a successful PaymentResponse. Any other mode takes a CheckResponse, stores the returned user
 * through AddUserCoroutine and moves to the order list. On a failed check it only shows the server
 * message, and in both outcomes it re-enables the buy button and hides the loading view.
 */
package ui.order.submit;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.evtetor.followerbegirrubika.models.check.CheckResponse;
import com.evtetor.followerbegirrubika.models.payment.PaymentResponse;
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel;
import com.evtetor.followerbegirrubika.ui.order.submit.SubmitFragment;
import com.arzanfollow.ir.R;

import app.data.RequestData;

import app.coroutine.order.AddUserCoroutine;

import util.FailureChecks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentCheckObserver implements Observer<Object> {
    public final int mode;
    public final SubmitFragment fragment;

    public PaymentCheckObserver(SubmitFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                PaymentResponse it = (PaymentResponse) value;
                SubmitFragment fr = this.fragment;
                Intrinsics.checkNotNullParameter(fr, "this$0");
                if (it.getSuccess()) {
                    fr.showPaymentSheet(it);
                }
                return;
            }
            default: {
                CheckResponse it = (CheckResponse) value;
                SubmitFragment fr = this.fragment;
                Intrinsics.checkNotNullParameter(fr, "this$0");
                if (it.getSuccess()) {
                    // The first argument is 0, and the wallet becomes text through String.valueOf:
                    // a wallet of 1200 is stored as "1200", the form OrderSubmitObserver mode 1
                    // parses back with Integer.parseInt.
                    RequestData user = new RequestData(0, it.getData().getMobile(), it.getData().getToken(), String.valueOf(it.getData().getWallet()));
                    OrderViewModel viewModel = fr.submitViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                        throw null;
                    }
                    // The coroutine is launched and not awaited, so the toast and navigation below
                    // run straight away rather than after the user is stored.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddUserCoroutine(viewModel, user, null));
                    FailureChecks.toast(fr.requireContext(), "\u0633\u0641\u0627\u0631\u0634 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f");
                    NavController navController = FailureChecks.findNavController(R.id.submitFragment, fr);
                    // When findNavController returns null, the toast still shows but the screen
                    // stays on the submit fragment.
                    if (navController != null) {
                        navController.navigate(R.id.action_submitFragment_to_orderListFragment, null);
                    }
                } else {
                    FailureChecks.toast(fr.requireContext(), it.getMessage());
                }

                fr.getBinding().buy.setEnabled(true);
                fr.getBinding().loading.setVisibility(View.GONE);
                return;
            }
        }
    }
}
