package f7;

/** Stands for dagger.hilt.internal.GeneratedComponent. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
