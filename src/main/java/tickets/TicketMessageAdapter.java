/*
 * Keeps its rows in an AsyncListDiffer: a new list given to differ is compared with the current
 * one off the main thread, and the differ then tells this adapter which rows to insert, remove,
 * move or rebind. Row count and row content are both read from differ's current list, so they stay
 * in step with whatever the differ last dispatched. Each row is an item_msg_ticket binding held by
 * its view holder.
 */
package tickets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;

import com.arzanfollow.ir.databinding.ItemMsgTicketBinding;

import com.evtetor.followerbegirrubika.models.ticket.msg.Data;

/** A ticket's messages (MessageTicketFragment), one item_msg_ticket row each; a tap copies the text. */
public final class TicketMessageAdapter extends RecyclerView.Adapter<TicketMessageAdapter.MessageViewHolder> {

    public final AsyncListDiffer<Data> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Data>() {
        @Override
        public boolean areItemsTheSame(Data oldItem, Data newItem) {
            // Rows count as the same message when their ids are equal, so an edited message keeps
            // its position instead of being removed and re-inserted.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Data oldItem, Data newItem) {
            // Contents are compared with Data.equals; when it returns false, the differ rebinds
            // that row in place.
            return oldItem.equals(newItem);
        }
    });

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(ItemMsgTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // position indexes the same current list that getItemCount() sizes, so it is always within
        // range for that list.
        Data item = differ.getCurrentList().get(position);
        ItemMsgTicketBinding binding = holder.binding;
        binding.text.setText(item.getText());
        binding.date.setText(item.getCreatedAt());
        // Each bind attaches a new ClickHandler holding this row's binding and item, so a recycled
        // row never acts on the message it showed before.
        binding.personNormal.setOnClickListener(new ClickHandler(binding, 4, item));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final ItemMsgTicketBinding binding;

        public MessageViewHolder(ItemMsgTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
