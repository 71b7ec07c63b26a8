package binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/** Binding of fragment_splash. */
public final class SplashBinding {
    public final FrameLayout root;
    public final FrameLayout error;
    public final CardView rootview;
    public final AppCompatButton tryagain;

    public SplashBinding(FrameLayout root, FrameLayout error, CardView rootview, AppCompatButton tryagain) {
        this.root = root;
        this.error = error;
        this.rootview = rootview;
        this.tryagain = tryagain;
    }
}
