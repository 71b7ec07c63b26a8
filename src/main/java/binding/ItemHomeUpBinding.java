package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * One binding for item_home_up and item_pay. Fields of the other layout stay null.
 */
public final class ItemHomeUpBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;
    public TextView name;

    // item_home_up
    public View image;
    public View rootviewv1;
    public View rootviewv2;

    // item_pay
    public View nameView;
    public View normal;
    public TextView price;
    public TextView priceView;
    public View frame;
    public View selected;

    /** item_home_up */
    public ItemHomeUpBinding(FrameLayout rootView, AppCompatImageView image, TextView name,
            FrameLayout root, LinearLayoutCompat rootviewv1, LinearLayoutCompat rootviewv2) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.root = root;
        this.rootviewv1 = rootviewv1;
        this.rootviewv2 = rootviewv2;
    }

    /** item_pay; the root also fills the frame slot */
    public ItemHomeUpBinding(FrameLayout rootView, TextView name, FrameLayout normal, TextView price,
            FrameLayout frame, FrameLayout selected) {
        this.rootView = rootView;
        this.root = rootView;
        this.name = name;
        this.nameView = name;
        this.normal = normal;
        this.price = price;
        this.priceView = price;
        this.frame = frame;
        this.selected = selected;
    }
}
