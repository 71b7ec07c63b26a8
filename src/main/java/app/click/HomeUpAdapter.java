/*
 * Shows a list of home Data items in which the row at selectedPosition is drawn as selected. That
 * row shows rootviewv2 instead of rootviewv1, and its name uses a different color from the other
 * rows. The list lives in an AsyncListDiffer, and rows are built from item_home_up with each
 * required child checked before the binding is made. Images load through Glide, and taps are
 * handed to discountlist.ItemClickListener with the holder's current position. Nothing in this
 * class changes selectedPosition, so whoever updates it must also notify the adapter so that the
 * old and new rows rebind and the highlight moves.
 */
package app.click;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.arzanfollow.ir.databinding.ItemHomeUpBinding;

import com.evtetor.followerbegirrubika.models.home.Data;
import com.arzanfollow.ir.R;
import com.bumptech.glide.Glide;


import java.util.Objects;

public final class HomeUpAdapter extends RecyclerView.Adapter<HomeUpAdapter.HomeUpViewHolder> {
    public final AsyncListDiffer<Data> differ;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is selected until this is
     * changed. A value outside the list highlights no row, because no bind position equals it.
     */
    public int selectedPosition = 0;
    public HomeUpItemClickListener itemClickListener;
    /**
     * Overwritten on every onCreateViewHolder call, so it holds the ViewGroup that most recently
     * asked for a new row.
     */
    public ViewGroup parent;

    public HomeUpAdapter() {
        HomeUpDiffCallback diffCallback = new HomeUpDiffCallback();
        // Lists are compared with HomeUpDiffCallback, and the resulting insert, remove and change
        // notifications go to this adapter.
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final HomeUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_up, parent, false);
        // id follows the lookup chain image, name, rootviewv1, rootviewv2. It is advanced before
        // each lookup so the failure message names the first child that is missing.
        int id = R.id.image;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (name != null) {
                // The inflated root must be a FrameLayout.
                FrameLayout rootLayout = (FrameLayout) view;
                id = R.id.rootviewv1;
                LinearLayoutCompat rootviewv1 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.rootviewv1);
                if (rootviewv1 != null) {
                    id = R.id.rootviewv2;
                    LinearLayoutCompat rootviewv2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.rootviewv2);
                    if (rootviewv2 != null) {
                        return new HomeUpViewHolder(new ItemHomeUpBinding(rootLayout, image, name, rootviewv1, rootviewv2));
                    }
                }
            }
        }
        // For example, if image, name and rootviewv1 exist but rootviewv2 does not, id has reached
        // R.id.rootviewv2 and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(HomeUpViewHolder holder, int position) {
        Data item = differ.getCurrentList().get(position);

        // تنظیم متن و تصویر
        holder.binding.name.setText(item.getName().toString());
        Glide.with(holder.itemView.getContext())
                .load(item.getImg())
                .centerCrop()
                .into(holder.binding.image);

        // The position is read when the row is tapped, so it is the one this holder shows then.
        holder.binding.getRoot().setOnClickListener(v -> new discountlist.ItemClickListener(this, holder.getBindingAdapterPosition(), 1).onClick(v));

        // Compares against the bind position, so only the row bound at selectedPosition gets the
        // selected look. Both branches set both layouts and the text color, because a recycled
        // holder would otherwise keep whatever the previous row left.
        if (selectedPosition == position) {
            // آیتم انتخاب شده
            holder.binding.rootviewv1.setVisibility(View.GONE);
            holder.binding.rootviewv2.setVisibility(View.VISIBLE);
            holder.binding.name.setTextColor(Color.parseColor("#16132C"));
        } else {
            // سایر آیتم‌ها
            holder.binding.rootviewv1.setVisibility(View.VISIBLE);
            holder.binding.rootviewv2.setVisibility(View.GONE);
            holder.binding.name.setTextColor(Color.parseColor("#B8B3D8"));
        }
    }

    public interface HomeUpItemClickListener {
        void onItemClick(Data item, ViewGroup parent, int position);
    }

    public final class HomeUpViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeUpBinding binding;

        public HomeUpViewHolder(ItemHomeUpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class HomeUpDiffCallback extends DiffUtil.ItemCallback<Data> {
        @Override
        public final boolean areItemsTheSame(Data oldItem, Data newItem) {
            // Rows are matched by id alone. Items sharing an id are treated as the same row, and
            // only the content check below decides whether that row is rebound.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public final boolean areContentsTheSame(Data oldItem, Data newItem) {
            // Relies on Data's equals, so a matched row is rebound only when that method reports a
            // difference.
            return Objects.equals(newItem, oldItem);
        }
    }
}
