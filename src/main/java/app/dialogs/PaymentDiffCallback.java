/*
 * Treats two payment items as both the same item and the same content only when they are equal by
 * equals, with two nulls counting as equal.
 */
package app.dialogs;

import androidx.recyclerview.widget.DiffUtil;

import com.evtetor.followerbegirrubika.models.payment.Data;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDiffCallback extends DiffUtil.ItemCallback<Data> {

    @Override
    public boolean areItemsTheSame(Data oldItem, Data newItem) {
        return Intrinsics.areEqual(newItem, oldItem);
    }

    @Override
    public boolean areContentsTheSame(Data oldItem, Data newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
