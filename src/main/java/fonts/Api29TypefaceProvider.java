/*
 * Builds Typefaces with the android.graphics.fonts API from a font-resource family, from
 * font-provider files, or from a single resource. The two family builders collect the fonts they
 * can load into one FontFamily and skip any file that throws IOException. selectBestFont then
 * picks the family member nearest the requested style, scored by styleDistance, and that member's
 * style becomes the Typeface style. Any other exception, or a family with no loadable file, yields
 * null. The stream and best-file methods of TypefaceProvider are replaced by ones that always
 * throw.
 */
package fonts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import java.io.IOException;
import java.io.InputStream;

public final class Api29TypefaceProvider extends TypefaceProvider {
    @Override
    public final Typeface createFromFontInfo(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        try {
            FontFamily.Builder fBuilder = null;
            // The first font that loads creates the builder, because FontFamily.Builder needs a
            // font in its constructor. Later fonts are added to it.
            for (FontResourcesParserCompat.FontFileResourceEntry file : entry.getEntries()) {
                // A file that fails with IOException is skipped, so the family can hold fewer
                // fonts than the entry lists.
                try {
                    Font font = new Font.Builder(resources, file.getResourceId()).setWeight(file.getWeight()).setSlant(file.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(file.getTtcIndex()).setFontVariationSettings(file.getVariationSettings()).build();
                    if (fBuilder == null) {
                        fBuilder = new FontFamily.Builder(font);
                    } else {
                        fBuilder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            // Null when the entry has no files or every file failed to load.
            if (fBuilder == null) {
                return null;
            }
            FontFamily family = fBuilder.build();
            // The wanted style here is the matched font's own weight and slant, not the raw style
            // flags.
            return new Typeface.CustomFallbackBuilder(family).setStyle(selectBestFont(family, style).getStyle()).build();
        } catch (Exception e2) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFontFiles(Context context, FontsContractCompat.FontInfo[] results, int style) {
        ContentResolver cr = context.getContentResolver();
        try {
            FontFamily.Builder fBuilder = null;
            for (FontsContractCompat.FontInfo font : results) {
                // try-with-resources closes each descriptor at the end of its iteration, including
                // when the loop continues past a null.
                try (ParcelFileDescriptor parcelFileDescriptor = cr.openFileDescriptor(font.getUri(), "r", null)) {
                    if (parcelFileDescriptor == null) {
                        continue;
                    }
                    // Unlike the resource path, no font variation settings are applied here.
                    Font f = new Font.Builder(parcelFileDescriptor).setWeight(font.getWeight()).setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(font.getTtcIndex()).build();
                    if (fBuilder == null) {
                        fBuilder = new FontFamily.Builder(f);
                    } else {
                        fBuilder.addFont(f);
                    }
                } catch (IOException e) {
                }
            }
            // Without a single loadable file there is no family to build, so null is returned.
            if (fBuilder != null) {
                FontFamily family = fBuilder.build();
                return new Typeface.CustomFallbackBuilder(family).setStyle(selectBestFont(family, style).getStyle()).build();
            }
            return null;
        } catch (Exception e2) {
            return null;
        }
    }

    /**
     * Typeface.BOLD in style asks for weight 700 (else 400) and Typeface.ITALIC for italic. A
     * FontFamily always holds at least one font, so index 0 exists.
     */
    public static Font selectBestFont(FontFamily family, int style) {
        boolean bold;
        int slant;
        int previousScore;
        if ((style & Typeface.BOLD) == 0) {
            bold = false;
        } else {
            bold = true;
        }
        if ((style & Typeface.ITALIC) != 0) {
            slant = FontStyle.FONT_SLANT_ITALIC;
        } else {
            slant = FontStyle.FONT_SLANT_UPRIGHT;
        }
        FontStyle wantedStyle = new FontStyle(bold ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL, slant);
        Font bestFont = family.getFont(0);
        // Scores each font by distance from the wanted style and keeps the lowest. For a bold
        // italic request (700 italic), fonts scoring 400 upright = 3+2 = 5, 700 upright = 0+2 = 2
        // and 400 italic = 3+0 = 3 give the 700 upright font.
        int bestScore = styleDistance(wantedStyle, bestFont.getStyle());
        int index = 1;
        while (true) {
            previousScore = bestScore;
            Font currentBest = bestFont;
            if (index >= family.getSize()) {
                return currentBest;
            }
            Font candidate = family.getFont(index);
            bestScore = styleDistance(wantedStyle, candidate.getStyle());
            // A strict comparison means ties keep the earlier font in the family.
            if (bestScore < previousScore) {
                bestFont = candidate;
            } else {
                // A candidate that is not better restores the previous best font and its score
                // before moving on.
                bestScore = previousScore;
                bestFont = currentBest;
            }
            index++;
        }
    }

    public static int styleDistance(FontStyle a, FontStyle b) {
        int slantPenalty;
        // Weight difference is counted in whole hundreds by integer division, so 700 against 450
        // gives 250/100 = 2. A slant mismatch adds 2, which weighs the same as 200 weight units.
        int abs = Math.abs(a.getWeight() - b.getWeight()) / 100;
        if (a.getSlant() == b.getSlant()) {
            slantPenalty = 0;
        } else {
            slantPenalty = 2;
        }
        return abs + slantPenalty;
    }

    @Override
    public final Typeface createFromStream(Context context, InputStream stream) {
        // Throws on every call, so stream loading has to go through the base class.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResource(Context context, Resources resources, int id, String path, int cookie) {
        try {
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            // The Typeface style comes from the font's own metadata, as no style is requested
            // here.
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final FontsContractCompat.FontInfo findBestFontFile(int style, FontsContractCompat.FontInfo[] families) {
        // Throws on every call.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
