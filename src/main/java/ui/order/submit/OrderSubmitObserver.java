/*
 * Reacts to three kinds of LiveData values for SubmitFragment, chosen by mode. Mode 0 opens the
 * payment sheet after a successful PaymentResponse, and mode 1 copies the wallet from RequestData
 * into fragment.selectedPosition. Any other mode finishes an order submission from a
 * DefualtResponse. There, a fragment in discount mode shows a rating dialog and leaves that mode,
 * while a normal order starts RequestsCheckCoroutine and hands checkResponse to
 * PaymentCheckObserver mode 1. The observer keeps no state of its own and writes fragment fields
 * and view state directly.
 */
package ui.order.submit;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse;
import com.evtetor.followerbegirrubika.models.payment.PaymentResponse;
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel;
import com.evtetor.followerbegirrubika.ui.order.submit.SubmitFragment;

import app.data.RequestData;

import app.dialogs.RatingFreeDialog;

import app.coroutine.order.RequestsCheckCoroutine;

import util.FailureChecks;

import base.BaseActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OrderSubmitObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged and so fixes the type that value is cast to. A LiveData of
     * another type raises ClassCastException on the cast.
     */
    public final int mode;
    public final SubmitFragment fragment;

    public OrderSubmitObserver(SubmitFragment fragment, int mode) {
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
            case 1: {
                RequestData it = (RequestData) value;
                SubmitFragment fr = this.fragment;
                Intrinsics.checkNotNullParameter(fr, "this$0");
                if (it != null) {
                    // The wallet string must be a decimal int, or Integer.parseInt throws
                    // NumberFormatException, for example on "12.5". Both click listeners compare
                    // their price against this value.
                    fr.selectedPosition = Integer.parseInt(it.wallet);
                }
                return;
            }
            default: {
                DefualtResponse it = (DefualtResponse) value;
                SubmitFragment fr = this.fragment;
                Intrinsics.checkNotNullParameter(fr, "this$0");
                if (it != null) {
                    if (it.getSuccess()) {
                        // SubmitClickListener sets isDiscountMode when the service price is zero
                        // or below, so free orders finish here without a server check.
                        if (fr.isDiscountMode) {
                            FailureChecks.toast(fr.requireContext(), "\u0633\u0641\u0627\u0631\u0634 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f");
                            new RatingFreeDialog(fr.requireContext(), (BaseActivity) fr.requireActivity()).show();
                            fr.isDiscountMode = false;
                            fr.getBinding().buy.setEnabled(true);
                            fr.getBinding().loading.setVisibility(View.GONE);
                        } else {
                            com.google.gson.JsonObject data = new com.google.gson.JsonObject();
                            // When no token is stored, String.valueOf turns the null into the text
                            // "null" rather than leaving the property null.
                            data.addProperty("token", String.valueOf(PreferenceManager.getDefaultSharedPreferences(fr.requireContext()).getString("token", null)));
                            OrderViewModel viewModel = fr.submitViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                                throw null;
                            }
                            // The check runs in the view model's scope without being awaited. The
                            // previous checkResponse observer is dropped before
                            // PaymentCheckObserver mode 1 is added, so a second success does not
                            // register two handlers.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestsCheckCoroutine(viewModel, data, null));
                            viewModel = fr.submitViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                                throw null;
                            }
                            viewModel.checkResponse.removeObservers(fr.getViewLifecycleOwner());
                            viewModel.checkResponse.observe(fr.getViewLifecycleOwner(), new PaymentCheckObserver(fr, 1));
                        }
                    } else {
                        fr.getBinding().loading.setVisibility(View.GONE);
                        FailureChecks.toast(fr.requireContext(), it.getMessage());
                    }

                    // Clearing defaultResponse stops the same reply from being handled again when
                    // an observer is attached later. The null this sets comes back through this
                    // observer and is skipped by the null check above.
                    OrderViewModel viewModel = fr.submitViewModel;
                    if (viewModel != null) {
                        viewModel.defaultResponse.setValue(null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                        throw null;
                    }
                }

                // Runs for every value, including the cleared null, so the button is enabled even
                // while a normal order's check is still pending.
                fr.getBinding().buy.setEnabled(true);
                return;
            }
        }
    }
}
