package c;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stands for androidx.activity.contextaware.OnContextAvailableListener, whose onContextAvailable
 * is a() here (the shrunk one dropped the unused context).
 */
public interface b_2 extends OnContextAvailableListener {
    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
