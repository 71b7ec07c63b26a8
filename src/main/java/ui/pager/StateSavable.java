package ui.pager;

import android.os.Bundle;
import android.os.Parcelable;

public interface StateSavable {
    Bundle saveState();

    /**
     * Takes a Parcelable, so the Bundle from saveState() can be passed straight back.
     */
    void restoreState(Parcelable parcelable);
}
