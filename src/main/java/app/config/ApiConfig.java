package app.config;

/**
 * Where the app's backend is: the system property "api.baseUrl", by default the backend stand-in
 * on this machine (stubs/backend). Retrofit needs it to end in "/".
 */
public final class ApiConfig {
    public static String baseUrl = System.getProperty("api.baseUrl", "http://127.0.0.1:8080/");

    private ApiConfig() {
    }
}
