/*
 * Drives MainActivity through its navigation graph to check the notification, help and ticket
 * screens against the in-memory server inherited from AppTest. Each test seeds server state,
 * either through the API with the signed-in token or through the server's support-side methods,
 * then calls start() and moves between screens. It checks the views of the current destination,
 * the toasts, the stored preferences and the server's records. Pages of the view pager are found
 * by fragment class, while the current screen is the nav host's primary navigation fragment. Each
 * lookup is followed by a wait, because loading runs asynchronously.
 */
package com.evtetor.followerbegirrubika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ApiConfig;
import backend.BackendServer;

import com.arzanfollow.ir.R;
import com.evtetor.followerbegirrubika.ui.home.HomeFragment;
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Notifications, help and support tickets (J27-J31), from MainActivity with a signed-in user,
 * reached through Home's notification and ticket icons and Profile's help entry.
 */
public class SupportJobsTest extends AppTest {
    private static final String MOBILE = "09121234567";
    private MainActivity activity;
    private NavController nav;
    /**
     * Token returned by signIn and sent with API posts such as addTicketList and check_msg.
     */
    private String token;

    /**
     * Must run before any helper that reads activity or nav, both null until then; it returns only
     * once the Home page has a view, so openFromHome can click its icons.
     */
    private void start() throws Exception {
        token = signIn(MOBILE, "secret123");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The NavHostFragment sits in the nav_home container, and its controller is used to read
        // the current destination.
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_home)).getNavController();
        waitFor(() -> tab(HomeFragment.class) != null && tab(HomeFragment.class).getView() != null);
    }

    /** A page of the view pager (its adapter keeps them in the activity's fragments), once created. */
    private Fragment tab(Class<?> type) {
        // Returns the first top-level fragment of that class, or null when no such page has been
        // created yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    /**
     * The nav host's primary navigation fragment belongs to the current destination, so view()
     * always reads whichever screen is on top.
     */
    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_home)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * requireView throws when the current screen has no view yet; callers wait for a destination
     * before calling this.
     */
    private <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    private void openFromHome(int icon, int destination) {
        tab(HomeFragment.class).requireView().findViewById(icon).performClick();
        waitDestination(destination);
    }

    private void waitDestination(int id) {
        // Waits for both the destination id and the new screen's view, so later lookups do not hit
        // the previous screen during a transition.
        waitFor(() -> nav.getCurrentDestination().getId() == id && screen() != null && screen().getView() != null);
    }

    /** Lays the list out as the screen would and returns its rows once there are n. */
    private RecyclerView rows(int id, int n) {
        // Each poll measures and lays out the list at 1080x4000, so the RecyclerView attaches a
        // child per row that fits; the wait ends only when exactly n children are attached.
        RecyclerView list = view(id);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getChildCount() == n;
        });
        return list;
    }

    private String rowText(RecyclerView list, int row, int id) {
        // The row index counts laid-out children from the top of the list.
        return text(list.getChildAt(row).findViewById(id));
    }

    private String ticket(String subject, String body) throws Exception {
        // The ticket is created through the API as the signed-in user, and its id is read from the
        // last entry of the server's ticket list.
        post("addTicketList", "token", token, "subject", subject, "body", body);
        return server.tickets().get(server.tickets().size() - 1).id;
    }

    private SharedPreferences prefs() {
        // These are the default shared preferences, where the notification screen stores the
        // "seen" and "show" keys read below.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void notificationsListAndMarkTheNewestSeen() throws Exception {
        // The notification is added before the screen loads, which gives a four-row list with it
        // last, as check_msg lists the newest last.
        server.addNotification("تخفیف تازه", "کد تخفیف برای شما");
        start();
        openFromHome(R.id.notif, R.id.notifactionFragment);
        RecyclerView list = rows(R.id.recycler, 4);
        assertEquals("خوش آمدید", rowText(list, 0, R.id.title));
        assertEquals("کد تخفیف برای شما", rowText(list, 3, R.id.text));
        assertEquals("برای حذف کردن پیام رویش کلیک طولانی بزنید", lastToast());
        assertFalse(shown(view(R.id.loading)));
        // Asks check_msg for the same list and takes the id of element 3, the newest; opening the
        // screen must have stored exactly this id as "seen" and "false" as "show".
        String newest = post("check_msg", "token", token).getAsJsonObject("data").getAsJsonArray("check").get(3).getAsJsonObject().get("id").getAsString();
        assertEquals(newest, prefs().getString("seen", null));
        assertEquals("false", prefs().getString("show", null));

        // Back from the notification screen returns to the view pager destination.
        view(R.id.back).performClick();
        waitDestination(R.id.viewPagerFragment);
    }

    @Test
    public void noNotificationsShowsTheEmptyMessage() throws Exception {
        // Writes a temporary copy of the catalogue with the notifications array emptied; (?s) lets
        // the lazy match span lines.
        Path empty = Files.createTempFile("catalogue", ".json");
        String cat = Files.readString(Path.of("stubs/catalogue.json"), StandardCharsets.UTF_8)
                .replaceAll("(?s)\"notifications\": \\[.*?\\]", "\"notifications\": []");
        Files.writeString(empty, cat, StandardCharsets.UTF_8);
        // The server reads the catalogue only on start, so it is restarted with backend.catalogue
        // set; the property is cleared in finally so later servers use the default file, and
        // baseUrl is reset to the new port.
        server.stop();
        System.setProperty("backend.catalogue", empty.toString());
        try {
            server = BackendServer.start(0);
        } finally {
            System.clearProperty("backend.catalogue");
        }
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        start();
        openFromHome(R.id.notif, R.id.notifactionFragment);
        // With no notifications, the screen shows the empty message as a toast, shows no rows and
        // never writes "seen".
        waitFor(() -> "پیامی وجود ندارد".equals(lastToast()));
        assertFalse(shown(view(R.id.loading)));
        assertEquals(0, ((RecyclerView) view(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(null, prefs().getString("seen", null));
    }

    @Test
    public void helpEntriesExpandAndFold() throws Exception {
        start();
        BottomNavigationView bar = view(R.id.bottom_navigation);
        // Selecting the profile item creates the ProfileFragment page, which is waited on before
        // its help entry is clicked.
        bar.setSelectedItemId(R.id.profile);
        waitFor(() -> tab(ProfileFragment.class) != null && tab(ProfileFragment.class).getView() != null);
        tab(ProfileFragment.class).requireView().findViewById(R.id.tut).performClick();
        waitDestination(R.id.helpFragment);
        RecyclerView list = rows(R.id.recycler, 3);
        assertFalse(shown(view(R.id.loading)));
        // Row 1 starts folded, with its content hidden.
        View row = list.getChildAt(1);
        assertEquals("چگونه کیف پول را شارژ کنم؟", text(row.findViewById(R.id.title)));
        assertFalse(shown(row.findViewById(R.id.content)));

        // The asserts right after each click run without waiting, so expanding and folding happen
        // synchronously on click.
        row.findViewById(R.id.placeholder).performClick();
        assertTrue(shown(row.findViewById(R.id.content)));
        assertTrue(shown(row.findViewById(R.id.close)));
        assertFalse(shown(row.findViewById(R.id.placeholder)));
        assertEquals("از بخش پروفایل، افزایش موجودی را بزنید و یک بسته را بخرید.", text(row.findViewById(R.id.text)));

        row.findViewById(R.id.close).performClick();
        assertFalse(shown(row.findViewById(R.id.content)));
        assertTrue(shown(row.findViewById(R.id.placeholder)));

        view(R.id.back).performClick();
        waitDestination(R.id.viewPagerFragment);
    }

    @Test
    public void ticketsListReloadOpenAndBack() throws Exception {
        start();
        // One ticket exists before the list opens, so it loads with a single row.
        ticket("سفارش انجام نشد", "سفارش من بعد از دو روز شروع نشده");
        openFromHome(R.id.ticket, R.id.ticketFragment);
        RecyclerView list = rows(R.id.recycler, 1);
        assertFalse(shown(view(R.id.error)));

        // The second ticket is created while the list is open and appears only after reload; after
        // the reload it is row 0, so newer tickets come first.
        String second = ticket("شارژ کیف پول", "پرداخت کردم ولی شارژ نشد");
        view(R.id.reload).performClick();
        list = rows(R.id.recycler, 2);
        assertEquals("شارژ کیف پول", rowText(list, 0, R.id.title));

        list.getChildAt(0).performClick();
        waitDestination(R.id.messageTicketFragment);
        // The title is "#" followed by the server's showId of the opened ticket, and the
        // conversation holds only its body.
        assertEquals("#" + server.tickets().get(1).showId, text(view(R.id.title)));
        assertEquals("پرداخت کردم ولی شارژ نشد", rowText(rows(R.id.recycler_msg, 1), 0, R.id.text));
        assertEquals(second, server.tickets().get(1).id);

        view(R.id.back).performClick();
        waitDestination(R.id.ticketFragment);
        view(R.id.back).performClick();
        waitDestination(R.id.viewPagerFragment);

        // The other ticket, opened with the server gone, shows none of the first one's messages.
        openFromHome(R.id.ticket, R.id.ticketFragment);
        // The rows are laid out before the server is stopped so that row 1, the first ticket, can
        // still be clicked.
        list = rows(R.id.recycler, 2);
        server.stop();
        list.getChildAt(1).performClick();
        waitDestination(R.id.messageTicketFragment);
        // settle lets the failed message request finish; the adapter must then be empty instead of
        // still holding the second ticket's message.
        settle();
        assertEquals(0, ((RecyclerView) view(R.id.recycler_msg)).getAdapter().getItemCount());
    }

    @Test
    public void noTicketsShowsTheServersMessage() throws Exception {
        // With no tickets, the error view shows the server's message and the loading view is
        // hidden.
        start();
        openFromHome(R.id.ticket, R.id.ticketFragment);
        waitFor(() -> shown(view(R.id.error)));
        assertEquals("هنوز تیکتی ثبت نکرده اید", text(view(R.id.error)));
        assertFalse(shown(view(R.id.loading)));
    }

    @Test
    public void newTicketNeedsSubjectAndBodyThenIsCreated() throws Exception {
        start();
        openFromHome(R.id.ticket, R.id.ticketFragment);
        view(R.id.addtick).performClick();
        waitDestination(R.id.addTicketFragment);

        ((EditText) view(R.id.body)).setText("متن تیکت");
        view(R.id.add_ticket).performClick();
        assertEquals("لطفا فیلد های خالی رو وارد کنید", lastToast());
        ((EditText) view(R.id.body)).setText("");
        ((EditText) view(R.id.subject)).setText("موضوع");
        view(R.id.add_ticket).performClick();
        assertEquals("لطفا فیلد های خالی رو وارد کنید", lastToast());
        assertTrue(view(R.id.add_ticket).isEnabled());
        // settle runs any queued work, so an unwanted addTicketList post would show up in
        // server.tickets().
        settle();
        assertTrue(server.tickets().isEmpty());

        ((EditText) view(R.id.body)).setText("متن تیکت");
        // With both fields filled, the ticket is created, the app returns to the ticket list and
        // the new ticket is its only row.
        view(R.id.add_ticket).performClick();
        waitDestination(R.id.ticketFragment);
        assertEquals("موفقیت امیز بود", lastToast());
        assertEquals("موضوع", server.tickets().get(0).subject);
        assertEquals("موضوع", rowText(rows(R.id.recycler, 1), 0, R.id.title));
    }

    @Test
    public void conversationReplyAndCopy() throws Exception {
        start();
        String id = ticket("سوال", "سفارش من کی شروع میشود؟");
        // The body plus the support answer give two messages, and the answer is row 1; for an
        // answered ticket the pasokh reply bar is visible.
        server.answerTicket(id, "تا یک ساعت دیگر");
        openFromHome(R.id.ticket, R.id.ticketFragment);
        rows(R.id.recycler, 1).getChildAt(0).performClick();
        waitDestination(R.id.messageTicketFragment);
        RecyclerView list = rows(R.id.recycler_msg, 2);
        assertEquals("تا یک ساعت دیگر", rowText(list, 1, R.id.text));
        assertTrue(shown(view(R.id.pasokh)));

        EditText msg = view(R.id.msg);
        // Both "abc" and a blank message are refused with the same toast, and the server still has
        // only two messages.
        msg.setText("abc");
        view(R.id.add_ticket).performClick();
        assertEquals("لطفا پیام خود را وارد نمایید", lastToast());
        msg.setText("      ");
        view(R.id.add_ticket).performClick();
        assertEquals("لطفا پیام خود را وارد نمایید", lastToast());
        settle();
        assertEquals(2, server.tickets().get(0).messages.size());

        // A valid reply becomes row 2 and message 2 on the server, and the input is cleared
        // afterwards.
        msg.setText("ممنون از پاسخ");
        view(R.id.add_ticket).performClick();
        list = rows(R.id.recycler_msg, 3);
        assertEquals("ممنون از پاسخ", rowText(list, 2, R.id.text));
        assertEquals("ارسال شد", lastToast());
        assertEquals("", msg.getText().toString());
        assertEquals("ممنون از پاسخ", server.tickets().get(0).messages.get(2).text());

        // Clicking person_normal on the answer row copies its text to the clipboard and shows a
        // toast.
        list.getChildAt(1).findViewById(R.id.person_normal).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("تا یک ساعت دیگر", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(" کپی شد", lastToast());
    }

    @Test
    public void closedTicketHidesTheReplyBar() throws Exception {
        start();
        // Closing happens before the list opens; after waiting for the single body row, the reply
        // bar must be hidden.
        server.closeTicket(ticket("قدیمی", "این تیکت بسته شده"));
        openFromHome(R.id.ticket, R.id.ticketFragment);
        rows(R.id.recycler, 1).getChildAt(0).performClick();
        waitDestination(R.id.messageTicketFragment);
        rows(R.id.recycler_msg, 1);
        assertFalse(shown(view(R.id.pasokh)));
    }
}
