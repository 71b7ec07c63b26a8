package app.dialogs;

import androidx.recyclerview.widget.DiffUtil;

import com.evtetor.followerbegirrubika.models.payment.Data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both checks use plain equality. A row whose data changes therefore counts as one removal plus
 * one insertion rather than an in-place update.
 */
public final class PaymentDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Data o = (Data)oldItem;
        return Intrinsics.areEqual((Data)newItem, o);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // This is only reached after areItemsTheSame, which already required equality.
        Data o = (Data)oldItem;
        Data n = (Data)newItem;

        return Intrinsics.areEqual(o, n);
    }
}
