package d9;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Stands for retrofit2.Platform, which is package-private: c is the platform Retrofit finds, a
 * whether it has Java 8 types and a() its default callback executor, each read from the real one.
 */
public final class x_2 {
    public static final x_2 c = new x_2();
    public final boolean a;
    private final Executor callbackExecutor;

    private x_2() {
        try {
            Class<?> type = Class.forName("retrofit2.Platform");
            Method get = type.getDeclaredMethod("get");
            get.setAccessible(true);
            Object platform = get.invoke(null);
            Field java8Types = type.getDeclaredField("hasJava8Types");
            java8Types.setAccessible(true);
            a = java8Types.getBoolean(platform);
            Method executor = type.getDeclaredMethod("defaultCallbackExecutor");
            executor.setAccessible(true);
            callbackExecutor = (Executor) executor.invoke(platform);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Executor a() {
        return callbackExecutor;
    }
}
