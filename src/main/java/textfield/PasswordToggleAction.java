// Stands for Material's PasswordToggleEndIconDelegate (package-private in com.google.android.material.textfield):
// the field whose password its end icon shows or hides, and the layout whose end icon it refreshes.
package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordToggleAction {
    public final TextInputLayout textInputLayout;
    public final EditText textView;

    public PasswordToggleAction(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.textView = textInputLayout.getEditText();
    }

    public void refreshState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
