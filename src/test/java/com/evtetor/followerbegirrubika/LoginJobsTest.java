/*
 * Drives LoginActivity under Robolectric through the splash, phone, password, sign-up code,
 * sign-up, password-reset and privacy-policy screens against the in-process backend started by
 * AppTest. Tests check the screen reached, the toasts shown, the SMS records and accounts on the
 * server, and what ends up in shared preferences and the app's database. Each test builds a fresh
 * activity with start(), then walks the navigation graph with the private helpers, which find
 * views inside the primary navigation fragment of the nav_login host. Every tap goes through
 * click(), which asserts the view is enabled, and every expected refusal goes through
 * clickToast(), which waits for the toast and for the button to be re-enabled. Accounts needed
 * beforehand come from account(), which registers on the server and then removes the saved token.
 */
package com.evtetor.followerbegirrubika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.config.ApiConfig;
import app.dialogs.ConfirmDialog;
import app.dialogs.PrivacyPolicyDialog;
import backend.BackendServer;

import com.arzanfollow.ir.R;
import com.evtetor.followerbegirrubika.ui.login_register.LoginActivity;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.SetNewPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.login.LoginFragment;
import com.evtetor.followerbegirrubika.ui.login_register.login.LoginPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.register.RegisterFragment;
import com.evtetor.followerbegirrubika.ui.login_register.register.RegisterVerifyFragment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in (issue #7): jobs J1-J10 run from LoginActivity against the backend replacement. */
public class LoginJobsTest extends AppTest {
    /**
     * Expected toast texts, compared by whole-string equality: EMPTY follows an empty field, WEAK
     * a password such as "abc", NO_CODE a short code such as "12" or "123", and BAD_CODE a code of
     * full length that the server refuses.
     */
    private static final String EMPTY = "لطفا فیلد خالی را وارد کنید";
    private static final String WEAK = "لطفا پسوورد قویتری انتخاب کنید";
    private static final String BAD_CODE = "کد تایید نادرست است";
    private static final String NO_CODE = "کد ارسال شده را وارد کنید";

    /**
     * Set by start() and replaced on every call; screen(), view() and mainStarted() read it, so
     * start() must run before them.
     */
    private LoginActivity activity;

    @Before
    public void device() {
        // Fixes the ANDROID_ID the app reads, so signUpPasswordAndInviteCode can check that the
        // server stored exactly this value as deviceId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    // ---- J1 splash ----

    @Test
    public void savedSessionOpensMainWithTheUserRowStored() throws Exception {
        // signIn leaves the token in preferences, so the splash finds a saved session as soon as
        // the activity starts.
        String token = signIn("09120000001", "secret123");
        start();
        // The splash must both launch MainActivity and finish itself.
        waitFor(() -> mainStarted() && activity.isFinishing());
        // The row is written after the hand-off, so it is polled; this path expects id 0, where
        // the password and sign-up flows below expect id 1.
        waitFor(() -> ("0|09120000001|" + token + "|0").equals(userRow()));
    }

    @Test
    public void newerVersionIsOfferedAndNoSessionGoesToThePhoneScreen() {
        // The server advertises version 44; with no saved token the splash must still move on to
        // LoginFragment while a ConfirmDialog offers the update.
        server.setUpdateVersion(44);
        start();
        waitScreen(LoginFragment.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        // The dialog's close button must dismiss it.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedCheckShowsErrorAndTryAgainRepeatsIt() throws Exception {
        // The port is kept so the restarted server binds the same one that ApiConfig.baseUrl
        // already names.
        int port = server.port();
        server.stop();
        // With the server stopped, the splash's check cannot connect and R.id.error appears.
        start();
        waitFor(() -> shown(view(R.id.error)));
        server = BackendServer.start(port);
        // tryagain must repeat the check; reaching LoginFragment shows the retry reached the
        // restarted server.
        click(R.id.tryagain);
        waitScreen(LoginFragment.class);
    }

    @Test
    public void serverErrorReplyShowsTheErrorView() throws Exception {
        // A separate loopback server on a free port answers every path with status 500 and no body
        // (length -1).
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // baseUrl is repointed for this test only; AppTest's @Before sets it again for the next
        // one.
        ApiConfig.baseUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
        try {
            start();
            waitFor(() -> shown(view(R.id.error)));
        } finally {
            // Stopped in finally with no delay, so a timed-out wait still releases the port.
            failing.stop(0);
        }
    }

    @Test
    public void refusedSessionGoesToThePhoneScreen() {
        // A token the server does not know; commit() writes synchronously, so the splash reads it
        // at once.
        prefs().edit().putString("token", "unknown-token").commit();
        start();
        waitScreen(LoginFragment.class);
    }

    // ---- J2 phone number ----

    @Test
    public void phoneNumberRules() {
        start();
        waitScreen(LoginFragment.class);
        phone("", EMPTY);
        // Digits outside ASCII get a toast of their own, different from the format toast below.
        phone("۰۹۱۲۰۰۰۰۰۰۲", "لطفا کیبورد خود را انگلیسی کنید");
        phone("9120000002", "فرمت شماره صحیح نیست");
        assertTrue(screen() instanceof LoginFragment);
        // None of the refused numbers reached the code-sending step: the server recorded no SMS.
        assertTrue(server.sms().isEmpty());
        assertTrue(view(R.id.btn_login).isEnabled());
    }

    @Test
    public void newNumberGetsACodeAndTheCodeScreen() {
        // With a new server for each test, get(0) is the only SMS sent here.
        toCodeScreen("09120000003");
        assertEquals("09120000003", text(view(R.id.show_phone)));
        assertEquals("signup", server.sms().get(0).purpose());
    }

    @Test
    public void correctedNumberGetsItsOwnCode() {
        start();
        waitScreen(LoginFragment.class);
        // A refused number must not block a later valid one on the same screen.
        phone("0912345", "فرمت شماره صحیح نیست");
        toCodeScreenFromPhone("09127770003");
        assertEquals("09127770003", text(view(R.id.show_phone)));
        // The code the server recorded for the corrected number must be accepted.
        typeCode(server.lastCode("09127770003"));
        click(R.id.btn_login);
        waitScreen(RegisterFragment.class);
    }

    // ---- J3 password login ----

    @Test
    public void passwordLogin() throws Exception {
        // account() leaves the user registered but signed out, so this number leads to the
        // password screen rather than the code screen.
        String token = account("09120000004", "secret123");
        toPasswordScreen("09120000004");
        click(R.id.back);
        waitScreen(LoginFragment.class);
        // No number is retyped: going back keeps the number, so btn_login leads straight back to
        // the password screen.
        click(R.id.btn_login);
        waitScreen(LoginPasswordFragment.class);
        click(R.id.forgotPassword);
        waitScreen(ForgotPasswordFragment.class);
        click(R.id.back);
        waitScreen(LoginPasswordFragment.class);
        type(R.id.input_password, "wrong-pass");
        // A wrong password gets the refusal toast, and the button is enabled again for the retry.
        clickToast(R.id.btn_login, "شماره یا رمز عبور نادرست است");
        type(R.id.input_password, "secret123");
        click(R.id.btn_login);
        waitFor(() -> mainStarted() && activity.isFinishing());
        SharedPreferences prefs = prefs();
        assertEquals(token, prefs.getString("token", null));
        // Preferences must hold the server's invite code under Invite and the string false under
        // Actvie.
        assertEquals(server.account("09120000004").inviteCode, prefs.getString("Invite", null));
        assertEquals("false", prefs.getString("Actvie", null));
        // After a password login the stored row has id 1 and wallet 0.
        waitFor(() -> ("1|09120000004|" + token + "|0").equals(userRow()));
    }

    // ---- J4, J5 sign-up code ----

    @Test
    public void signUpCode() {
        toCodeScreen("09120000005");
        // A two-digit code is refused with NO_CODE before the real code is tried.
        typeCode("12");
        clickToast(R.id.btn_login, NO_CODE);
        // otherThan gives a four-digit code that surely differs from the one sent, so the server
        // refuses it.
        typeCode(otherThan(server.lastCode("09120000005")));
        clickToast(R.id.btn_login, BAD_CODE);
        typeCode(server.lastCode("09120000005"));
        click(R.id.btn_login);
        waitScreen(RegisterFragment.class);
    }

    @Test
    public void resentSignUpCodeIsTheOneAccepted() {
        toCodeScreen("09120000006");
        String first = server.lastCode("09120000006");
        click(R.id.sendAgain);
        // Resending must record a second SMS and re-enable sendAgain before the test goes on.
        waitFor(() -> server.sms().size() == 2 && view(R.id.sendAgain).isEnabled());
        String second = server.lastCode("09120000006");
        // The server may send the same code again; only when the code changed can the first one be
        // checked as refused.
        if (!second.equals(first)) {
            typeCode(first);
            clickToast(R.id.btn_login, BAD_CODE);
        }
        typeCode(second);
        click(R.id.btn_login);
        waitScreen(RegisterFragment.class);
    }

    // ---- J6 sign-up password and invite code ----

    @Test
    public void signUpPasswordAndInviteCode() throws Exception {
        // An existing account supplies a real invite code to enter.
        account("09120000007", "secret123");
        String invite = server.account("09120000007").inviteCode;
        toRegisterScreen("09120000008");
        passwords(R.id.password1, R.id.password2, "", "secret123", EMPTY);
        passwords(R.id.password1, R.id.password2, "abc", "abc", WEAK);
        // Reset so that a toast left from the WEAK step cannot show up in the null check below.
        ShadowToast.reset();
        // Mismatched passwords get no toast; after settle() the button is enabled and the server
        // holds no account for the number.
        passwords(R.id.password1, R.id.password2, "secret123", "secret124", null);
        assertEquals(null, lastToast());
        assertTrue(view(R.id.btn_login).isEnabled());
        assertEquals(null, server.account("09120000008"));
        // The invite code typed here must end up as the new account's invitedBy.
        type(R.id.invite, invite);
        passwords(R.id.password1, R.id.password2, "secret123", "secret123", null);
        waitFor(() -> mainStarted() && activity.isFinishing());
        BackendServer.Account created = server.account("09120000008");
        assertEquals(invite, created.invitedBy);
        // deviceId is the ANDROID_ID set in device().
        assertEquals("a1b2c3d4", created.deviceId);
        assertEquals(created.token, prefs().getString("token", null));
        assertEquals(created.inviteCode, prefs().getString("Invite", null));
        assertEquals("false", prefs().getString("Actvie", null));
        waitFor(() -> ("1|09120000008|" + created.token + "|0").equals(userRow()));
    }

    // ---- J7-J9 password reset ----

    @Test
    public void resetRequestsACode() throws Exception {
        account("09120000009", "secret123");
        toForgotScreen("09120000009");
        // The reset screen applies the same empty and non-ASCII digit checks as the phone screen.
        type(R.id.input_phone, "");
        clickToast(R.id.btn_login, EMPTY);
        type(R.id.input_phone, "۰۹۱۲۰۰۰۰۰۰۹");
        clickToast(R.id.btn_login, "لطفا کیبورد خود را انگلیسی کنید");
        type(R.id.input_phone, "09120000009");
        click(R.id.btn_login);
        waitScreen(ForgotPasswordStep2Fragment.class);
        assertEquals("09120000009", text(view(R.id.show_phone)));
        // The newest SMS must carry the reset purpose; earlier ones were sent by account().
        assertEquals("reset", server.sms().get(server.sms().size() - 1).purpose());
    }

    @Test
    public void resetCodeIsVerifiedAndResent() throws Exception {
        account("09120000010", "secret123");
        toStep2("09120000010");
        typeCode("123");
        clickToast(R.id.btn_login, NO_CODE);
        // Counted before the resend, so the wait requires exactly one new SMS.
        int sent = server.sms().size();
        click(R.id.sendAgain);
        waitFor(() -> server.sms().size() == sent + 1 && view(R.id.sendAgain).isEnabled());
        typeCode(otherThan(server.lastCode("09120000010")));
        clickToast(R.id.btn_login, BAD_CODE);
        typeCode(server.lastCode("09120000010"));
        click(R.id.btn_login);
        waitScreen(SetNewPasswordFragment.class);
    }

    @Test
    public void newPasswordReplacesTheOld() throws Exception {
        account("09120000011", "secret123");
        toStep2("09120000011");
        typeCode(server.lastCode("09120000011"));
        click(R.id.btn_login);
        waitScreen(SetNewPasswordFragment.class);
        // Each refusal reuses the same fields and button; only the last pair, equal and long
        // enough, is accepted and leads back to LoginFragment.
        passwords(R.id.input_p1, R.id.input_p2, "", "", EMPTY);
        passwords(R.id.input_p1, R.id.input_p2, "abc", "abcd", WEAK);
        passwords(R.id.input_p1, R.id.input_p2, "newpass123", "newpass124", "پسووردها یکسان نمیباشد");
        passwords(R.id.input_p1, R.id.input_p2, "newpass123", "newpass123", null);
        waitScreen(LoginFragment.class);
        type(R.id.input_phone, "09120000011");
        click(R.id.btn_login);
        waitScreen(LoginPasswordFragment.class);
        // The old password must now be refused and the new one accepted.
        type(R.id.input_password, "secret123");
        clickToast(R.id.btn_login, "شماره یا رمز عبور نادرست است");
        type(R.id.input_password, "newpass123");
        click(R.id.btn_login);
        // Only the start of MainActivity is awaited; the stored row is not checked in this test.
        waitFor(this::mainStarted);
    }

    // ---- J10 privacy policy ----

    @Test
    public void privacyPolicyOpensAndClosesOnEachScreen() throws Exception {
        // The registered account opens the password and reset screens; the second number is
        // unknown, so it opens the sign-up screens.
        account("09120000012", "secret123");
        start();
        waitScreen(LoginFragment.class);
        privacy();
        toCodeScreenFromPhone("09120000013");
        privacy();
        typeCode(server.lastCode("09120000013"));
        click(R.id.btn_login);
        waitScreen(RegisterFragment.class);
        privacy();
        // Two backs go from sign-up through the code screen to the phone screen.
        click(R.id.back);
        waitScreen(RegisterVerifyFragment.class);
        click(R.id.back);
        waitScreen(LoginFragment.class);
        type(R.id.input_phone, "09120000012");
        click(R.id.btn_login);
        waitScreen(LoginPasswordFragment.class);
        privacy();
        click(R.id.forgotPassword);
        waitScreen(ForgotPasswordFragment.class);
        privacy();
        type(R.id.input_phone, "09120000012");
        click(R.id.btn_login);
        waitScreen(ForgotPasswordStep2Fragment.class);
        privacy();
        typeCode(server.lastCode("09120000012"));
        click(R.id.btn_login);
        waitScreen(SetNewPasswordFragment.class);
        privacy();
    }

    // ---- walking the screens ----

    private void start() {
        // setup() runs the activity through create, start, resume and visible before the test goes
        // on.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** An account that exists on the server but is not signed in on the device; returns its token. */
    private String account(String mobile, String password) throws Exception {
        // signIn stores the token; removing it signs the device out while the server keeps the
        // account.
        String token = signIn(mobile, password);
        prefs().edit().remove("token").commit();
        return token;
    }

    private void toCodeScreen(String mobile) {
        start();
        waitScreen(LoginFragment.class);
        toCodeScreenFromPhone(mobile);
    }

    /**
     * Expects an unknown number: a registered one goes to LoginPasswordFragment instead, and
     * waitScreen times out.
     */
    private void toCodeScreenFromPhone(String mobile) {
        type(R.id.input_phone, mobile);
        click(R.id.btn_login);
        waitScreen(RegisterVerifyFragment.class);
    }

    private void toRegisterScreen(String mobile) {
        toCodeScreen(mobile);
        typeCode(server.lastCode(mobile));
        click(R.id.btn_login);
        waitScreen(RegisterFragment.class);
    }

    private void toPasswordScreen(String mobile) {
        start();
        waitScreen(LoginFragment.class);
        type(R.id.input_phone, mobile);
        click(R.id.btn_login);
        waitScreen(LoginPasswordFragment.class);
    }

    private void toForgotScreen(String mobile) {
        toPasswordScreen(mobile);
        click(R.id.forgotPassword);
        waitScreen(ForgotPasswordFragment.class);
    }

    private void toStep2(String mobile) {
        toForgotScreen(mobile);
        type(R.id.input_phone, mobile);
        // Submitting on the reset screen makes the server send an SMS with purpose reset, the code
        // that later steps type.
        click(R.id.btn_login);
        waitScreen(ForgotPasswordStep2Fragment.class);
    }

    private void phone(String number, String toast) {
        type(R.id.input_phone, number);
        clickToast(R.id.btn_login, toast);
    }

    /** Types both passwords and submits; a refusal shows toast (null: no answer is awaited). */
    private void passwords(int first, int second, String p1, String p2, String toast) {
        type(first, p1);
        type(second, p2);
        // With an expected toast, clickToast waits for it; without one, settle() only gives the
        // reply time to arrive, leaving the caller to check what followed.
        if (toast != null) {
            clickToast(R.id.btn_login, toast);
        } else {
            click(R.id.btn_login);
            settle();
        }
    }

    private void privacy() {
        click(R.id.privacy_policy);
        // The dialog opened by the tap must be the policy dialog, be showing, and close on its
        // close button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    private Fragment screen() {
        // The current screen is the primary navigation fragment in the child manager of the
        // nav_login host.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_login);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void waitScreen(Class<? extends Fragment> type) {
        // Waits for the fragment's view as well as its type, because view() calls requireView().
        waitFor(() -> type.isInstance(screen()) && screen().getView() != null);
    }

    private View view(int id) {
        // requireView() throws while the screen has no view yet; waitScreen guards against that.
        return screen().requireView().findViewById(id);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private void typeCode(String code) {
        type(R.id.otp_view, code);
    }

    /** A user can only tap an enabled view. */
    private void click(int id) {
        View view = view(id);
        // The assertion message names the view's resource entry, so a failure shows which control
        // was disabled.
        assertTrue("enabled: " + view.getResources().getResourceEntryName(id), view.isEnabled());
        view.performClick();
    }

    private void clickToast(int id, String toast) {
        // Clears the latest toast first, so an identical toast from an earlier step cannot satisfy
        // the wait.
        ShadowToast.reset();
        click(id);
        waitFor(() -> toast.equals(lastToast()));
        // The button is disabled while a request is pending; waiting for it lets the next click()
        // pass its enabled check.
        waitFor(() -> view(id).isEnabled());
    }

    private static String otherThan(String code) {
        // The real code 0000 yields 1111; any other code yields 0000.
        return code.equals("0000") ? "1111" : "0000";
    }

    private boolean mainStarted() {
        // peekNextStartedActivity reads without consuming, so repeated polls in waitFor see the
        // same intent.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent != null && MainActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The stored user row as id|mobile|token|wallet, or null. */
    private static String userRow() {
        // The app's database file, absent until the app first writes it; no file reads as no row.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("followerBegirRubika");
        if (!file.exists()) {
            return null;
        }
        // Opened read-write on the live file; only the first row of RequestData is read.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             Cursor c = db.rawQuery("SELECT id, text, token, wallet FROM RequestData", null)) {
            // A row with id 1, mobile M, token T and wallet 0 reads as "1|M|T|0"; no row gives
            // null.
            return c.moveToFirst() ? c.getInt(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
