package d7;

import android.content.Context;

/** Stands for dagger.hilt.android.internal.modules.ApplicationContextModule: a is the application context. */
public final class a_2 {
    public final Context a;

    public a_2(Context applicationContext) {
        this.a = applicationContext;
    }
}
