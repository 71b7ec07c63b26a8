/*
 * Handles a tap on a HomeAdapter row. Items whose name equals one of two specific strings are
 * opened only when the stored "Actvie" preference reads "true"; otherwise ActivationDialog is
 * shown. Every other item goes straight to the adapter's onItemCLick callback.
 */
package app.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.dialogs.ActivationDialog;

import com.evtetor.followerbegirrubika.models.home.body.Data;

public final class ItemClickListener implements View.OnClickListener {
    public final Data item;
    public final HomeAdapter.HomeViewHolder holder;
    public final HomeAdapter adapter;
    public final int position;

    public ItemClickListener(Data item, HomeAdapter.HomeViewHolder holder, HomeAdapter adapter, int position) {
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Free items only open when the "Actvie" preference is "true"
        if ("خدمات رایگان".equals(item.getName()) || "رایگان".equals(item.getName())) {
            // The context is taken from the row's dec view, the view the row was inflated into.
            Context context = ((TextView) holder.binding.dec).getContext();

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // String.valueOf turns a missing preference into the text "null", which is not "true",
            // so an unset flag shows the dialog as well.
            String result = String.valueOf(sharedPreferences.getString("Actvie", null));
            if (!"true".equals(result)) {
                new ActivationDialog(((TextView) holder.binding.dec).getContext()).show();
                return;
            }

            // The callback receives the item found at the captured bind position in the differ's
            // current list, not the item field.
            adapter.onItemCLick.onItemClick(adapter.differ.getCurrentList().get(position));
            return;
        }

        adapter.onItemCLick.onItemClick(adapter.differ.getCurrentList().get(position));
    }
}
