/*
 * Shows Property pairs through an AsyncListDiffer; callers fill it through differ.submitList,
 * since the adapter has no setter of its own. Rows are inflated from item_property, and their two
 * text views are looked up once per holder.
 */
package properties;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetor.followerbegirrubika.models.services.Property;
import com.arzanfollow.ir.R;

import java.util.Objects;

/**
 * The properties of a service on the order form, one item_property row (name, value) each.
 */
public final class PropertyAdapter extends RecyclerView.Adapter<PropertyAdapter.PropertyViewHolder> {
    public final AsyncListDiffer<Property> differ = new AsyncListDiffer<>(this, new PropertyDiffCallback());

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final PropertyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PropertyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property, parent, false));
    }

    @Override
    public final void onBindViewHolder(PropertyViewHolder holder, int position) {
        // Reads from the differ's current list, the same list getItemCount counts.
        Property item = differ.getCurrentList().get(position);
        holder.name.setText(item.getName());
        holder.value.setText(item.getValue());
    }

    public static final class PropertyViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView value;

        public PropertyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            value = view.findViewById(R.id.value);
        }
    }

    public static final class PropertyDiffCallback extends DiffUtil.ItemCallback<Property> {
        @Override
        public final boolean areItemsTheSame(Property oldItem, Property newItem) {
            // Items match by name, so two properties sharing a name count as one row to the diff;
            // Objects.equals lets null names match.
            return Objects.equals(oldItem.getName(), newItem.getName());
        }

        @Override
        public final boolean areContentsTheSame(Property oldItem, Property newItem) {
            // A value change under the same name rebinds that row in place.
            return Objects.equals(oldItem, newItem);
        }
    }
}
