package com.evtetor.followerbegirrubika.ui.service;

import com.evtetor.followerbegirrubika.models.services.ServiceItem;

// This class acts as a "bridge" between the inner adapter's click and the outer adapter's listener.
public final class ItemClickBridge implements ServiceItemAdapter.OnServiceClickListener {
    public final com.evtetor.followerbegirrubika.ui.service.CategoryAdapter adapter;
    
    public ItemClickBridge(@org.jetbrains.annotations.NotNull()
    com.evtetor.followerbegirrubika.ui.service.CategoryAdapter adapter) {
        this.adapter = adapter;
    }
    
    /**
     * Reads adapter.listener at click time, so a listener set after binding still applies. If none
     * is set, the click throws NullPointerException.
     */
    @java.lang.Override()
    public void onItemClick(@org.jetbrains.annotations.NotNull()
    com.evtetor.followerbegirrubika.models.services.ServiceItem item) {
        CategoryAdapter.OnItemClickListener listener = adapter.listener;
        listener.onItemClick(item);
    }
}
