package e1;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.io.InputStream;

// Stands for androidx.core.graphics.TypefaceCompatUtil (core).
public final class m_2 {
    public static File d(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean c(File file, InputStream is) {
        return TypefaceCompatUtil.copyToFile(file, is);
    }

    public static boolean b(File file, Resources res, int id) {
        return TypefaceCompatUtil.copyToFile(file, res, id);
    }
}
