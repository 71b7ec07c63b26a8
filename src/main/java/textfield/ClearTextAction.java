// Stands for Material's ClearTextEndIconDelegate (package-private in com.google.android.material.textfield):
// the field its end icon clears, and the layout whose end icon it refreshes.
package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearTextAction {
    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public ClearTextAction(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public void refreshState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
