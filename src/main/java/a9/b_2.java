package a9;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stands for okhttp3.logging.HttpLoggingInterceptor, a final class: b is its level counted from 1
 * (1 NONE, 2 BASIC, 3 HEADERS, 4 BODY), handed on to the real interceptor for each call.
 */
public final class b_2 implements Interceptor {
    public int b = 1;
    public final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    public b_2(int unused) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        interceptor.setLevel(HttpLoggingInterceptor.Level.values()[b - 1]);
        return interceptor.intercept(chain);
    }
}
