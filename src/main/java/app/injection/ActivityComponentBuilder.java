/*
 * Stores the MainActivity passed to its constructor in a final field and declares no methods of
 * its own.
 */
package app.injection;

import com.evtetor.followerbegirrubika.MainActivity;

public final class ActivityComponentBuilder implements i7.e_2.c_2, i7.e_2.a_2 {
    public final MainActivity activity;

    public ActivityComponentBuilder(MainActivity activity) {
        this.activity = activity;
    }
}
