/*
 * Holds the rows in an AsyncListDiffer. The differ diffs each submitted list against the current
 * one in the background and then sends the changes to this adapter. Binding and the item count
 * both read differ.getCurrentList(). setNotifList replaces the whole list, and a long press
 * submits a copy without the pressed item.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetor.followerbegirrubika.models.message.Check;
import com.arzanfollow.ir.R;

import java.util.ArrayList;
import java.util.List;

/** The notification list (NotifactionFragment), one item_notif row per notification. */
public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    /**
     * Items match when their ids are equal and are unchanged when equals holds, so an item that
     * keeps its id but changes fields is rebound instead of being removed and inserted.
     */
    public final AsyncListDiffer<Check> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Check>() {
        @Override
        public boolean areItemsTheSame(Check oldItem, Check newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Check oldItem, Check newItem) {
            return oldItem.equals(newItem);
        }
    });

    public final void setNotifList(List<Check> list) {
        // AsyncListDiffer ignores a resubmit of the same list instance, so pass a new list to
        // refresh.
        differ.submitList(list);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notif, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // The item is captured at bind time, so the long-press handler below removes that object
        // even if positions shift later.
        Check item = differ.getCurrentList().get(position);
        holder.title.setText(item.getTitle());
        holder.text.setText(item.getText());
        // A long press removes the message from the list shown.
        holder.itemView.setOnLongClickListener(v -> {
            // The differ's current list is read-only, so it is copied before editing.
            List<Check> list = new ArrayList<>(differ.getCurrentList());
            // remove(Object) uses equals and removes only the first match, so if two messages are
            // equal, the first one goes. This changes only the list held here.
            list.remove(item);
            differ.submitList(list);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView text;

        public MessageViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            text = view.findViewById(R.id.text);
        }
    }
}
