package config;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * The app's links and texts, and the animation its buttons play on a tap. init(Context) loads the
 * animation from R.anim.click; base.BaseActivity calls it as each screen's activity is created,
 * before any of its buttons can be tapped.
 */
public final class AppLinks {
    /** The app's website (profile: "visit website"). */
    public static String url = "https://arzanfollow.ir";
    /** The app's store page (update dialogs). */
    public static String pageUrl = "https://cafebazaar.ir/app/com.arzanfollow.ir";
    /** The line at the bottom of the profile. */
    public static String bottomText = "ارزان فالو - نسخه 1.0";
    public static Animation clickAnimation;

    private AppLinks() {
    }

    public static void init(Context context) {
        clickAnimation = AnimationUtils.loadAnimation(context, com.arzanfollow.ir.R.anim.click);
    }
}
