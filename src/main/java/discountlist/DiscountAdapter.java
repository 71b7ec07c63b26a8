/*
 * Shows discount offers in a RecyclerView. Rows are inflated and bound from the list held by an
 * AsyncListDiffer, which uses DiscountDiffCallback to compare each submitted list with the last
 * one. Each row shows a title, an image loaded with Glide, a description, the discount percent,
 * the struck-through list price and a pay button labelled with the discounted price. Tapping pay
 * builds an ItemClickListener of type 0, which looks the item up in this adapter's differ list and
 * hands it to the listener field. That field must be assigned before any tap.
 */
package discountlist;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evtetor.followerbegirrubika.models.discount.Data;
import com.arzanfollow.ir.R;
import com.bumptech.glide.Glide;

import util.FailureChecks;

import com.arzanfollow.ir.databinding.ItemTakhfifBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountAdapter extends RecyclerView.Adapter {
    /**
     * Owns the displayed list. New lists are submitted to it, and it works out the changes between
     * old and new lists before notifying this adapter.
     */
    public final AsyncListDiffer<Data> differ;
    /**
     * Receives the tapped row's Data. It stays null until assigned, and a tap that arrives while
     * it is null makes ItemClickListener throw.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Data ads);
    }

    public final class DiscountViewHolder extends RecyclerView.ViewHolder {
        public final ItemTakhfifBinding binding;

        public DiscountViewHolder(ItemTakhfifBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * getItemCount and onBindViewHolder both read the list held by differ, so the row count and the
     * bound items come from the same list.
     */
    public DiscountAdapter() {
        // Passing this adapter lets the differ send the insert, remove, move and change
        // notifications it computes straight to this adapter.
        this.differ = new AsyncListDiffer<>(this, new DiscountDiffCallback());
    }


    @Override
    public final int getItemCount() {
        List<Data> currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "differ.currentList");
        return currentList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here
        // would add it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_takhfif, parent, false);
        // Holds the id of the view being looked up, for the error message.
        int id = R.id.dec;
        // Each required child is looked up in turn, and id is set just before each lookup. When a
        // lookup returns null, the throw below names that view; for example, a missing image view
        // leaves id at R.id.img.
        TextView dec = (TextView) ViewBindings.findChildViewById(view, R.id.dec);
        if (dec != null) {
            id = R.id.discount;
            TextView discount = (TextView) ViewBindings.findChildViewById(view, R.id.discount);
            if (discount != null) {
                id = R.id.img;
                AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
                if (img != null) {
                    id = R.id.pay;
                    AppCompatButton payButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.pay);
                    if (payButton != null) {
                        id = R.id.price;
                        TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                        if (price != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                return new DiscountViewHolder(new ItemTakhfifBinding((LinearLayoutCompat) view, dec, discount, img, payButton, price, title));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null, so a layout without any of these
        // children fails at creation instead of at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The pay button's listener reads the holder's position when tapped and looks the item up again
     * by that index.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiscountViewHolder discountHolder = (DiscountViewHolder) holder;
        List<Data> currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "differ.currentList");
        // position indexes the same differ list whose size getItemCount reported, so it stays
        // within range during a normal bind.
        Data item = currentList.get(position);
        ItemTakhfifBinding binding = discountHolder.binding;
        binding.title.setText(item.getName().toString());
        Glide.with(discountHolder.itemView.getContext()).load(item.getImg())
                .centerCrop().into(binding.img);
        // The button shows price minus price*discount/100, followed by a unit label. For example,
        // price 50000 with discount 20 gives 50000 - 1000000/100 = 40000.
        binding.pay.setText(FailureChecks.formatPrice(item.getPrice() - (item.getPrice() * item.getDiscount()) / 100) + " " + "تومان ");
        // The list price gets Paint.STRIKE_THRU_TEXT_FLAG beside its other flags, so it appears
        // struck through.
        TextView price = binding.price;
        price.setText(FailureChecks.formatPrice(item.getPrice()) + " تومان ");
        // OR-ing keeps the flags already on the paint, and setting it again on a recycled row
        // changes nothing.
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.discount.setText("%" + item.getDiscount());
        // Type 0 selects the discount branch of ItemClickListener, which casts this adapter back
        // to DiscountAdapter.
        binding.pay.setOnClickListener(v -> new ItemClickListener(this, discountHolder.getBindingAdapterPosition(), 0).onClick(v));
        binding.dec.setText(item.getDec());
    }
}
