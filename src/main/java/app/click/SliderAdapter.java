/*
 * Shows Sliders images in a RecyclerView, each row being the item_slider CardView with one
 * centre-cropped image loaded by Glide. The list lives in an AsyncListDiffer, so count and binding
 * both read its current list and new lists are submitted through it. Rows are matched by id and
 * rebound when equals reports a change. A tap on the image hands the item, the value 0 and the
 * holder to ClickHandler.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evtetor.followerbegirrubika.models.home.body.Sliders;
import com.arzanfollow.ir.R;
import com.bumptech.glide.Glide;

import java.util.Objects;

import com.arzanfollow.ir.databinding.ItemSliderBinding;

public final class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {
    public final AsyncListDiffer<Sliders> differ;

    public SliderAdapter() {
        SliderDiffCallback diffCallback = new SliderDiffCallback();
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false);
        AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
        // img is the only required child, so a layout without it fails here at row creation with
        // its resource name, rather than later during binding.
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img)));
        }
        // The root must be a CardView.
        CardView cardView = (CardView) view;
        ItemSliderBinding binding = new ItemSliderBinding(cardView, img);
        return new SliderViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(SliderViewHolder holder, int position) {
        Sliders item = differ.getCurrentList().get(position);
        Glide.with(holder.itemView.getContext())
                .load(item.getImg())
                .centerCrop()
                .into(holder.binding.img);

        // The listener is set on the image rather than the card, so only taps on img reach
        // ClickHandler. It is replaced on each bind so a recycled holder carries its current item.
        holder.binding.img.setOnClickListener(new ClickHandler(item, 0, holder));
    }

    public static final class SliderDiffCallback extends DiffUtil.ItemCallback<Sliders> {
        @Override
        public final boolean areItemsTheSame(Sliders oldItem, Sliders newItem) {
            // Rows are matched by id, and areContentsTheSame then uses Sliders' equals to decide
            // whether a matched row is redrawn.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public final boolean areContentsTheSame(Sliders oldItem, Sliders newItem) {
            return Objects.equals(newItem, oldItem);
        }
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final ItemSliderBinding binding;

        public SliderViewHolder(ItemSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
