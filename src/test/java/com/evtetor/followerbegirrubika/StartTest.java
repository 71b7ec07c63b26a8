/*
 * Runs LoginActivity under Robolectric with native graphics against a backend whose address is put
 * into ApiConfig.baseUrl before each test. The test waits for the phone input, draws the decor
 * view into a bitmap saved as a PNG, and walks the visible view tree to collect its texts, which
 * it prints and checks for the login label. Each run uses either an external backend URL or an
 * in-process BackendServer that is stopped after the test.
 */
package com.evtetor.followerbegirrubika;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.ApiConfig;
import backend.BackendServer;

import com.arzanfollow.ir.R;
import com.evtetor.followerbegirrubika.ui.login_register.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as Android would run it: the Application, then the launcher activity
 * (LoginActivity), whose splash checks the session and, for a new user, shows the phone-number
 * screen. It writes that screen to target/start.png and prints its texts. With -Dapi.baseUrl it
 * talks to a backend replacement started on its own; otherwise it starts one in-process.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        // When api.baseUrl is set, no server is started and server stays null, so stop() has
        // nothing to shut down.
        String external = System.getProperty("api.baseUrl");
        if (external != null) {
            ApiConfig.baseUrl = external;
        } else {
            // Port 0 lets the system choose a free port, so the URL is built from the port
            // actually bound and ends in a slash.
            server = BackendServer.start(0);
            ApiConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        }
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void newUserReachesThePhoneNumberScreen() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Polls until the phone input is shown, then idles the main looper so tasks still queued
        // have run before the screen is drawn.
        AppTest.waitFor(() -> AppTest.shown(root.findViewById(R.id.input_phone)));
        shadowOf(Looper.getMainLooper()).idle();

        // The bitmap takes the decor view's laid-out size; PNG is lossless, so the quality value
        // of 100 has no effect on the file.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // The relative path resolves against the working directory, and mkdirs creates target/
        // when it is missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen written to " + png.getAbsolutePath() + "; it shows:");
        texts.forEach(t -> System.out.println("  " + t));
        assertTrue(texts.contains("ورود"));
    }

    /**
     * Depth-first walk in child order that appends each visible TextView's text, or its hint when
     * the text is empty; isShown is false when the view or any ancestor is hidden, so a hidden
     * group is skipped with all its children.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // For example, an empty EditText with a hint adds the hint, and a TextView with
            // neither text nor hint adds nothing.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
