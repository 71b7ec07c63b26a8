/*
 * Lists payment options in a RecyclerView, each row showing a name and a price unit label. Lists
 * go through an AsyncListDiffer that diffs them off the main thread with PaymentDiffCallback and
 * pushes the updates to this adapter, and both the item count and binding read the differ's
 * current list, so they see the same snapshot. View holders are built from item_pay with a
 * hand-written binding check, and each row's click goes to an ItemClickListener built with this
 * adapter, the row position and code 2.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.arzanfollow.ir.databinding.ItemPayBinding;

import com.evtetor.followerbegirrubika.models.payment.Data;
import com.arzanfollow.ir.R;

import discountlist.ItemClickListener;

public final class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    public final AsyncListDiffer<Data> differ;
    public PaymentAdapter.OnPaymentClickListener clickListener;
    /**
     * Holds the parent passed to the latest onCreateViewHolder call, and is null until the first
     * one.
     */
    public ViewGroup parentView;

    public interface OnPaymentClickListener {
        void onItemClick(Data data, ViewGroup parent, int position);
    }

    public PaymentAdapter() {
        PaymentDiffCallback diffCallback = new PaymentDiffCallback();

        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(PaymentAdapter.PaymentViewHolder holder, int position) {
        Data data = differ.getCurrentList().get(position);
        ItemPayBinding binding = holder.binding;

        binding.name.setText(data.getName().toString());

        // The label depends only on the threshold, and price gets just this unit text, not the
        // number. A price of 999999 gets the second label, while 1000000 gets the first.
        String unit = data.getPrice() >= 1000000 ? "میلیون تومان" : "هزار تومان";

        binding.price.setText(unit);

        // The index handed to the listener is the bind-time position in the differ's current list.
        binding.getRoot().setOnClickListener(new ItemClickListener(this,position,2));
    }

    @Override
    public PaymentAdapter.PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parentView = parent;

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay, parent, false);
        // id tracks the view being looked up, so when one is missing the exception names exactly
        // that view; for example, if name and normal exist but price is absent, id is R.id.price.
        int id = R.id.name;
        TextView name = ViewBindings.findChildViewById(view, R.id.name);
        if (name != null) {
            id = R.id.normal;
            FrameLayout normal = ViewBindings.findChildViewById(view, R.id.normal);
            if (normal != null) {
                id = R.id.price;
                TextView price = ViewBindings.findChildViewById(view, R.id.price);
                if (price != null) {
                    // The root FrameLayout is the binding's root and the row's click target.
                    FrameLayout frameLayout = (FrameLayout) view;
                    id = R.id.selected;
                    FrameLayout selected = ViewBindings.findChildViewById(view, R.id.selected);
                    // normal and selected must exist for the layout to be accepted, yet only the
                    // root, name and price go into the binding.
                    if (selected != null) {
                        ItemPayBinding binding = new ItemPayBinding(frameLayout,name,price);
                        return new PaymentViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final ItemPayBinding binding;

        public PaymentViewHolder(ItemPayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
