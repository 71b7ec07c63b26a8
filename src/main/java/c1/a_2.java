package c1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** Shrunk name of androidx.core.content.ContextCompat: a is its lock, a_3 its Api16Impl. */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    /** ContextCompat.Api16Impl: b is startActivity(context, intent, options). */
    public static final class a_3 {
        private a_3() {
        }

        public static void b(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
