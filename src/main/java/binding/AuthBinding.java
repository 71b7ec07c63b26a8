package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * One binding for fragment_forgot_password (type 1) and fragment_set_new_password (type 0). The
 * slots shared by both layouts are named for both: inputPhoneOrPolicy is input_phone or
 * privacy_policy, policyOrSecondInput is privacy_policy or input_p2, progressOrFirstInput is prg
 * or input_p1.
 */
public final class AuthBinding {
    public final int type;
    public final ViewGroup root;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final AppCompatButton submitButton;
    public final AppCompatButton saveButton;
    public final View inputPhoneOrPolicy;
    public final View policyOrSecondInput;
    public final View progressOrFirstInput;
    public final View progressBar;

    /** fragment_forgot_password */
    public AuthBinding(FrameLayout root, AppCompatImageView back, AppCompatButton btnLogin,
            AppCompatEditText inputPhone, ProgressBar prg, TextView privacyPolicy, int type) {
        this.type = type;
        this.root = root;
        this.back = back;
        this.btnLogin = btnLogin;
        this.submitButton = btnLogin;
        this.saveButton = btnLogin;
        this.inputPhoneOrPolicy = inputPhone;
        this.progressOrFirstInput = prg;
        this.progressBar = prg;
        this.policyOrSecondInput = privacyPolicy;
    }

    /** fragment_set_new_password */
    public AuthBinding(LinearLayoutCompat root, AppCompatImageView back, AppCompatButton btnLogin,
            EditText inputP1, EditText inputP2, TextView privacyPolicy) {
        this.type = 0;
        this.root = root;
        this.back = back;
        this.btnLogin = btnLogin;
        this.submitButton = btnLogin;
        this.saveButton = btnLogin;
        this.progressOrFirstInput = inputP1;
        this.policyOrSecondInput = inputP2;
        this.inputPhoneOrPolicy = privacyPolicy;
        this.progressBar = null;
    }
}
