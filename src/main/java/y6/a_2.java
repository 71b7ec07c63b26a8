package y6;

/** Stands for dagger.hilt.android.ActivityRetainedLifecycle. */
public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {
}
