package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One binding for fragment_login (layoutType 1), item_home (2), item_inside_new (3) and
 * fragment_help (0, the constructor without a type). Fields of the other layouts stay null.
 */
public final class ItemHomeBinding {
    public final int layoutType;
    public final ViewGroup rootView;
    public final ViewGroup root;

    // fragment_login
    public View btnLogin;
    public View loginButton;
    public View submitButton;
    public View inputPhone;
    public View prg;
    public View privacyPolicy;
    // fragment_login and fragment_help
    public View progressBar;
    // item_home and item_inside_new
    public View img;
    public View title;
    // item_home
    public View dec;
    // item_inside_new
    public View btnSubmit;
    // fragment_help
    public View back;
    public View loading;
    public RecyclerView recycler;
    public View recyclerView;
    public View reload;

    /** fragment_login (1): btn_login, input_phone, prg, privacy_policy;
     *  item_home (2): dec, img, root, title; item_inside_new (3): btn_submit, img, root, title */
    public ItemHomeBinding(ViewGroup rootView, View v1, View v2, View v3, View v4, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        switch (layoutType) {
            case 1:
                this.root = rootView;
                this.btnLogin = v1;
                this.loginButton = v1;
                this.submitButton = v1;
                this.inputPhone = v2;
                this.prg = v3;
                this.progressBar = v3;
                this.privacyPolicy = v4;
                break;
            case 2:
                this.dec = v1;
                this.img = v2;
                this.root = (ViewGroup) v3;
                this.title = v4;
                break;
            default:
                this.btnSubmit = v1;
                this.img = v2;
                this.root = (ViewGroup) v3;
                this.title = v4;
                break;
        }
    }

    /** fragment_help */
    public ItemHomeBinding(FrameLayout rootView, View back, ProgressBar loading, RecyclerView recycler, View reload) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.root = rootView;
        this.back = back;
        this.loading = loading;
        this.progressBar = loading;
        this.recycler = recycler;
        this.recyclerView = recycler;
        this.reload = reload;
    }
}
