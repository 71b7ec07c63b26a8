/*
 * Keeps the help entries in an AsyncListDiffer, which diffs each submitted list off the main
 * thread and then notifies this adapter. Entries match by id and count as unchanged only when
 * equal, so an edited entry with the same id is rebound in place rather than moved.
 */
package helplist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ActionClickListener;
import app.ui.clicks.ClickDispatcher;

import com.evtetor.followerbegirrubika.models.help.Data;

import com.arzanfollow.ir.databinding.ItemHelpBinding;

/** The help list (HelpFragment): one expandable item_help row per entry; placeholder opens it, close folds it. */
public final class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {

    public final AsyncListDiffer<Data> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Data>() {
        @Override
        public boolean areItemsTheSame(Data oldItem, Data newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Data oldItem, Data newItem) {
            return oldItem.equals(newItem);
        }
    });

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelpViewHolder(ItemHelpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        Data item = differ.getCurrentList().get(position);
        ItemHelpBinding binding = holder.binding;
        binding.title.setText(item.getTitle());
        binding.text.setText(item.getText());
        // Both listeners get kind 1 and this row's binding, so each acts on this row's own views;
        // setting them on every bind replaces the listeners a recycled row had before.
        binding.placeholder.setOnClickListener(new ClickDispatcher(1, binding));
        binding.close.setOnClickListener(new ActionClickListener(1, binding));
    }

    @Override
    public int getItemCount() {
        // Counts the list the differ last applied, so a submitted list shows only after its diff
        // finishes.
        return differ.getCurrentList().size();
    }

    public static final class HelpViewHolder extends RecyclerView.ViewHolder {
        public final ItemHelpBinding binding;

        public HelpViewHolder(ItemHelpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
