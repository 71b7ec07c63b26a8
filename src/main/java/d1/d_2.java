package d1;

import androidx.core.content.res.FontResourcesParserCompat;

// Stands for androidx.core.content.res.FontResourcesParserCompat (core): its font-family entries, as the fields fonts/ reads.
public final class d_2 {
    /** FontFamilyFilesResourceEntry: a = getEntries(). */
    public static final class c_2 {
        public final d_3[] a;

        public c_2(FontResourcesParserCompat.FontFamilyFilesResourceEntry entry) {
            FontResourcesParserCompat.FontFileResourceEntry[] entries = entry.getEntries();
            this.a = new d_3[entries.length];
            for (int i = 0; i < entries.length; i++) {
                this.a[i] = new d_3(entries[i]);
            }
        }
    }

    /** FontFileResourceEntry: f resourceId, b weight, c italic, e ttcIndex, d variationSettings. */
    public static final class d_3 {
        public final int f;
        public final int b;
        public final boolean c;
        public final int e;
        public final String d;

        public d_3(FontResourcesParserCompat.FontFileResourceEntry entry) {
            this.f = entry.getResourceId();
            this.b = entry.getWeight();
            this.c = entry.isItalic();
            this.e = entry.getTtcIndex();
            this.d = entry.getVariationSettings();
        }
    }
}
