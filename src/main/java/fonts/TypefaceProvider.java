/*
 * Picks the best font entry for a style by weight and italic distance. It also makes Typefaces
 * from a stream or a resource by copying the bytes to a temporary file, loading that file and
 * deleting it afterwards. findBestFontFile adapts FontInfo entries through FontResultAccessor so
 * that selectBestMatch can score them. Api29TypefaceProvider overrides the font-info and font-file
 * methods and replaces the stream and best-file ones.
 */
package fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceProvider {
    /**
     * Lets selectBestMatch read a weight and an italic flag from any entry type without knowing
     * the type itself.
     */
    public interface FontAccessor<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }

    // Picks the entry closest to the requested weight, then to the requested italic flag.
    public static <T> T selectBestMatch(T[] array, int style, FontAccessor<T> accessor) {
        int targetWeight;
        boolean targetItalic = false;
        if ((style & Typeface.BOLD) == 0) {
            targetWeight = FontStyle.FONT_WEIGHT_NORMAL;
        } else {
            targetWeight = FontStyle.FONT_WEIGHT_BOLD;
        }
        if ((style & Typeface.ITALIC) != 0) {
            targetItalic = true;
        }
        int bestScore = Integer.MAX_VALUE;
        T bestMatch = null;
        for (T item : array) {
            int weightDiff;
            boolean isItalic = accessor.isItalic(item);
            if (accessor.getWeight(item) < targetWeight) {
                weightDiff = targetWeight - accessor.getWeight(item);
            } else {
                weightDiff = accessor.getWeight(item) - targetWeight;
            }
            // The score is twice the weight gap plus 1 for an italic mismatch, so weight always
            // outweighs italic. For a bold upright request (700), a 600 italic entry scores 200+1
            // = 201 and an 800 upright entry scores 200, so the 800 upright entry wins.
            weightDiff = (weightDiff * 2) + (isItalic != targetItalic ? 1 : 0);
            // The null check adopts the first entry whatever its score. The strict comparison
            // keeps the earliest entry on ties.
            if (bestMatch == null || bestScore > weightDiff) {
                bestMatch = item;
                bestScore = weightDiff;
            }
        }
        // Null when the array is empty.
        return bestMatch;
    }

    public TypefaceProvider() {
        new ConcurrentHashMap<>();
    }

    public Typeface createFromFontInfo(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromFontFiles(Context context, FontsContractCompat.FontInfo[] results, int style) {
        throw null;
    }

    public Typeface createFromStream(Context context, InputStream stream) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        // If getTempFile returns null, the stream is never read.
        if (tmpFile == null) {
            return null;
        }
        try {
            // A false result from the copy returns null without trying to load the file.
            if (TypefaceCompatUtil.copyToFile(tmpFile, stream)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs after a successful load, a failed copy and a caught RuntimeException alike, so
            // the temporary file is removed in each of these cases.
            tmpFile.delete();
        }
    }

    public Typeface createFromResource(Context context, Resources resources, int id, String path, int cookie) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public FontsContractCompat.FontInfo findBestFontFile(int style, FontsContractCompat.FontInfo[] fonts) {
        // A new accessor is made per call; it holds no state.
        return selectBestMatch(fonts, style, new FontResultAccessor());
    }
}
