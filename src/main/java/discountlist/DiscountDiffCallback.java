package discountlist;

import androidx.recyclerview.widget.DiffUtil;

import com.evtetor.followerbegirrubika.models.discount.Data;

import kotlin.jvm.internal.Intrinsics;

/**
 * areContentsTheSame compares whole Data objects. areItemsTheSame compares only their ids and
 * ignores every other field.
 */
public final class DiscountDiffCallback extends DiffUtil.ItemCallback<Data> {
    @Override
    public final boolean areContentsTheSame(Data oldItem, Data newItem) {
        return Intrinsics.areEqual(newItem, oldItem);
    }

    @Override
    public final boolean areItemsTheSame(Data oldItem, Data newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
