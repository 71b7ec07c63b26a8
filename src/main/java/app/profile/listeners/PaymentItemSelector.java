/*
 * Moves a single-choice highlight between the children of a list layout when a payment item is
 * clicked. It records the chosen item and its child index in the reference holders it was built
 * with, so any code holding the same refs sees the latest choice.
 */
package app.profile.listeners;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialogs.PaymentAdapter.OnPaymentClickListener;

import com.evtetor.followerbegirrubika.models.payment.Data;
import com.arzanfollow.ir.R;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PaymentItemSelector implements OnPaymentClickListener {

	public final ObjectRef<Data> selectedItemRef;
	/**
	 * Child index of the highlighted card, or -1 when nothing has been highlighted yet.
	 */
	public final IntRef selectedIndexRef;

	public PaymentItemSelector(ObjectRef<Data> selectedItemRef, IntRef selectedIndexRef) {
		this.selectedItemRef = selectedItemRef;
		this.selectedIndexRef = selectedIndexRef;
	}

	/**
	 * The selected style turns name and price #BA97FF and swaps the selected and normal frames.
	 */
	@SuppressLint({"NotifyDataSetChanged"})
    @Override // app.dialogs.PaymentAdapter.OnPaymentClickListener
	public final void onItemClick(Data item, ViewGroup parent, int index) {
		this.selectedItemRef.element = item;
		// Restore the look of the previously selected card
		if (this.selectedIndexRef.element != -1) {
			((TextView) ViewGroupKt.get(parent, this.selectedIndexRef.element).findViewById(R.id.name)).setTextColor(Color.parseColor("#9A95BA"));
			((TextView) ViewGroupKt.get(parent, this.selectedIndexRef.element).findViewById(R.id.price)).setTextColor(Color.parseColor("#E4E0FF"));
			ViewGroupKt.get(parent, this.selectedIndexRef.element).findViewById(R.id.selected).setVisibility(View.GONE);
			ViewGroupKt.get(parent, this.selectedIndexRef.element).findViewById(R.id.normal).setVisibility(View.VISIBLE);
		}
		// Example: clicking index 2 and then index 0. The first click skips the restore because
		// the index is -1; the second restores child 2 and highlights child 0. Clicking the same
		// card twice restores it and then highlights it again, so it stays selected.
		this.selectedIndexRef.element = index;
		((TextView) ViewGroupKt.get(parent, index).findViewById(R.id.name)).setTextColor(Color.parseColor("#BA97FF"));
		((TextView) ViewGroupKt.get(parent, this.selectedIndexRef.element).findViewById(R.id.price)).setTextColor(Color.parseColor("#BA97FF"));
		ViewGroupKt.get(parent, this.selectedIndexRef.element).findViewById(R.id.selected).setVisibility(View.VISIBLE);
		ViewGroupKt.get(parent, this.selectedIndexRef.element).findViewById(R.id.normal).setVisibility(View.GONE);
	}
}
