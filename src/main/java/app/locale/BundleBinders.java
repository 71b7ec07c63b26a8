/*
 * Puts a binder into a bundle under a key, after Kotlin null checks on the bundle and the key.
 */
package app.locale;

import android.os.Bundle;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

public final class BundleBinders
{
    public static final void putBinder(Bundle bundle, String str, IBinder iBinder)
    {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(str, "key");
        bundle.putBinder(str, iBinder);
    }
}
