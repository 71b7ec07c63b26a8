/*
 * Handles the buy tap for a priced service. After checking that target and count are filled in, it
 * works out the total from the per-thousand price and the count, and compares it with the
 * fragment's selectedPosition. If that covers the total, it builds a JSON order and opens the buy
 * sheet, marking free services as discount mode. Otherwise it asks the view model for a payment
 * and registers OrderSubmitObserver mode 0 for the reply. fr.model and fr.submitViewModel must be
 * set before a tap.
 */
package ui.order.submit;

import android.text.Editable;
import android.util.Log;
import android.view.View;

import com.evtetor.followerbegirrubika.models.services.ServiceItem;
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel;
import com.evtetor.followerbegirrubika.ui.order.submit.SubmitFragment;

import util.FailureChecks;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final SubmitFragment fragment;
    public final Editable targetInput;
    public final Editable countInput;
    public final String token;
    public final String device;

    public SubmitClickListener(SubmitFragment fragment, Editable target, Editable count, String token, String device) {
        this.fragment = fragment;
        this.targetInput = target;
        this.countInput = count;
        this.token = token;
        this.device = device;
    }

    @Override
    public final void onClick(View view) {
        SubmitFragment fr = this.fragment;
        Editable target = this.targetInput;
        Editable count = this.countInput;
        String token = this.token;
        String device = this.device;
        Intrinsics.checkNotNullParameter(fr, "this$0");
        Intrinsics.checkNotNullParameter(token, "$_token");
        // observeOrder() runs before any input check, so it is called even when the tap ends in
        // the empty-field toast.
        fr.observeOrder();
        Log.e("target", target.toString());
        fr.getBinding().buy.setEnabled(false);

        ServiceItem model;
        // Both fields are only tested for being non-empty. Any empty field sends the tap to the
        // final toast with the button re-enabled.
        if (target.toString().length() > 0 && count.toString().length() > 0) {
            model = fr.model;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            int unitPrice = model.getPrice();
            // the price is given per 1000
            long totalPrice = Long.parseLong(count.toString()) * unitPrice / 1000;
            Log.e("model.price", String.valueOf(totalPrice));
            // Equality is enough: a balance of 1000 against a total of 1000 opens the buy sheet.
            if (fr.selectedPosition >= totalPrice) {
                com.google.gson.JsonObject payment = new com.google.gson.JsonObject();
                payment.addProperty("token", token);
                payment.addProperty("count", count.toString());
                model = fr.model;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                payment.addProperty("service_id", model.getId());
                payment.addProperty("package", "com.arzanfollow.ir");
                payment.addProperty("order_target", target.toString());
                payment.addProperty("device", device);
                payment.addProperty("type", "normal");
                model = fr.model;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                // A price of zero or below marks the order as free. OrderSubmitObserver reads this
                // flag when the order reply arrives and then skips the server check.
                fr.isDiscountMode = model.getPrice() <= 0;
                // The total goes to the sheet as text, for example "1000" for the worked case
                // above.
                fr.showBuySheet(fr.selectedPosition, payment, String.valueOf(totalPrice));
                return;
            }

            fr.getBinding().buy.setEnabled(true);
            FailureChecks.toast(fr.requireContext(), "\u0645\u0648\u062c\u0648\u062f\u06cc \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc\u0628\u0627\u0634\u062f");
            OrderViewModel viewModel = fr.submitViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                throw null;
            }
            // requestPayment() is issued before the observer is attached. OrderSubmitObserver mode
            // 0 handles the reply and opens the payment sheet on success.
            viewModel.requestPayment();
            viewModel = fr.submitViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                throw null;
            }
            // The observer of an earlier pass is dropped before this one is registered.
            viewModel.paymentEvent.removeObservers(fr.getViewLifecycleOwner());
            viewModel.paymentEvent.observe(fr.getViewLifecycleOwner(), new OrderSubmitObserver(fr, 0));
            return;
        }

        fr.getBinding().buy.setEnabled(true);
        FailureChecks.toast(fr.requireContext(), "\u0644\u0637\u0641\u0627 \u0644\u06cc\u0646\u06a9 \u06cc\u0627 \u0622\u06cc\u062f\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
    }
}
