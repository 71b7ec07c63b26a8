package t4;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Shrunk name of com.bumptech.glide.load.resource.bitmap.CenterCrop (with k_2.c: centerCrop()). */
public final class h_2 extends CenterCrop {
}
