package c7;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Stands for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager's entry points. */
public final class c_2 {
    private c_2() {
    }

    /** ActivityRetainedComponentBuilderEntryPoint: b() is retainedComponentBuilder(). */
    public interface a_2 {
        ActivityRetainedComponentBuilder b();
    }

    /** ActivityRetainedLifecycleEntryPoint: b() is getActivityRetainedLifecycle(). */
    public interface c_3 {
        y6.a_2 b();
    }
}
