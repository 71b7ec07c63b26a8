package app.image.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * An animated GIF drawable as GifDrawableResource and BitmapFrameTransformation see it: its frame
 * loader (through state) and whether it has been recycled. Glide's own GifDrawable keeps these
 * package-private.
 */
public abstract class GifDrawable extends Drawable implements Animatable {
    public final State state;
    public boolean isRecycled;

    protected GifDrawable(FrameLoader frameLoader) {
        this.state = new State(frameLoader);
    }

    public static final class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
