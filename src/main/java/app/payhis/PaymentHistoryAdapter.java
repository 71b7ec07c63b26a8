/*
 * Lists payment records in a RecyclerView, one item_pay_his row each with a formatted price and a
 * date. Records enter through differ, which diffs each submitted list against the shown one off
 * the main thread and then notifies this adapter. getItemCount and onBindViewHolder both read
 * differ.getCurrentList(), so the row count and the bound rows come from the same list.
 */
package app.payhis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetor.followerbegirrubika.models.payhis.Data;
import com.arzanfollow.ir.R;

import kotlin.jvm.internal.Intrinsics;

import util.FailureChecks;

/**
 * The wallet payments of the payment history screen, one item_pay_his row each: the amount and
 * its date.
 */
public final class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder> {
    /**
     * Rows match by id through Intrinsics.areEqual, which treats two null ids as equal instead of
     * throwing. Matched rows whose records are equal by Data.equals are not rebound.
     */
    public final AsyncListDiffer<Data> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Data>() {
        @Override
        public boolean areItemsTheSame(Data oldItem, Data newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Data oldItem, Data newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    });

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(PaymentHistoryViewHolder holder, int position) {
        Data data = differ.getCurrentList().get(position);
        // Integer.parseInt throws NumberFormatException for null, empty, non-numeric or
        // out-of-int-range price text. For example, "15000" becomes 15000 before it is formatted.
        holder.price.setText(FailureChecks.formatPrice(Integer.parseInt(data.getPrice())));
        holder.date.setText(data.getCreatedAt());
    }

    @Override
    public PaymentHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_his, parent, false);
        return new PaymentHistoryViewHolder(view);
    }

    public static final class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView price;
        public final TextView date;

        public PaymentHistoryViewHolder(View view) {
            super(view);
            this.price = view.findViewById(R.id.price);
            this.date = view.findViewById(R.id.date);
        }
    }
}
