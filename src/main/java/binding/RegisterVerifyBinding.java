package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import in.aabhasjindal.otptextview.OtpTextView;

/** Binding of fragment_register_verify. */
public final class RegisterVerifyBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final AppCompatButton confirmOtpBtn;
    public final AppCompatButton verifyButton;
    public final OtpTextView otpView;
    public final ProgressBar prg;
    public final ProgressBar progress;
    public final ProgressBar progressBar;
    public final TextView privacyPolicy;
    public final TextView sendAgain;
    public final TextView resendBtn;
    public final TextView resendText;
    public final TextView showPhone;

    public RegisterVerifyBinding(FrameLayout rootView, AppCompatImageView back, AppCompatButton btnLogin,
            OtpTextView otpView, ProgressBar prg, TextView privacyPolicy, TextView sendAgain, TextView showPhone) {
        this.rootView = rootView;
        this.back = back;
        this.btnLogin = btnLogin;
        this.confirmOtpBtn = btnLogin;
        this.verifyButton = btnLogin;
        this.otpView = otpView;
        this.prg = prg;
        this.progress = prg;
        this.progressBar = prg;
        this.privacyPolicy = privacyPolicy;
        this.sendAgain = sendAgain;
        this.resendBtn = sendAgain;
        this.resendText = sendAgain;
        this.showPhone = showPhone;
    }
}
