/*
 * Shows tickets in a RecyclerView. A caller hands a list to setData; differ diffs it against the
 * shown list off the main thread and notifies the adapter, and each bind fills a row from
 * differ.getCurrentList(). Row clicks go through ActionClickListener, which receives this adapter
 * and the row's item.
 */
package app.tickets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ActionClickListener;

import com.evtetor.followerbegirrubika.models.ticket.list.Data;
import com.arzanfollow.ir.R;

import java.util.List;

/** The ticket list (TicketFragment), one item_ticket row per ticket; a row click goes to onItemCLick. */
public final class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Data item);
    }

    /**
     * Null until a listener is set; the field and the getter/setter pair read and write the same
     * slot.
     */
    public OnItemClickListener onItemCLick;

    public final AsyncListDiffer<Data> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Data>() {
        @Override
        public boolean areItemsTheSame(Data oldItem, Data newItem) {
            // getId() must be non-null on the old item, since equals is called on it. A null id on
            // the new item simply fails to match.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Data oldItem, Data newItem) {
            return oldItem.equals(newItem);
        }
    });

    // TicketFragment sets the listener as onItemClickListener.
    public OnItemClickListener getOnItemClickListener() {
        return onItemCLick;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemCLick = listener;
    }

    /**
     * submitList(null) clears the rows. AsyncListDiffer ignores a list that is the same instance
     * as the one last submitted, so changes must arrive as a new list.
     */
    public final void setData(List<Data> list) {
        differ.submitList(list);
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false);
        return new TicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        Data item = differ.getCurrentList().get(position);
        holder.title.setText(item.getSubject());
        // sts 2 is a closed ticket
        holder.status.setText(item.getSts() == 2 ? "بسته شده" : "باز");
        // A new listener is set on every bind, so a recycled row always carries the item it
        // currently shows.
        holder.itemView.setOnClickListener(new ActionClickListener(this, 3, item));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class TicketViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView status;

        public TicketViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            status = view.findViewById(R.id.status);
        }
    }
}
