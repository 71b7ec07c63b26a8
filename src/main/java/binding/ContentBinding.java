package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One binding for fragment_home, fragment_forgot_password_step2, fragment_register and the
 * expandable help row (item_help, through databinding.ContentBinding). Each constructor fills the
 * fields of its layout; the fields of the other layouts stay null.
 */
public class ContentBinding {
    private final ViewGroup rootView;

    // fragment_home
    public AppCompatImageView banner;
    public ProgressBar loading;
    public AppCompatImageView notif;
    public RecyclerView recyclerHome;
    public RecyclerView recyclerHomeUp;
    public RecyclerView slider;
    public AppCompatImageView ticket;
    public AppCompatImageView discountImage;
    public RecyclerView sliderList;

    // fragment_forgot_password_step2 and fragment_register
    public AppCompatImageView back;
    public AppCompatButton btnLogin;
    public ProgressBar prg;
    public TextView privacyPolicy;
    public ProgressBar progressBar;
    // fragment_forgot_password_step2
    public View otpView;
    public TextView sendAgain;
    public TextView showPhone;
    public AppCompatButton confirmButton;
    public AppCompatButton verifyButton;
    public TextView resendText;
    // fragment_register
    public EditText invite;
    public EditText password1;
    public EditText password2;
    public AppCompatButton loginBtn;
    public AppCompatButton submitButton;
    public ProgressBar progress;
    public EditText referNumber;

    // item_help
    public AppCompatImageView iconView;
    public AppCompatImageView alternateIconView;
    public LinearLayoutCompat contentLayout;

    /** fragment_home */
    public ContentBinding(FrameLayout rootView, AppCompatImageView banner, ProgressBar loading,
            AppCompatImageView notif, RecyclerView recyclerHome, RecyclerView recyclerHomeUp,
            RecyclerView slider, AppCompatImageView ticket) {
        this.rootView = rootView;
        this.banner = banner;
        this.discountImage = banner;
        this.loading = loading;
        this.progressBar = loading;
        this.notif = notif;
        this.recyclerHome = recyclerHome;
        this.recyclerHomeUp = recyclerHomeUp;
        this.slider = slider;
        this.sliderList = slider;
        this.ticket = ticket;
    }

    /** fragment_forgot_password_step2 */
    public ContentBinding(FrameLayout rootView, AppCompatImageView back, AppCompatButton btnLogin,
            View otpView, ProgressBar prg, TextView privacyPolicy, TextView sendAgain,
            TextView showPhone) {
        this.rootView = rootView;
        this.back = back;
        this.btnLogin = btnLogin;
        this.confirmButton = btnLogin;
        this.verifyButton = btnLogin;
        this.otpView = otpView;
        this.prg = prg;
        this.progressBar = prg;
        this.privacyPolicy = privacyPolicy;
        this.sendAgain = sendAgain;
        this.resendText = sendAgain;
        this.showPhone = showPhone;
    }

    /** fragment_register */
    public ContentBinding(FrameLayout rootView, AppCompatImageView back, AppCompatButton btnLogin,
            EditText invite, EditText password1, EditText password2, ProgressBar prg,
            TextView privacyPolicy) {
        this.rootView = rootView;
        this.back = back;
        this.btnLogin = btnLogin;
        this.loginBtn = btnLogin;
        this.submitButton = btnLogin;
        this.invite = invite;
        this.referNumber = invite;
        this.password1 = password1;
        this.password2 = password2;
        this.prg = prg;
        this.progress = prg;
        this.progressBar = prg;
        this.privacyPolicy = privacyPolicy;
    }

    /** item_help: close folds the row, the placeholder opens it */
    protected ContentBinding(ViewGroup rootView, AppCompatImageView close,
            LinearLayoutCompat content, AppCompatImageView placeholder) {
        this.rootView = rootView;
        this.iconView = close;
        this.contentLayout = content;
        this.alternateIconView = placeholder;
    }

    public ViewGroup getRoot() {
        return rootView;
    }
}
