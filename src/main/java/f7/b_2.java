package f7;

/** Stands for dagger.hilt.internal.GeneratedComponentManagerHolder: e() is generatedComponent(). */
public interface b_2 {
    Object e();
}
