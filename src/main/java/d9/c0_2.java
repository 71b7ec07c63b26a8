package d9;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands for retrofit2.Retrofit, a final class whose constructor is package-private: retrofit is
 * the real one, built by Retrofit.Builder from the same client, base URL and factories; f is
 * validateEagerly and b(method) its loadServiceMethod.
 */
public final class c0_2 {
    public final Retrofit retrofit;
    public final boolean f = false;

    public c0_2(okhttp3.Call.Factory callFactory, o8.q_2 baseUrl, List<Converter.Factory> converterFactories,
                List<CallAdapter.Factory> callAdapterFactories) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl.url);
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        retrofit = builder.build();
    }

    public Object b(Method method) {
        try {
            Method load = Retrofit.class.getDeclaredMethod("loadServiceMethod", Method.class);
            load.setAccessible(true);
            return load.invoke(retrofit, method);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
