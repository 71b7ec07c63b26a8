/*
 * Feeds each OrdersListResponse into an AsyncListDiffer, and both getItemCount and
 * onBindViewHolder read the differ's current list. Rows match by the id of the Order nested in
 * each Data and are rebound when Data.equals reports a change. statusLabel turns a numeric status
 * into a fixed label for display.
 */
package orderadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetor.followerbegirrubika.models.orders.Data;
import com.evtetor.followerbegirrubika.models.orders.Order;
import com.evtetor.followerbegirrubika.models.orders.OrdersListResponse;
import com.arzanfollow.ir.R;
import com.bumptech.glide.Glide;

import java.util.Objects;

import util.FailureChecks;

/**
 * The orders of OrderListFragment, one item_order row each: service, count, price, date and the
 * status under the order list's filter labels.
 */
public final class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    public final AsyncListDiffer<Data> differ = new AsyncListDiffer<>(this, new OrderDiffCallback());

    public final void setOrdersList(OrdersListResponse response) {
        // If getData() gives null, AsyncListDiffer treats it as an empty list and removes every
        // row.
        differ.submitList(response.getData());
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public final void onBindViewHolder(OrderViewHolder holder, int position) {
        // Only the nested Order is read; its fields fill every text view and the image.
        Order order = differ.getCurrentList().get(position).getOrder();
        holder.title.setText(order.getService_name());
        holder.count.setText(String.valueOf(order.getCount()));
        // The price goes through FailureChecks.formatPrice and then has the fixed currency word
        // appended as plain text.
        holder.price.setText(FailureChecks.formatPrice(order.getPrice()) + " تومان");
        holder.date.setText(order.getCreatedAt());
        holder.status.setText(statusLabel(order.getStatus()));
        // Glide loads the icon into img, and a new load on the same view replaces any earlier one
        // left by a recycled row.
        Glide.with(holder.itemView.getContext()).load(order.getService_icon()).into(holder.img);
    }

    /**
     * A fixed mapping with no state: codes 0 to 5 and 100 each have their own label, and any other
     * code, such as 7, falls through to the bare text "7".
     */
    static String statusLabel(int status) {
        switch (status) {
            case 0: return "پرداخت شده";
            case 1: return "در حال انجام";
            case 2: return "انجام شده";
            case 3: return "لغو شده";
            case 4: return "لغو و عودت وجه";
            case 5: return "درحال بررسی";
            case 100: return "جشنواره";
            default: return String.valueOf(status);
        }
    }

    /**
     * Looks up the six views once per inflated row, so binding does not search the layout again.
     */
    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView img;
        public final TextView title;
        public final TextView count;
        public final TextView price;
        public final TextView date;
        public final TextView status;

        public OrderViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count);
            price = view.findViewById(R.id.price);
            date = view.findViewById(R.id.date);
            status = view.findViewById(R.id.status);
        }
    }

    public static final class OrderDiffCallback extends DiffUtil.ItemCallback<Data> {
        @Override
        public final boolean areItemsTheSame(Data oldItem, Data newItem) {
            // The order id is compared with Objects.equals, so two null ids count as the same
            // item.
            return Objects.equals(oldItem.getOrder().getId(), newItem.getOrder().getId());
        }

        @Override
        public final boolean areContentsTheSame(Data oldItem, Data newItem) {
            // Any difference Data.equals reports makes the row rebind in place rather than move.
            return Objects.equals(oldItem, newItem);
        }
    }
}
