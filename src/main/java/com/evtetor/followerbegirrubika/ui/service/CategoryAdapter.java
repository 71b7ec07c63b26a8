/*
 * Shows a list of category Data rows, each with its parent's title, a service count and a nested
 * two-column grid of that category's ServiceItem entries. The outer list goes through differ. Each
 * bind creates a fresh ServiceItemAdapter for the nested grid and wires its clicks through
 * ItemClickBridge back to listener, so one listener set on this adapter receives clicks from every
 * nested item.
 */
package com.evtetor.followerbegirrubika.ui.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.arzanfollow.ir.databinding.ItemServiceBinding;

import com.evtetor.followerbegirrubika.models.services.Data;
import com.evtetor.followerbegirrubika.models.services.ServiceItem;
import com.arzanfollow.ir.R;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ServiceItem item);
    }
    /**
     * ItemClickBridge reads this at the moment an inner item is clicked, so it can be assigned
     * after lists are submitted.
     */
    public OnItemClickListener listener;

    /**
     * Holds the displayed list. New category lists are submitted here so the diff against the old
     * list runs off the main thread, and both onBindViewHolder and getItemCount read its current
     * list.
     */
    public final AsyncListDiffer<Data> differ =
            new AsyncListDiffer<>(this, new CategoryDiffCallback());



    @NonNull @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        // Tracks which child view is being looked up, for the error message below
        int missingId = R.id.count;
        // Each required child is looked up in turn, and missingId is advanced before each lookup
        // so that, when one returns null, it names that view.
        TextView count = (TextView) ViewBindings.findChildViewById(view, R.id.count);
        if (count != null) {
            missingId = R.id.recycler_inside;
            RecyclerView recyclerInside = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_inside);
            if (recyclerInside != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    // The layout's root must be a LinearLayoutCompat, or this cast throws
                    // ClassCastException.
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    ItemServiceBinding binding = new ItemServiceBinding(root, count, recyclerInside, title);
                    return new CategoryViewHolder(binding);
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so a layout lacking,
        // say, the title view fails with a message naming that ID instead of a bare number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {
        final Data categoryData = differ.getCurrentList().get(position);

        holder.binding.title.setText(categoryData.getParent().getTitle());
        // For a category with 3 services this shows "+ 3 " followed by the fixed suffix.
        holder.binding.count.setText("+ " + categoryData.getList().size() + " سرویس ");

        RecyclerView innerRecyclerView = holder.binding.recyclerInside;
        // A new two-column grid manager and adapter are set on every bind, replacing those a
        // recycled holder carried from its previous category.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(innerRecyclerView.getContext(), 2);
        innerRecyclerView.setLayoutManager(gridLayoutManager);

        ServiceItemAdapter itemAdapter = new ServiceItemAdapter();
        innerRecyclerView.setAdapter(itemAdapter);



        // The new adapter's differ has no list yet, so this first submission is applied at once
        // without a background diff, and the grid fills in during the same bind.
        itemAdapter.differ.submitList(categoryData.getList());

        // Clicks on inner items are forwarded to this adapter's listener
        itemAdapter.listener = new ItemClickBridge(this);
    }




    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }


    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemServiceBinding binding;

        public CategoryViewHolder(@NonNull ItemServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
