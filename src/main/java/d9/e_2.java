package d9;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Stands for retrofit2.CompletableFutureCallAdapterFactory, which is package-private:
 * Retrofit.Builder adds the real one itself, so this one adapts nothing.
 */
public final class e_2 extends c_2.a_2 {
    public static final e_2 a = new e_2();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
