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

import com.google.android.material.textfield.TextInputEditText;

/**
 * One binding for fragment_login_password, fragment_add_ticket and item_takhfif. Fields of the
 * other layouts stay null.
 */
public final class LoginPasswordBinding {
    public final ViewGroup root;
    public View back;
    public View progressBar;

    // fragment_login_password
    public View btnLogin;
    public View loginButton;
    public View forgotPassword;
    public View inputPassword;
    public View prg;
    public View privacyPolicy;

    // fragment_add_ticket
    public View add;
    public View submitButton;
    public View sendButton;
    public View body;
    public View bodyInput;
    public View loading;
    public View reload;
    public View subject;
    public View subjectInput;

    // item_takhfif
    public View dec;
    public View discount;
    public View img;
    public View pay;
    public View price;
    public View title;

    /** fragment_login_password */
    public LoginPasswordBinding(FrameLayout root, AppCompatImageView back, AppCompatButton btnLogin,
            TextView forgotPassword, TextInputEditText inputPassword, ProgressBar prg, TextView privacyPolicy) {
        this.root = root;
        this.back = back;
        this.btnLogin = btnLogin;
        this.loginButton = btnLogin;
        this.forgotPassword = forgotPassword;
        this.inputPassword = inputPassword;
        this.prg = prg;
        this.progressBar = prg;
        this.privacyPolicy = privacyPolicy;
    }

    /** fragment_add_ticket */
    public LoginPasswordBinding(FrameLayout root, LinearLayoutCompat addTicket, AppCompatImageView back,
            EditText body, ProgressBar loading, AppCompatImageView reload, EditText subject) {
        this.root = root;
        this.add = addTicket;
        this.submitButton = addTicket;
        this.sendButton = addTicket;
        this.back = back;
        this.body = body;
        this.bodyInput = body;
        this.loading = loading;
        this.progressBar = loading;
        this.reload = reload;
        this.subject = subject;
        this.subjectInput = subject;
    }

    /** item_takhfif */
    public LoginPasswordBinding(LinearLayoutCompat root, TextView dec, TextView discount,
            AppCompatImageView img, AppCompatButton pay, TextView price, TextView title) {
        this.root = root;
        this.dec = dec;
        this.discount = discount;
        this.img = img;
        this.pay = pay;
        this.price = price;
        this.title = title;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
