/*
 * Tells AsyncListDiffer how to compare category Data entries, using equals for both item identity
 * and content, so any change in a Data value is dispatched as a removal plus an insertion rather
 * than an in-place change.
 */
package com.evtetor.followerbegirrubika.ui.service;

import androidx.recyclerview.widget.DiffUtil;

import com.evtetor.followerbegirrubika.models.services.Data;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<Data> {
    @Override
    public boolean areContentsTheSame(@org.jetbrains.annotations.NotNull() Data oldItem, @org.jetbrains.annotations.NotNull() Data newItem) {
        return newItem.equals(oldItem);
    }
    
    @Override
    public boolean areItemsTheSame(@org.jetbrains.annotations.NotNull() Data oldItem, @org.jetbrains.annotations.NotNull() Data newItem) {
        return oldItem.equals(newItem);
    }
}
