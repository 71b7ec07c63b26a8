package slider;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/** Binding of item_slider; the root CardView fills both root slots. */
public final class ItemSliderBinding {
    public final CardView rootView;
    public final AppCompatImageView img;
    public final AppCompatImageView imageView;
    public final CardView root;

    public ItemSliderBinding(CardView rootView, AppCompatImageView img, CardView root) {
        this.rootView = rootView;
        this.img = img;
        this.imageView = img;
        this.root = root;
    }
}
