package y1;

import android.content.Context;

/** Shrunk name of androidx.fragment.app.FragmentHostCallback: f is its context (mContext). */
public final class u_2 {
    public final Context f;

    public u_2(Context context) {
        this.f = context;
    }
}
