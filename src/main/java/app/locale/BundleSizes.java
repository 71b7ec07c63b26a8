/*
 * Puts Size and SizeF values into a bundle under a key. Both methods reject a null bundle or key
 * with NullPointerException before writing, and neither checks the value itself.
 */
package app.locale;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.internal.Intrinsics;

public final class BundleSizes
{
    public static final void putSize(Bundle bundle, String str, Size size)
    {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(str, "key");
        bundle.putSize(str, size);
    }
    
    public static final void putSizeF(Bundle bundle, String str, SizeF sizeF)
    {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(str, "key");
        bundle.putSizeF(str, sizeF);
    }
}
