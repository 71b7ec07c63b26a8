package z6;

/** Stands for dagger.hilt.android.components.ActivityRetainedComponent. */
public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
