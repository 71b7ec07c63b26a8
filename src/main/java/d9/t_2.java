package d9;

import retrofit2.Converter;

/**
 * Stands for retrofit2.OptionalConverterFactory, which is package-private: Retrofit.Builder adds
 * the real one at the end of the converter list itself, so this one converts nothing.
 */
public final class t_2 extends Converter.Factory {
    public static final t_2 a = new t_2();
}
