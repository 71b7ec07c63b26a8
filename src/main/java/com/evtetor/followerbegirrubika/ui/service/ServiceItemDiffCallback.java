/*
 * Compares ServiceItem entries for AsyncListDiffer by equals alone, for both identity and content,
 * so an item whose fields change is treated as a different item: the old one is removed and the
 * new one inserted.
 */
package com.evtetor.followerbegirrubika.ui.service;

import androidx.recyclerview.widget.DiffUtil;

import com.evtetor.followerbegirrubika.models.services.ServiceItem;

public final class ServiceItemDiffCallback extends DiffUtil.ItemCallback<ServiceItem> {
    @Override
    public boolean areContentsTheSame(@org.jetbrains.annotations.NotNull() ServiceItem oldItem, @org.jetbrains.annotations.NotNull() ServiceItem newItem) {
        return newItem.equals(oldItem);
    }
    
    @Override
    public boolean areItemsTheSame(@org.jetbrains.annotations.NotNull() ServiceItem oldItem, @org.jetbrains.annotations.NotNull() ServiceItem newItem) {
        return oldItem.equals(newItem);
    }
}
