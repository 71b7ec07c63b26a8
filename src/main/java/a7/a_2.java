package a7;

/**
 * Stands for dagger.hilt.android.internal.builders.ActivityComponentBuilder, merged with
 * ViewModelComponentBuilder into one builder: a() builds the activity component, b() a
 * view-model component.
 */
public interface a_2 {
    Object a();

    Object b();
}
