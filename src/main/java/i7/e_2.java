package i7;

/**
 * A library class the app names only through these two nested listener interfaces, which
 * app.injection.ActivityComponentBuilder implements; neither has members the code calls.
 */
public final class e_2 {
    private e_2() {
    }

    public interface a_2 {
    }

    public interface c_2 {
    }
}
