/*
 * Renders one category's ServiceItem entries as cards with a title, an image loaded by Glide and a
 * price button. Items come from differ, and a button tap passes its item to listener.
 * CategoryAdapter builds one of these per bound category and sets listener to an ItemClickBridge.
 */
package com.evtetor.followerbegirrubika.ui.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.viewbinding.ViewBindings;

import util.FailureChecks;

import com.arzanfollow.ir.databinding.ItemInsideNewBinding;

import com.evtetor.followerbegirrubika.models.services.ServiceItem;
import com.arzanfollow.ir.R;
import com.bumptech.glide.Glide;

public final class ServiceItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ServiceItemAdapter.ServiceItemViewHolder> {
    
    public interface OnServiceClickListener {
        void onItemClick(ServiceItem item);
    }
    
    /**
     * Read inside the click lambda when the button is tapped, not at bind time, so assigning it
     * after submitList still reaches buttons that are already bound.
     */
    public OnServiceClickListener listener;
    
    /**
     * Diffs submitted ServiceItem lists with ServiceItemDiffCallback; onBindViewHolder and
     * getItemCount read only its current list.
     */
    public final AsyncListDiffer<ServiceItem> differ =
            new AsyncListDiffer<>(this, new ServiceItemDiffCallback());
    
    
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.evtetor.followerbegirrubika.ui.service.ServiceItemAdapter.ServiceItemViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inside_new, parent, false);
        // Tracks which child view is being looked up, for the error message below
        int missingId = R.id.btn_submit;
        AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_submit);
        if (btnSubmit != null) {
            missingId = R.id.img;
            AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
            if (img != null) {
                // Cast before the title lookup, so a root other than LinearLayoutCompat throws
                // ClassCastException even when all three children exist.
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    ItemInsideNewBinding binding = new ItemInsideNewBinding(root, btnSubmit, img, title);
                    return new ServiceItemViewHolder(binding);
                }
            }
        }
        // getResourceName resolves the ID to its full resource name, so the NullPointerException
        // names the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    
    @java.lang.Override()
    public final void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    final com.evtetor.followerbegirrubika.ui.service.ServiceItemAdapter.ServiceItemViewHolder holder, int position) {
        final ServiceItem item = differ.getCurrentList().get(position);
        ItemInsideNewBinding binding = holder.binding;
        binding.title.setText(item.getName());
        AppCompatButton btnSubmit = binding.btnSubmit;
        // Glide ties the request to the button's context, and into() cancels any earlier load into
        // this image view, so a slow request for the holder's previous item cannot land after this
        // one.
        Glide.with(btnSubmit.getContext()).load(item.getImg()).into(binding.img);
        // item is captured per bind, so a recycled button always reports the item it was last
        // bound to.
        btnSubmit.setOnClickListener(v -> listener.onItemClick(item));
        // The price passes through FailureChecks.formatPrice and is wrapped in a fixed prefix and
        // a currency suffix.
        btnSubmit.setText("هر کا" + FailureChecks.formatPrice(item.getPrice()) + " تومان");
    }
    
    @java.lang.Override()
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }
    
    /**
     * Does no setup beyond the superclass; listener stays null until assigned.
     */
    public ServiceItemAdapter() {
        super();
    }
    
    public final class ServiceItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final ItemInsideNewBinding binding;
        
        public ServiceItemViewHolder(@org.jetbrains.annotations.NotNull()
        ItemInsideNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
