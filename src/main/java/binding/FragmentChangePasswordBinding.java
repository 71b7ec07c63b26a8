package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.arzanfollow.ir.R;
import com.google.android.material.textfield.TextInputEditText;

/** Binding of fragment_change_password. */
public final class FragmentChangePasswordBinding {
    public final FrameLayout root;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final AppCompatButton submitButton;
    public final TextInputEditText oldPasswordInput;
    public final EditText newPasswordInput;
    public final EditText repeatPasswordInput;

    private FragmentChangePasswordBinding(FrameLayout root, AppCompatImageView back, AppCompatButton btnLogin,
            TextInputEditText inputOld, EditText inputP1, EditText inputP2) {
        this.root = root;
        this.back = back;
        this.btnLogin = btnLogin;
        this.submitButton = btnLogin;
        this.oldPasswordInput = inputOld;
        this.newPasswordInput = inputP1;
        this.repeatPasswordInput = inputP2;
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChangePasswordBinding bind(View rootView) {
        return new FragmentChangePasswordBinding((FrameLayout) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.back),
                (AppCompatButton) rootView.findViewById(R.id.btn_login),
                (TextInputEditText) rootView.findViewById(R.id.input_old),
                (EditText) rootView.findViewById(R.id.input_p1),
                (EditText) rootView.findViewById(R.id.input_p2));
    }
}
