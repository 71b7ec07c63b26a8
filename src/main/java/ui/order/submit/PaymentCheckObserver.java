package ui.order.submit;

import androidx.lifecycle.h0_2;

import com.evtetor.followerbegirrubika.models.check.CheckResponse;
import com.evtetor.followerbegirrubika.models.payment.PaymentResponse;
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel;
import com.evtetor.followerbegirrubika.ui.order.submit.SubmitFragment;
import com.arzanfollow.ir.R;

import app.data.RequestData;

import d2.i_2;

import i0.n_2;

import n0.b_2;

import app.coroutine.order.AddUserCoroutine;

import util.FailureChecks;

import y7.j_2;

/**
 * Mode 0 takes a PaymentResponse; any other mode takes a CheckResponse.
 */
public final class PaymentCheckObserver implements h0_2 {
    public final int mode;
    public final SubmitFragment fragment;

    public PaymentCheckObserver(SubmitFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object value) {
        switch (this.mode) {
            case 0: {
                PaymentResponse it = (PaymentResponse) value;
                int firstPosition = SubmitFragment.FIRST_POSITION;
                SubmitFragment fr = this.fragment;
                j_2.f(fr, "this$0");
                if (it.getSuccess()) {
                    fr.showPaymentSheet(it);
                }
                return;
            }
            default: {
                CheckResponse it = (CheckResponse) value;
                int firstPosition = SubmitFragment.FIRST_POSITION;
                SubmitFragment fr = this.fragment;
                j_2.f(fr, "this$0");
                if (it.getSuccess()) {
                    // Wallet is stored as text, matching the Integer.parseInt in
                    // OrderSubmitObserver mode 1.
                    RequestData user = new RequestData(0, it.getData().getMobile(), it.getData().getToken(), String.valueOf(it.getData().getWallet()));
                    OrderViewModel viewModel = fr.submitViewModel;
                    if (viewModel == null) {
                        j_2.k("submitViewModel");
                        throw null;
                    }
                    b_2.N(n_2.N(viewModel), null, 0, new AddUserCoroutine(viewModel, user, null), 3);
                    FailureChecks.toast(fr.M(), "\u0633\u0641\u0627\u0631\u0634 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f");
                    // Navigates to the order list only when a controller is found for the submit
                    // fragment.
                    i_2 navController = FailureChecks.findNavController(R.id.submitFragment, fr);
                    if (navController != null) {
                        navController.h(R.id.action_submitFragment_to_orderListFragment, null);
                    }
                } else {
                    FailureChecks.toast(fr.M(), it.getMessage());
                }

                // Runs on success and failure alike, ending the busy state either way.
                fr.getBinding().submitButton.setEnabled(true);
                fr.getBinding().progress.setVisibility(8);
                return;
            }
        }
    }
}
