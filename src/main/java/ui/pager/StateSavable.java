/*
 * Lets an implementing object hand out its state as a Parcelable and take one back.
 */
package ui.pager;

import android.os.Parcelable;

public interface StateSavable {
    Parcelable saveState();

    void restoreState(Parcelable parcelable);
}
