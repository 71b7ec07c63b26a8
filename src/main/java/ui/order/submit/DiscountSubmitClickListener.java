/*
 * Handles the buy tap for a discounted service with a fixed cost. It checks that the target and
 * count fields are filled in, then compares the fragment's selectedPosition with cost. If that
 * covers the cost, it opens the buy sheet with a JSON order. Otherwise it asks the view model for
 * a payment and listens for the reply. The listener only reads its own fields and calls back into
 * SubmitFragment, whose binding, model_discount and submitViewModel must be set before a tap.
 */
package ui.order.submit;

import android.text.Editable;
import android.view.View;

import com.evtetor.followerbegirrubika.models.discount.Data;
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel;
import com.evtetor.followerbegirrubika.ui.order.submit.SubmitFragment;

import util.FailureChecks;

import kotlin.jvm.internal.Intrinsics;

/**
 * All seven values are captured when the listener is built, so cost, token, device and type stay
 * as they were. The two Editable objects are read with toString() at tap time, so later edits to
 * their contents are still seen.
 */
public final class DiscountSubmitClickListener implements View.OnClickListener {
    public final SubmitFragment fragment;
    public final Editable targetInput;
    public final Editable countInput;
    public final int cost;
    public final String token;
    public final String device;
    public final String type;

    public DiscountSubmitClickListener(SubmitFragment fragment, Editable targetInput, Editable countInput, int cost, String token, String device, String type) {
        this.fragment = fragment;
        this.targetInput = targetInput;
        this.countInput = countInput;
        this.cost = cost;
        this.token = token;
        this.device = device;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        SubmitFragment fr = this.fragment;
        int cost = this.cost;
        String token = this.token;
        Editable count = this.countInput;
        Editable target = this.targetInput;
        String device = this.device;
        String type = this.type;
        Intrinsics.checkNotNullParameter(fr, "this$0");
        Intrinsics.checkNotNullParameter(token, "$_token");
        // The button is disabled first. Each failure branch re-enables it, while the path that
        // opens the buy sheet returns with it still disabled.
        fr.getBinding().buy.setEnabled(false);
        String targetText = target.toString();
        // An empty target falls through to the final toast, and the count is only tested for being
        // non-empty.
        if (targetText != null && targetText.length() != 0) {
            if (count.toString().length() > 0) {
                // Example: with cost 500, a selectedPosition of 500 opens the buy sheet and 499
                // goes to the payment request below. The count plays no part in this comparison.
                if (fr.selectedPosition >= cost) {
                    com.google.gson.JsonObject payment = new com.google.gson.JsonObject();
                    payment.addProperty("token", token);
                    payment.addProperty("count", count.toString());
                    Data data = fr.model_discount;
                    // model_discount supplies the service_id. If it was never set, the call throws
                    // before any order is built.
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model_discount");
                        throw null;
                    }
                    payment.addProperty("service_id", data.getId());
                    payment.addProperty("package", "com.arzanfollow.ir");
                    payment.addProperty("order_target", target.toString());
                    payment.addProperty("device", device);
                    payment.addProperty("type", type);
                    // The third argument is empty here, while SubmitClickListener passes its
                    // computed total.
                    fr.showBuySheet(fr.selectedPosition, payment, "");
                    return;
                }

                fr.getBinding().buy.setEnabled(true);
                FailureChecks.toast(fr.requireContext(), "\u0645\u0648\u062c\u0648\u062f\u06cc \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc\u0628\u0627\u0634\u062f");
                OrderViewModel viewModel = fr.submitViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                    throw null;
                }
                // requestPayment() is issued first. Then any earlier observer on paymentEvent is
                // removed before PaymentCheckObserver mode 0 is added, so repeated taps leave one
                // observer, which opens the payment sheet on a successful reply.
                viewModel.requestPayment();
                viewModel = fr.submitViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                    throw null;
                }
                viewModel.paymentEvent.removeObservers(fr.getViewLifecycleOwner());
                viewModel.paymentEvent.observe(fr.getViewLifecycleOwner(), new PaymentCheckObserver(fr, 0));
                return;
            }
        }

        fr.getBinding().buy.setEnabled(true);
        FailureChecks.toast(fr.requireContext(), "\u0644\u0637\u0641\u0627 \u0644\u06cc\u0646\u06a9 \u06cc\u0627 \u0622\u06cc\u062f\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
    }
}
