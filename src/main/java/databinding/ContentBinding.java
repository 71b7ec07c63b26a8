package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.arzanfollow.ir.R;

/**
 * Binding of item_help, the expandable help row. It extends binding.ContentBinding so that the
 * same row object goes to ClickDispatcher(1) (opens it) and ActionClickListener(1) (folds it).
 */
public final class ContentBinding extends binding.ContentBinding {
    public final AppCompatImageView closeImage;
    public final AppCompatImageView placeholderImage;
    public final TextView title;
    public final TextView text;

    private ContentBinding(LinearLayoutCompat rootView, AppCompatImageView close,
            LinearLayoutCompat content, AppCompatImageView placeholder, TextView text, TextView title) {
        super(rootView, close, content, placeholder);
        this.closeImage = close;
        this.placeholderImage = placeholder;
        this.text = text;
        this.title = title;
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentBinding bind(View rootView) {
        return new ContentBinding((LinearLayoutCompat) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.close),
                (LinearLayoutCompat) rootView.findViewById(R.id.content),
                (AppCompatImageView) rootView.findViewById(R.id.placeholder),
                (TextView) rootView.findViewById(R.id.text),
                (TextView) rootView.findViewById(R.id.title));
    }
}
