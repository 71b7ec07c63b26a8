package c7;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Stands for dagger.hilt.android.internal.managers.ActivityComponentManager: the real one makes
 * the activity's component once; it is built here from the application's component, through an
 * activity-retained component, with the shrunk entry points below. e() is generatedComponent().
 */
public final class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public Object e() {
        return generatedComponent();
    }

    @Override
    protected Object createComponent() {
        Object application = ((f7.b_2) activity.getApplication()).e();
        Object retained = ((c_2.a_2) application).b().build();
        return ((a_3) retained).a().a();
    }

    /** ActivityComponentBuilderEntryPoint: a() is activityComponentBuilder(). */
    public interface a_3 {
        a7.a_2 a();
    }
}
