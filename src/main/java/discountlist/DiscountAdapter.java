package discountlist;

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

import binding.LoginPasswordBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists discount offers. Each row shows the list price struck through and the discounted price on
 * its pay button, and a tap on the button passes the row's Data to listener.
 */
public final class DiscountAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer<Data> differ;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Data ads);
    }

    public final class DiscountViewHolder extends RecyclerView.ViewHolder {
        public final LoginPasswordBinding binding;

        public DiscountViewHolder(LoginPasswordBinding binding) {
            super((LinearLayoutCompat) binding.root);
            this.binding = binding;
        }
    }

    /**
     * getItemCount and onBindViewHolder both read the list held by differ, so the row count and the bound items come from
     * the same list.
     */
    public DiscountAdapter() {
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
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed
        // only to supply layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_takhfif, parent, false);
        // Holds the id of the view being looked up, for the error message.
        int i = R.id.dec;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dec);
        // Each lookup runs only if the previous view was found, so the exception names the first
        // missing id.
        if (textView != null) {
            i = R.id.discount;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.discount);
            if (textView2 != null) {
                i = R.id.img;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img);
                if (imageView != null) {
                    i = R.id.pay;
                    AppCompatButton payButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.pay);
                    if (payButton != null) {
                        i = R.id.price;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.price);
                        if (textView3 != null) {
                            i = R.id.title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (textView4 != null) {
                                return new DiscountViewHolder(new LoginPasswordBinding((LinearLayoutCompat) inflate, textView, textView2, imageView, payButton, textView3, textView4));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The pay button's listener keeps the position passed here and looks the item up again by that
     * index when clicked.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiscountViewHolder receiver = (DiscountViewHolder) holder;
        List<Data> currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "differ.currentList");
        Data adsObject = currentList.get(position);
        LoginPasswordBinding binding = receiver.binding;
        ((TextView) binding.title).setText(adsObject.getName().toString());
        Glide.with(receiver.itemView.getContext()).load(adsObject.getImg())
                .centerCrop().into((AppCompatImageView) binding.img);
        // Discounted price is price minus price times discount over 100, multiplying before
        // dividing. For price 12000 at 15: 12000 - 180000 / 100 = 10200.
        Data adsObject2 = adsObject;
        ((AppCompatButton) binding.pay).setText(FailureChecks.formatPrice(adsObject2.getPrice() - (adsObject2.getPrice() * adsObject2.getDiscount()) / 100) + " " + "تومان ");
        // The list price gets paint flag 16, Paint.STRIKE_THRU_TEXT_FLAG, beside its other flags, so
        // it appears struck through.
        TextView textView = (TextView) binding.price;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(FailureChecks.formatPrice(adsObject2.getPrice()));
        stringBuilder.append(" تومان ");
        textView.setText(stringBuilder.toString());
        ((TextView) binding.price).setPaintFlags(((TextView) binding.price).getPaintFlags() | 16);
        ((TextView) binding.discount).setText("%" + adsObject.getDiscount());
        ((AppCompatButton) binding.pay).setOnClickListener(v -> new ItemClickListener(this, receiver.getBindingAdapterPosition(), 0).onClick(v));
        ((TextView) binding.dec).setText(adsObject.getDec());
    }
}
