package fonts;

import androidx.core.provider.FontsContractCompat;

/**
 * Gives selectBestMatch the weight and italic flag of each entry.
 */
public final class FontResultAccessor implements TypefaceProvider.FontAccessor<FontsContractCompat.FontInfo> {
    @Override
    public final int getWeight(FontsContractCompat.FontInfo font) {
        return font.getWeight();
    }

    @Override
    public final boolean isItalic(FontsContractCompat.FontInfo font) {
        return font.isItalic();
    }
}
