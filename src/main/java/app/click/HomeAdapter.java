/*
 * Shows a list of home Data items in a RecyclerView, keeping the list in an AsyncListDiffer. Item
 * count and binding both read differ.getCurrentList(), so new lists are submitted through the
 * differ rather than stored in the adapter. Each row is inflated from item_home into an
 * ItemHomeBinding and filled with the item's name, description and a Glide-loaded image. A tap
 * goes through ItemClickListener to the onItemCLick callback, which must be set before any row is
 * tapped.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.arzanfollow.ir.databinding.ItemHomeBinding;

import com.evtetor.followerbegirrubika.models.home.body.Data;
import com.arzanfollow.ir.R;
import com.bumptech.glide.Glide;

import java.util.Objects;

public final class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {
    /**
     * ItemClickListener calls this directly with the tapped item, so it has to be assigned before
     * the list becomes clickable.
     */
    public HomeItemClickListener onItemCLick;
    public final AsyncListDiffer<Data> differ;

    public HomeAdapter() {
        HomeDiffCallback diffCallback = new HomeDiffCallback();
        // The differ compares lists with HomeDiffCallback off the main thread and then sends the
        // resulting change notifications to this adapter.
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false);
        // id holds the view currently being looked up, so when a lookup returns null the exception
        // names that view. Each successful lookup moves id on to the next one.
        int id = R.id.dec;
        TextView dec = (TextView) ViewBindings.findChildViewById(view, R.id.dec);
        if (dec != null) {
            id = R.id.img;
            AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
            if (img != null) {
                // The inflated root itself must be a LinearLayoutCompat.
                LinearLayoutCompat rootLayout = (LinearLayoutCompat) view;
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    return new HomeViewHolder(new ItemHomeBinding(rootLayout, dec, img, title));
                }
            }
        }
        // Reached only when dec, img or title is absent. For example, a layout without img leaves
        // id at R.id.img, so the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(HomeViewHolder holder, int position) {
        Data item = differ.getCurrentList().get(position);
        // toString is called on the name, so an item must carry a non-null name or binding throws
        // here.
        holder.binding.title.setText(item.getName().toString());
        Glide.with(holder.itemView.getContext())
                .load(item.getImg())
                .centerCrop()
                .into(holder.binding.img);

        // A new listener is made on each bind, capturing this item and the bind position, so a
        // recycled holder always carries a listener for the row it now shows.
        holder.binding.getRoot().setOnClickListener(new ItemClickListener(item, holder, this, position));
        holder.binding.dec.setText(item.getDecription());
    }

    public interface HomeItemClickListener {
        void onItemClick(Data item);
    }

    public final class HomeViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeBinding binding;

        public HomeViewHolder(ItemHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class HomeDiffCallback extends DiffUtil.ItemCallback<Data> {
        @Override
        public final boolean areItemsTheSame(Data oldItem, Data newItem) {
            // Rows are matched by id alone. Two items with equal ids count as the same row even if
            // other fields differ, and areContentsTheSame then decides whether that row is
            // rebound.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public final boolean areContentsTheSame(Data oldItem, Data newItem) {
            // Delegates to Data's equals, so what counts as a content change, and so whether a row
            // is redrawn, depends on that method.
            return Objects.equals(newItem, oldItem);
        }
    }
}
