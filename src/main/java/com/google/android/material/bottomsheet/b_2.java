package com.google.android.material.bottomsheet;

import android.content.Context;

/** Shrunk name of com.google.android.material.bottomsheet.BottomSheetDialog. */
public class b_2 extends BottomSheetDialog {
    public b_2(Context context) {
        super(context);
    }
}
