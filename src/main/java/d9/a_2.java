package d9;

import retrofit2.Converter;

/**
 * Stands for retrofit2.BuiltInConverters, which is package-private: Retrofit.Builder puts the real
 * one at the head of the converter list itself, so this one converts nothing.
 */
public final class a_2 extends Converter.Factory {
}
