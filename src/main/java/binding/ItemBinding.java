package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.arzanfollow.ir.R;

/** Binding of item_msg_ticket, the TicketMessageAdapter row (ClickHandler copies the text of its personNormal row). */
public final class ItemBinding {
    public final FrameLayout root;
    public final LinearLayoutCompat personNormal;
    public final TextView text;
    public final TextView date;

    private ItemBinding(FrameLayout root, TextView date, LinearLayoutCompat personNormal, TextView text) {
        this.root = root;
        this.date = date;
        this.personNormal = personNormal;
        this.text = text;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_msg_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        return new ItemBinding((FrameLayout) rootView,
                (TextView) rootView.findViewById(R.id.date),
                (LinearLayoutCompat) rootView.findViewById(R.id.person_normal),
                (TextView) rootView.findViewById(R.id.text));
    }
}
