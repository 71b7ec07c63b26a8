package com.evtetor.followerbegirrubika;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.config.ApiConfig;
import backend.BackendServer;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: the backend replacement runs in-process on a free loopback port and
 * the app's ApiConfig.baseUrl points at it. Network replies and database work arrive on other
 * threads and are posted to the main looper, so waitFor idles the looper until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Sends one request to the backend replacement as the app would, and returns its answer. */
    protected JsonObject post(String route, String... keysAndValues) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(ApiConfig.baseUrl + route))
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        String reply = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(reply).getAsJsonObject();
    }

    /**
     * Signs a new user up through the server's SMS-code routes and saves the token as the app's
     * sign-in does; returns the token.
     */
    protected String signIn(String mobile, String password) throws Exception {
        String temp = post("login_otp", "mobile", mobile, "package", "com.arzanfollow.ir")
                .getAsJsonObject("data").getAsJsonObject("newOtp").get("temp").getAsString();
        String token = post("signup", "mobile", mobile, "password", password, "temp", temp,
                "code", server.lastCode(mobile), "invite", "").getAsJsonObject("data")
                .getAsJsonObject("newUser").get("token").getAsString();
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("token", token).apply();
        return token;
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Idles the main looper, letting background replies that are already on their way arrive. */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static boolean shown(View view) {
        return view != null && view.isShown();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
