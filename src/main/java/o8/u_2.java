package o8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** Stands for okhttp3.OkHttpClient, built from the settings held by a_2. */
public class u_2 extends OkHttpClient {
    public u_2(a_2 builder) {
        super(builder.build());
    }

    /**
     * Stands for OkHttpClient.Builder, a final class: c holds its interceptors, r and s its connect
     * and read timeouts in milliseconds, handed on to the real builder.
     */
    public static final class a_2 {
        public final List<Interceptor> c = new ArrayList<>();
        public int r = 10_000;
        public int s = 10_000;

        OkHttpClient.Builder build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            for (Interceptor interceptor : c) {
                builder.addInterceptor(interceptor);
            }
            return builder.connectTimeout(r, TimeUnit.MILLISECONDS).readTimeout(s, TimeUnit.MILLISECONDS);
        }
    }
}
