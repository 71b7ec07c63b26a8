// Stand-in for the OTP entry view of in.aabhasjindal:otptextview, which no served artifact here
// provides: one number field that holds the typed code (4 digits, the library's default length);
// getOtp() gives it, as the library's does.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpTextView extends AppCompatEditText {
    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }

    public String getOtp() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }
}
