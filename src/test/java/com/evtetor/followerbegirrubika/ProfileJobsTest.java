/*
 * Drives the signed-in Profile page of MainActivity under Robolectric and checks what each of its
 * buttons leads to: dialogs, started intents, child fragments, and changes to the server's account
 * and the default shared preferences. Every test starts with openProfile. It gets a token from
 * AppTest's signIn, builds the activity, stores the user's row through the profile view model's
 * DAO and clicks the Profile tab until a resumed ProfileFragment has a shown view. After that,
 * current, dialog and started read the resumed fragment, the latest dialog and the next started
 * intent, so each assertion sees what the click before it produced.
 */
package com.evtetor.followerbegirrubika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.data.RequestData;
import app.dialogs.AboutUsDialog;
import app.dialogs.ConfirmDialog;
import app.dialogs.ExitDialog;
import app.dialogs.InviteFriendDialog;
import app.dialogs.PrivacyPolicyDialog;
import app.dialogs.RatingDialog;
import app.dialogs.RatingFreeDialog;
import billing.StoreBilling;
import config.AppLinks;

import com.arzanfollow.ir.R;
import com.evtetor.followerbegirrubika.ui.login_register.LoginActivity;
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;
import com.evtetor.followerbegirrubika.ui.profile.changePassword.ChangePasswordFragment;
import com.evtetor.followerbegirrubika.ui.profile.payhis.PaymentHistoryFragment;
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel;
import com.evtetor.followerbegirrubika.ui.viewpager.ViewPagerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Profile and what it opens (J24 from "add wallet", J32-J41), from MainActivity's Profile page. */
public class ProfileJobsTest extends AppTest {
    /**
     * The account's number, which the page's number field must show and which keys every
     * server.account lookup.
     */
    private static final String MOBILE = "09121234567";
    /**
     * Used for sign-in and again as the correct current password in the change-password tests.
     */
    private static final String PASSWORD = "secret12";

    /**
     * Set by openProfile; profile is assigned inside the wait condition, so it holds the fragment
     * found on the last poll.
     */
    private MainActivity activity;
    private ProfileFragment profile;

    /** A signed-in user, its row stored through the app's DAO as the splash's coroutine stores it, on the Profile page. */
    private View openProfile() throws Exception {
        // The token goes into the stored row, so the page works with a session the server issued.
        String token = signIn(MOBILE, PASSWORD);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileViewModel vm = new ViewModelProvider(activity).get(ProfileViewModel.class);
        // The insert runs on its own thread and is joined, so the row is in the database before
        // the Profile tab is clicked.
        Thread insert = new Thread(() -> vm.apiService.getDao().insert(new RequestData(0, MOBILE, token, "0")));
        insert.start();
        insert.join();
        // Waits until the bottom navigation's profile item exists before clicking it.
        waitFor(() -> activity.findViewById(R.id.profile) != null);
        activity.findViewById(R.id.profile).performClick();
        // Needs both a resumed ProfileFragment and AppTest's shown check on its view, so later
        // findViewById calls reach the page's widgets.
        waitFor(() -> (profile = current(ProfileFragment.class)) != null && shown(profile.getView()));
        return profile.getView();
    }

    /**
     * Searches the activity's fragments and one level of their child fragments and returns the
     * first resumed instance of the type; it returns null otherwise, which the callers' waitFor
     * keeps polling on.
     */
    private <T extends Fragment> T current(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The resumed check skips fragments that exist but are not in front, such as the
            // profile page behind a pushed screen.
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c) && c.isResumed()) return type.cast(c);
            }
        }
        return null;
    }

    /**
     * The preferences file the tests read for the "token", "Invite" and "Actvie" keys.
     */
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * Null when no dialog has been shown in the test, which the assertNull checks rely on.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each call consumes one started intent, so call it once per expected launch.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void profileShowsTheStoredUserAndLoadsPackages() throws Exception {
        View v = openProfile();
        // Waits for both the stored number and the packages answer, which arrive separately.
        waitFor(() -> text(v.findViewById(R.id.number)).equals(MOBILE) && profile.paymentResponse != null);
        // A new account shows a zero balance.
        assertEquals("0", text(v.findViewById(R.id.price)));
        assertEquals(AppLinks.bottomText, text(v.findViewById(R.id.btm_tex)));
        // Three packages; the purchase sheet below expects the same three rows.
        assertEquals(3, profile.paymentResponse.getData().size());
        ProfileViewModel vm = profile.getProfileViewModel();
        // The test passes only once both the settings and update requests have answered.
        waitFor(() -> vm.settingsResult.getValue() != null && vm.updateResult.getValue() != null);
    }

    @Test
    public void addWalletBuysTheSelectedPackage() throws Exception {
        View v = openProfile();
        waitFor(() -> profile.paymentResponse != null);
        v.findViewById(R.id.add_wallet).performClick();
        RecyclerView list = dialog().findViewById(R.id.recycler_payb);
        waitFor(() -> list.getChildCount() == 3);
        // Picks the second package; its selection marker and highlight colour show it as chosen.
        list.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.selected).getVisibility());
        assertEquals(Color.parseColor("#BA97FF"), ((TextView) list.getChildAt(1).findViewById(R.id.name)).getCurrentTextColor());
        // Lets the next purchase succeed; without it the payment is refused, as
        // buyingCreditFromTheOrderForm in ShellJobsTest shows.
        StoreBilling.allowNextPurchase();
        dialog().findViewById(R.id.payBtn).performClick();
        // The refreshed balance is shown with thousands separators: 200000 becomes "200,000".
        waitFor(() -> text(v.findViewById(R.id.price)).equals("200,000"));
        assertEquals(200000, server.account(MOBILE).wallet);
        // The key is spelled "Actvie" as the app stores it; a paid package sets it to "true".
        assertEquals("true", prefs().getString("Actvie", null));
    }

    @Test
    public void rateOpensTheStoreCommentPage() throws Exception {
        View v = openProfile();
        waitFor(() -> profile.getProfileViewModel().settingsResult.getValue() != null);
        // The rate button acts on the settings answer, hence the wait before the click.
        v.findViewById(R.id.rate).performClick();
        assertTrue(dialog() instanceof RatingDialog);
        // The dialog's rate button starts a VIEW intent on the store's comment URI for the app's
        // package id.
        dialog().findViewById(R.id.rate).performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("myket://comment?id=com.arzanfollow.ir", intent.getDataString());
        dialog().findViewById(R.id.close).performClick();
        assertFalse(dialog().isShowing());
    }

    @Test
    public void freeOrderRatingOpensTheStoreDetailsPage() throws Exception {
        openProfile();
        // Built and shown directly, with the activity passed as both arguments, so no order is
        // needed.
        new RatingFreeDialog(activity, activity).show(); // as OrderSubmitObserver shows it after a free order
        Dialog d = dialog();
        d.findViewById(R.id.rate).performClick();
        Intent intent = started();
        // This dialog uses ACTION_EDIT and pins the store app's package as the intent's target.
        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        assertEquals("bazaar://details?id=com.arzanfollow.ir", intent.getDataString());
        assertEquals("com.farsitel.bazaar", intent.getPackage());
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void rateDisabledByTheServerShowsTheMessage() throws Exception {
        // Set before the page opens, so the settings answer already carries the disabled rate
        // button.
        server.setSetting("btn_star", false);
        View v = openProfile();
        waitFor(() -> profile.getProfileViewModel().settingsResult.getValue() != null);
        v.findViewById(R.id.rate).performClick();
        // A toast replaces the dialog.
        assertEquals("نظردهی فعلا غیرفعال میباشد", lastToast());
        assertNull(dialog());
    }

    @Test
    public void updateOpensTheUpdatePageForANewerVersion() throws Exception {
        // The server offers version 44, which this test treats as newer than the app's version.
        server.setUpdateVersion(44);
        View v = openProfile();
        waitFor(() -> profile.getProfileViewModel().updateResult.getValue() != null);
        v.findViewById(R.id.update).performClick();
        assertTrue(dialog() instanceof ConfirmDialog);
        // Confirming opens the update page and dismisses the dialog.
        dialog().findViewById(R.id.confirm).performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AppLinks.pageUrl, intent.getDataString());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void updateWithoutANewerVersionDoesNothing() throws Exception {
        View v = openProfile();
        waitFor(() -> profile.getProfileViewModel().updateResult.getValue() != null);
        v.findViewById(R.id.update).performClick();
        // With the server's default version no dialog appears.
        assertNull(dialog());
    }

    @Test
    public void inviteSharesAndCopiesTheSavedCode() throws Exception {
        View v = openProfile();
        String code = server.account(MOBILE).inviteCode;
        // The dialog reads the code from the "Invite" preference, so it is stored before the
        // click.
        prefs().edit().putString("Invite", code).apply(); // as the sign-in stores it
        v.findViewById(R.id.invite_friend).performClick();
        Dialog d = dialog();
        assertTrue(d instanceof InviteFriendDialog);
        assertEquals(code, text(d.findViewById(R.id.invite_code)));
        d.findViewById(R.id.share).performClick();
        // Share starts a chooser; the wrapped SEND intent carries a fixed prefix followed by the
        // code.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("یک کد دعوت برای شما: " + code, send.getStringExtra(Intent.EXTRA_TEXT));
        d.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the code as the first item of the primary clip.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        View v = openProfile();
        v.findViewById(R.id.logout).performClick();
        assertTrue(dialog() instanceof ExitDialog);
        // Closing the exit dialog keeps the session token.
        dialog().findViewById(R.id.close_exit).performClick();
        assertFalse(dialog().isShowing());
        assertTrue(prefs().contains("token"));

        v.findViewById(R.id.logout).performClick();
        dialog().findViewById(R.id.exit_exit).performClick();
        // Exiting removes the token but sets "Invite" to an empty string rather than removing it,
        // then starts LoginActivity and finishes this activity.
        assertFalse(prefs().contains("token"));
        assertEquals("", prefs().getString("Invite", null));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutUsOpensAndCloses() throws Exception {
        View v = openProfile();
        v.findViewById(R.id.about_us).performClick();
        Dialog d = dialog();
        assertTrue(d instanceof AboutUsDialog && d.isShowing());
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void visitWebsiteOpensTheSite() throws Exception {
        View v = openProfile();
        v.findViewById(R.id.visit_website).performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AppLinks.url, intent.getDataString());
    }

    @Test
    public void rulesAndPrivacyOpenThePolicy() throws Exception {
        View v = openProfile();
        // Both buttons open the same PrivacyPolicyDialog; closing it on each pass means the next
        // dialog() call returns the newly opened one.
        for (int id : new int[] {R.id.rule, R.id.show_privacy}) {
            v.findViewById(id).performClick();
            Dialog d = dialog();
            assertTrue(d instanceof PrivacyPolicyDialog && d.isShowing());
            d.findViewById(R.id.close).performClick();
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void paymentHistoryListsPaymentsAndActivatesTheAccount() throws Exception {
        View v = openProfile();
        // A one-slot array lets the anonymous callback hand back the purchase token.
        String[] paid = new String[1];
        StoreBilling.allowNextPurchase();
        // The post below reads paid[0] right after this call, so onPaid must already have run when
        // purchase returns.
        StoreBilling.purchase("wallet_200k", new StoreBilling.Callback() {
            public void onPaid(String purchaseToken) {
                paid[0] = purchaseToken;
            }

            public void onUnpaid() {
            }
        });
        // Registers the purchase with the server (package id p2, sku wallet_200k) before the
        // history page loads, so the history holds one payment.
        post("check_cafe", "token", server.account(MOBILE).token, "id", "p2", "bsku", "wallet_200k", "purchase_token", paid[0]);
        v.findViewById(R.id.pay_his).performClick();
        waitFor(() -> current(PaymentHistoryFragment.class) != null);
        View h = current(PaymentHistoryFragment.class).getView();
        RecyclerView list = h.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("200,000", text(list.getChildAt(0).findViewById(R.id.price)));
        assertEquals(View.GONE, h.findViewById(R.id.error).getVisibility());
        assertEquals("true", prefs().getString("Actvie", null));
        h.findViewById(R.id.back).performClick();
        // Back returns to the pager shell.
        waitFor(() -> current(ViewPagerFragment.class) != null);
    }

    @Test
    public void paymentHistoryShowsTheErrorWhenTheServerRefuses() throws Exception {
        View v = openProfile();
        // Replaces the session token with one the server refuses, so the history request fails.
        prefs().edit().putString("token", "expired").apply();
        v.findViewById(R.id.pay_his).performClick();
        waitFor(() -> current(PaymentHistoryFragment.class) != null);
        View h = current(PaymentHistoryFragment.class).getView();
        waitFor(() -> h.findViewById(R.id.error).getVisibility() == View.VISIBLE);
        // On failure the error view replaces the list.
        assertEquals(View.GONE, h.findViewById(R.id.recycler).getVisibility());
    }

    @Test
    public void changePasswordChecksTheFields() throws Exception {
        View v = openProfile();
        v.findViewById(R.id.changePassword).performClick();
        waitFor(() -> current(ChangePasswordFragment.class) != null);
        View c = current(ChangePasswordFragment.class).getView();
        // Checks the rules in turn: empty fields, a new password too short, two new passwords that
        // differ, and last a wrong current password, which only the server rejects, hence the
        // waitFor instead of assertEquals.
        c.findViewById(R.id.btn_login).performClick();
        assertEquals("پسورد را وارد کنید", lastToast());
        fill(c, PASSWORD, "short", "short");
        assertEquals("لطفا پسوورد قویتری انتخاب کنید", lastToast());
        fill(c, PASSWORD, "newsecret1", "newsecret2");
        assertEquals("پسوورد یکسان نیست", lastToast());
        fill(c, "wrongpass", "newsecret1", "newsecret1");
        waitFor(() -> "رمز عبور فعلی نادرست است".equals(lastToast()));
    }

    @Test
    public void changePasswordSetsTheNewPassword() throws Exception {
        View v = openProfile();
        v.findViewById(R.id.changePassword).performClick();
        waitFor(() -> current(ChangePasswordFragment.class) != null);
        fill(current(ChangePasswordFragment.class).getView(), PASSWORD, "newsecret1", "newsecret1");
        // Success pops back to the pager shell.
        waitFor(() -> current(ViewPagerFragment.class) != null);
        assertEquals("رمز عبور با موفقیت تغییر کرد", lastToast());
        // The server now accepts the new password and refuses the old one.
        assertTrue(post("login_passsword", "mobile", MOBILE, "password", "newsecret1").get("success").getAsBoolean());
        assertFalse(post("login_passsword", "mobile", MOBILE, "password", PASSWORD).get("success").getAsBoolean());
    }

    /**
     * Sets the current password and the two new-password fields, then clicks the form's submit
     * button, whose id is btn_login.
     */
    private static void fill(View c, String old, String p1, String p2) {
        ((EditText) c.findViewById(R.id.input_old)).setText(old);
        ((EditText) c.findViewById(R.id.input_p1)).setText(p1);
        ((EditText) c.findViewById(R.id.input_p2)).setText(p2);
        c.findViewById(R.id.btn_login).performClick();
    }
}
