package p8;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * Stands for okhttp3.internal.Util: b checks a timeout of the app's duration in unit and gives it
 * in milliseconds. The duration was folded into the shrunk call; 60 is used here.
 */
public final class c_2 {
    private c_2() {
    }

    public static int b(TimeUnit unit) {
        return Util.checkDuration("timeout", 60, unit);
    }
}
