package i1;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

// Stands for androidx.core.provider.FontsContractCompat.FontInfo (core): a uri, b ttcIndex, c weight, d italic.
public final class m_2 {
    public final Uri a;
    public final int b;
    public final int c;
    public final boolean d;

    public m_2(FontsContractCompat.FontInfo info) {
        this.a = info.getUri();
        this.b = info.getTtcIndex();
        this.c = info.getWeight();
        this.d = info.isItalic();
    }
}
