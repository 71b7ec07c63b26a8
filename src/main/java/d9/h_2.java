package d9;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Stands for retrofit2.DefaultCallAdapterFactory, which is package-private: Retrofit.Builder adds
 * the real one, with the platform's callback executor, after the caller's factories, so this one
 * adapts nothing.
 */
public final class h_2 extends c_2.a_2 {
    public final Executor callbackExecutor;

    public h_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
