package o8;

import java.util.List;

import okhttp3.HttpUrl;

/** Stands for okhttp3.HttpUrl, a final class: url is the real one and g its path segments. */
public final class q_2 {
    public static final HttpUrl.Companion l = HttpUrl.Companion;
    public final HttpUrl url;
    public final List<String> g;

    public q_2(HttpUrl url) {
        this.url = url;
        this.g = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    /** Stands for HttpUrl.Builder: c takes the address, a parses it into an HttpUrl. */
    public static final class a_2 {
        private String input;

        public a_2 c(q_2 base, String input) {
            this.input = base == null ? input : base.url.resolve(input).toString();
            return this;
        }

        public q_2 a() {
            return new q_2(HttpUrl.get(input));
        }
    }
}
