package fonts;

/**
 * Gives selectBestMatch the weight (c) and italic flag (d) of each entry.
 */
public final class FontResultAccessor implements TypefaceProvider.FontAccessor<i1.m_2> {
    @Override
    public final int getWeight(i1.m_2 font) {
        return font.c;
    }

    @Override
    public final boolean isItalic(i1.m_2 font) {
        return font.d;
    }
}
