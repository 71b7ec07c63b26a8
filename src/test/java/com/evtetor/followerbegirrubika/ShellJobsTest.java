/*
 * Exercises MainActivity's signed-in shell under Robolectric: the bottom navigation and view
 * pager, Home's tabs, rows, sliders and banner, the service list, the order form with its wallet
 * checks, buying credit, offers, and the orders list with its status filter. start signs the user
 * in, sets the device id, launches the activity and stores the session row through the order view
 * model's DAO on a joined thread. launch builds a fresh activity and waits for Home. The helpers
 * poll with AppTest's waitFor and force measure and layout on lists, because RecyclerView children
 * exist only after layout. Navigation is read through the NavController in nav and through
 * screen(), the nav_home host's primary fragment.
 */
package com.evtetor.followerbegirrubika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.data.RequestData;
import app.dialogs.ActivationDialog;
import app.dialogs.LoginRedirectDialog;
import backend.BackendServer;
import billing.StoreBilling;

import com.arzanfollow.ir.R;
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel;
import com.evtetor.followerbegirrubika.ui.home.HomeFragment;
import com.evtetor.followerbegirrubika.ui.login_register.LoginActivity;
import com.evtetor.followerbegirrubika.ui.order.list.OrderListFragment;
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The signed-in shell, Home, services, offers, the order form, buying credit and the orders list
 * (J11-J26): MainActivity with a user signed up through the server and stored as the app stores it.
 */
public class ShellJobsTest extends AppTest {
    /**
     * The test account's number; also the key for every server.account lookup.
     */
    static final String MOBILE = "09125550000";
    /**
     * A post link the form accepts, unlike the bare prefix tried in
     * placingAnOrderChecksTheLinkAndTheWalletThenChargesIt.
     */
    static final String LINK = "www.instagram.com/p/CxYz123AbCd/?igsh=MTc4MmM1YmI2Ng";
    /**
     * Kept so buyCredit can tear the activity down and ordersListCountsShowsTheErrorViewAndRetries
     * can recreate it.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;
    NavController nav;
    /**
     * Kept for the addOrder requests the tests post directly.
     */
    String token;

    void start() throws Exception {
        token = signIn(MOBILE, "secret123");
        // the device id every phone has (the order form sends it)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // The activity must exist before the row is stored, because the DAO is reached through its
        // order view model.
        launch();
        // Row id 1 with a wallet of "0".
        RequestData row = new RequestData(1, MOBILE, token, "0");
        OrderViewModel model = activity.getOrderViewModel();
        Thread t = new Thread(() -> model.getRepository().getDao().insert(row));
        t.start();
        t.join();
    }

    void launch() {
        // Each call builds a new activity, so activity and nav are replaced and references to
        // earlier views go stale.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_home)).getNavController();
        // Returns only once Home's page has a view, so every test starts on Home.
        waitFor(() -> page(HomeFragment.class) != null && page(HomeFragment.class).getView() != null);
    }

    /** A page of the view pager (its adapter keeps the pages in the activity). */
    <T extends Fragment> T page(Class<T> type) {
        // Returns the first matching fragment that already has a view, or null before the pager
        // has created that page.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    View home() {
        return page(HomeFragment.class).requireView();
    }

    View screen() {
        // The primary navigation fragment is the current destination's fragment; it can be null
        // between destinations, hence the check.
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.nav_home)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return f == null ? null : f.getView();
    }

    void waitDestination(int id) {
        // The destination id changes before the new fragment's view exists, so both conditions are
        // needed.
        waitFor(() -> nav.getCurrentDestination().getId() == id && screen() != null);
    }

    /** The list, laid out as on screen, once it holds n items. */
    static RecyclerView rows(View root, int id, int n) {
        return laid(root.findViewById(id), n);
    }

    /**
     * Each poll measures the list at exactly 1080 px wide and at most 6000 px tall, then lays it
     * out, so rows added since the last poll become children. It passes when the adapter holds n
     * items and at least one child exists.
     */
    static RecyclerView laid(RecyclerView list, int n) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 6000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() > 0;
        });
        return list;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /**
     * Null when the key is missing.
     */
    static String pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    int wallet() {
        return server.account(MOBILE).wallet;
    }

    /**
     * Picks Home's first tab (روبیکا) once the rows first shown are in (the rows' answers land in
     * the list in the order they arrive), and returns its rows.
     */
    RecyclerView firstTab() {
        tab(0);
        // The first tab shows three rows.
        return rows(home(), R.id.recycler_home, 3);
    }

    /** Picks a Home tab once the opening tab's rows and any reply still on its way are in. */
    void tab(int position) {
        // Waits for the opening tab's rows before settling, so no reply for that tab is still
        // pending when the new tab is picked.
        waitFor(() -> {
            RecyclerView body = home().findViewById(R.id.recycler_home);
            return body.getAdapter() != null && body.getAdapter().getItemCount() > 0;
        });
        settle();
        // The tab strip has two tabs; position selects one of them.
        rows(home(), R.id.recycler_home_up, 2).getChildAt(position).performClick();
    }

    /** Home tab 0, then its row, to the service list. */
    void openServices(int row) {
        firstTab().getChildAt(row).performClick();
        waitDestination(R.id.serviceFragment);
    }

    /** The order form of the row's first service. */
    void openForm(int tab, int row) {
        // Tab 0 goes through openServices, which picks the first tab itself; the other tabs show a
        // single row.
        if (tab == 0) openServices(row);
        else {
            tab(tab);
            rows(home(), R.id.recycler_home, 1).getChildAt(row).performClick();
            waitDestination(R.id.serviceFragment);
        }
        // The service list's first group; its inner list holds the group's services.
        RecyclerView inner = rows(screen(), R.id.service_recycler, 1).getChildAt(0).findViewById(R.id.recycler_inside);
        // Lays the inner list out at its full item count, then submits the first service.
        laid(inner, inner.getAdapter().getItemCount()).getChildAt(0).findViewById(R.id.btn_submit).performClick();
        waitDestination(R.id.submitFragment);
        // Waits for the form's loading view to hide, so its fields hold the service's data before
        // typing.
        waitFor(() -> !shown(screen().findViewById(R.id.loading)));
    }

    /** Types into the form's fields as a keyboard does (the form keeps their texts). */
    void order(String link, String count) {
        Editable target = ((EditText) screen().findViewById(R.id.target)).getText();
        // replace edits the same Editable object the field holds, as typing does, instead of
        // swapping in a new text.
        target.replace(0, target.length(), link);
        Editable number = ((EditText) screen().findViewById(R.id.count)).getText();
        number.replace(0, number.length(), count);
        click(screen(), R.id.buy);
        // Lets the checks and any request triggered by the buy click finish before the caller
        // reads the toast or dialog.
        settle();
    }

    /**
     * The id tells the sheets apart: buy_add is on the order confirmation, payBtn on the purchase
     * sheet.
     */
    Dialog sheet(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Credit through the billing stand-in (one purchase of the 200 000 package let through); the
     * dialog's button restarts the app, as the sign-in does.
     */
    void buyCredit() {
        StoreBilling.allowNextPurchase();
        // Buys package p2 (sku wallet_200k) through the activity; buyingCreditFromTheOrderForm
        // shows this credits 200000.
        activity.purchase("wallet_200k", "p2");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginRedirectDialog);
        // Confirming finishes the activity and starts LoginActivity, so the old controller is torn
        // down and a new activity is launched.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        controller.pause().stop().destroy();
        launch();
    }

    void openOffers() {
        // The banner is clicked only once it is shown.
        waitFor(() -> shown(home().findViewById(R.id.banner)));
        click(home(), R.id.banner);
        waitDestination(R.id.discountFragment);
    }

    View ordersPage() {
        ((BottomNavigationView) screen().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.orders);
        waitFor(() -> page(OrderListFragment.class) != null);
        return page(OrderListFragment.class).requireView();
    }

    static void select(Spinner spinner, int position) {
        // An AdapterView notifies its selection listener during layout, so the fixed-size measure
        // and layout make the change take effect.
        spinner.setSelection(position);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 1000, 100);
    }

    RequestData storedRow() throws Exception {
        // Reads the first value emitted by the DAO's getAll flow, blocking the test thread until
        // it arrives.
        return (RequestData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(activity.getOrderViewModel().getRepository().getDao().getAll(), c));
    }

    @Test
    public void bottomNavigationAndPagerMoveTogether() throws Exception {
        start();
        View shell = screen();
        ViewPager2 pager = shell.findViewById(R.id.view_pager);
        BottomNavigationView navigation = shell.findViewById(R.id.bottom_navigation);
        // Orders is pager index 1 and profile index 2; the pager's own moves must update the
        // selected item too.
        navigation.setSelectedItemId(R.id.orders);
        waitFor(() -> pager.getCurrentItem() == 1 && page(OrderListFragment.class) != null);
        navigation.setSelectedItemId(R.id.profile);
        waitFor(() -> pager.getCurrentItem() == 2 && page(ProfileFragment.class) != null);
        pager.setCurrentItem(0);
        waitFor(() -> navigation.getSelectedItemId() == R.id.home);
        pager.setCurrentItem(1);
        waitFor(() -> navigation.getSelectedItemId() == R.id.orders);
    }

    @Test
    public void homeLoadsTabsBannerSlidersRowsAndUnreadFlag() throws Exception {
        start();
        RecyclerView tabs = rows(home(), R.id.recycler_home_up, 2);
        assertEquals("روبیکا", text(tabs.getChildAt(0).findViewById(R.id.name)));
        // With no tab remembered, the first tab's rows open.
        assertEquals("فالوور روبیکا", text(rows(home(), R.id.recycler_home, 3).getChildAt(0).findViewById(R.id.title)));
        // Two slides.
        rows(home(), R.id.slider, 2);
        assertTrue(shown(home().findViewById(R.id.banner)));
        // The banner's id, d1, which openOffers later passes to the offers page.
        assertEquals("d1", page(HomeFragment.class).selectedId);
        // "show" is the unread flag; a new account has unseen messages.
        waitFor(() -> "true".equals(pref("show")));
        // The flag follows the newest message: seen it, no flag; a newer one, the flag again.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("seen", "n3").apply();
        // Each launch rebuilds Home, which reloads the messages and rewrites the flag.
        launch();
        waitFor(() -> "false".equals(pref("show")));
        server.addNotification("تازه", "پیام تازه");
        launch();
        waitFor(() -> "true".equals(pref("show")));
    }

    @Test
    public void pickingATabReloadsItsRowsAndIsRemembered() throws Exception {
        start();
        firstTab();
        RecyclerView tabs = rows(home(), R.id.recycler_home_up, 2);
        // Picking tab 1 stores its position in "Pos" and its id in "lasthome".
        tabs.getChildAt(1).performClick();
        waitFor(() -> "1".equals(pref("Pos")) && "t2".equals(pref("lasthome")));
        rows(home(), R.id.recycler_home, 1);
        tabs = rows(home(), R.id.recycler_home_up, 2);
        // Only the picked tab shows its highlight view.
        assertTrue(shown(tabs.getChildAt(1).findViewById(R.id.rootviewv2)));
        assertFalse(shown(tabs.getChildAt(0).findViewById(R.id.rootviewv2)));
        RecyclerView body = firstTab();
        assertEquals("فالوور روبیکا", text(body.getChildAt(0).findViewById(R.id.title)));
        assertEquals("t1", pref("lasthome"));
        // After a relaunch the remembered tab t1 opens with its three rows.
        launch();
        assertEquals("خدمات رایگان", text(rows(home(), R.id.recycler_home, 3).getChildAt(2).findViewById(R.id.title)));
    }

    @Test
    public void freeRowNeedsActivationOtherRowsOpenTheirServices() throws Exception {
        start();
        // Row 2 is the free-services row; without activation it shows a dialog and stays on the
        // pager.
        firstTab().getChildAt(2).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActivationDialog);
        assertEquals(R.id.viewPagerFragment, nav.getCurrentDestination().getId());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // Any other row opens its service list, titled with the row's name.
        rows(home(), R.id.recycler_home, 3).getChildAt(0).performClick();
        waitDestination(R.id.serviceFragment);
        assertEquals("فالوور روبیکا", text(screen().findViewById(R.id.title_page)));
    }

    @Test
    public void sliderOpensItsLink() throws Exception {
        start();
        // Tapping a slide's image starts a VIEW intent on the slide's link.
        rows(home(), R.id.slider, 2).getChildAt(0).findViewById(R.id.img).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/festival", started.getDataString());
    }

    @Test
    public void bannerOpensTheOffersOfItsId() throws Exception {
        start();
        openOffers();
        // The banner's id goes to the offers page as its "id" argument.
        assertEquals("d1", nav.getCurrentBackStackEntry().getArguments().getString("id"));
        assertEquals("جشنواره فالوور روبیکا", text(rows(screen(), R.id.recycler, 2).getChildAt(0).findViewById(R.id.title)));
    }

    @Test
    public void notificationIconsOfHomeAndOrdersOpenNotifications() throws Exception {
        start();
        click(home(), R.id.notif);
        waitDestination(R.id.notifactionFragment);
        // Back to the pager, then the orders page's icon must open the same destination.
        nav.popBackStack();
        waitDestination(R.id.viewPagerFragment);
        click(ordersPage(), R.id.notif_orange);
        waitDestination(R.id.notifactionFragment);
    }

    @Test
    public void ticketIconsOfHomeAndOrdersOpenTickets() throws Exception {
        start();
        click(home(), R.id.ticket);
        waitDestination(R.id.ticketFragment);
        nav.popBackStack();
        waitDestination(R.id.viewPagerFragment);
        click(ordersPage(), R.id.ticket);
        waitDestination(R.id.ticketFragment);
    }

    @Test
    public void serviceListShowsGroupsRetriesAFailedLoadAndGoesBack() throws Exception {
        start();
        RecyclerView body = firstTab();
        int port = server.port();
        // With the server stopped, the service list loads nothing and stays empty.
        server.stop();
        body.getChildAt(0).performClick();
        waitDestination(R.id.serviceFragment);
        settle();
        assertEquals(0, ((RecyclerView) screen().findViewById(R.id.service_recycler)).getAdapter().getItemCount());
        // Restarted on the same port, so the app reaches it at the address it already uses.
        server = BackendServer.start(port);
        click(screen(), R.id.tryagain);
        RecyclerView group = rows(screen(), R.id.service_recycler, 1);
        assertEquals("فالوور ایرانی", text(group.getChildAt(0).findViewById(R.id.title)));
        // The group's count label reflects its two services.
        assertEquals("+ 2 سرویس ", text(group.getChildAt(0).findViewById(R.id.count)));
        RecyclerView inner = rows(group.getChildAt(0), R.id.recycler_inside, 2);
        assertEquals("فالوور ایرانی روبیکا", text(inner.getChildAt(0).findViewById(R.id.title)));
        // The submit button carries the price per thousand.
        assertEquals("هر کا30,000 تومان", text(inner.getChildAt(0).findViewById(R.id.btn_submit)));
        click(screen(), R.id.back);
        waitDestination(R.id.viewPagerFragment);
    }

    @Test
    public void choosingAServiceOpensTheOrderFormWithItsDetails() throws Exception {
        start();
        openForm(0, 0);
        View form = screen();
        // Services from the list open the form with type "normal"; offers pass "discount".
        assertEquals("normal", nav.getCurrentBackStackEntry().getArguments().getString("type"));
        assertEquals("فالوور ایرانی روبیکا", text(form.findViewById(R.id.title)));
        assertEquals("قیمت هر کا: 30,000 تومان", text(form.findViewById(R.id.price)));
        assertEquals("ضمانت: ۳۰ روز", text(form.findViewById(R.id.three)));
        RecyclerView properties = rows(form, R.id.recycler, 2);
        assertEquals("۵۰۰۰۰", text(properties.getChildAt(1).findViewById(R.id.value)));
        // The help button shows a dialog with the service's instruction text.
        click(form, R.id.tut);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals("آیدی کانال یا پیج خود را بدون @ وارد کنید.", text(help.findViewById(android.R.id.message)));
    }

    @Test
    public void offersShowTheDiscountedPriceAndOpenTheOrderForm() throws Exception {
        start();
        openOffers();
        RecyclerView offers = rows(screen(), R.id.recycler, 2);
        // 40000 at 20% off, 30000 at 10% off
        assertEquals("32,000 تومان ", text(offers.getChildAt(0).findViewById(R.id.pay)));
        assertEquals("27,000 تومان ", text(offers.getChildAt(1).findViewById(R.id.pay)));
        assertEquals("40,000 تومان ", text(offers.getChildAt(0).findViewById(R.id.price)));
        assertEquals("%20", text(offers.getChildAt(0).findViewById(R.id.discount)));
        // Tapping the offer's pay label opens the order form with the discounted price.
        offers.getChildAt(0).findViewById(R.id.pay).performClick();
        waitDestination(R.id.submitFragment);
        assertEquals("discount", nav.getCurrentBackStackEntry().getArguments().getString("type"));
        assertEquals("قیمت: 32,000 تومان", text(screen().findViewById(R.id.price)));
    }

    @Test
    public void anOfferIsChargedOnceAtItsDiscountedPrice() throws Exception {
        start();
        buyCredit();
        openOffers();
        rows(screen(), R.id.recycler, 2).getChildAt(0).findViewById(R.id.pay).performClick();
        waitDestination(R.id.submitFragment);
        waitFor(() -> !shown(screen().findViewById(R.id.loading)));
        // An empty count is refused before any charge.
        order("rubika_channel", "");
        assertEquals("لطفا فیلد خالی را وارد کنید", lastToast());
        order("rubika_channel", "3");
        Dialog confirm = sheet(R.id.buy_add);
        // For a count of 3 the confirmation still asks for the single discounted price of 32000.
        assertEquals("پرداخت 32,000 تومان", text(confirm.findViewById(R.id.buy_add)));
        confirm.findViewById(R.id.buy_add).performClick();
        // 200000 of credit minus 32000 leaves 168000, and exactly one order exists.
        waitFor(() -> server.orders().size() == 1 && wallet() == 168000);
        assertEquals("discount", server.orders().get(0).type);
    }

    @Test
    public void placingAnOrderChecksTheLinkAndTheWalletThenChargesIt() throws Exception {
        start();
        openForm(1, 0); // the "Special" Instagram service
        order("", "1000");
        assertEquals("لطفا لینک خود را وارد کنید", lastToast());
        order("https://www.instagram.com/p/", "1000");
        assertEquals("لینکی که وارد کردید شبیه لینک پست های اینستاگرام نیست", lastToast());
        order(LINK, "");
        assertEquals("لطفا فیلد خالی را وارد کنید", lastToast());
        // 100 000 at 25 000 per 1000 is 2 500 000, though the product passes an Int's range.
        order(LINK, "100000");
        assertEquals("موجودی شما کافی نمیباشد", lastToast());
        // The refused order opens the purchase sheet; dismissing it leaves the form for buyCredit.
        sheet(R.id.payBtn).dismiss();
        buyCredit();
        // buyCredit relaunched the activity, so the form is opened again.
        openForm(1, 0);
        order(LINK, "1000");
        Dialog confirm = sheet(R.id.buy_add);
        assertEquals("200,000", text(confirm.findViewById(R.id.inventory)));
        // 1000 at 25,000 per thousand costs 25,000.
        assertEquals("پرداخت 25,000 تومان", text(confirm.findViewById(R.id.buy_add)));
        confirm.findViewById(R.id.buy_add).performClick();
        waitDestination(R.id.orderListFragment);
        // 200,000 minus 25,000 leaves 175,000, and the app lands on the orders list.
        assertEquals(175000, wallet());
        assertEquals("سفارش شما با موفقیت اضافه شد", lastToast());
        RecyclerView list = rows(screen(), R.id.recycler, 1);
        assertEquals("لایک ویژه اینستاگرام", text(list.getChildAt(0).findViewById(R.id.title)));
    }

    @Test
    public void buyingCreditFromTheOrderForm() throws Exception {
        start();
        openForm(1, 0);
        order(LINK, "1000");
        Dialog sheet = sheet(R.id.payBtn);
        RecyclerView packages = rows(sheet.findViewById(android.R.id.content), R.id.recycler_payb, 3);
        packages.getChildAt(1).performClick();
        assertEquals(Color.parseColor("#BA97FF"), ((TextView) packages.getChildAt(1).findViewById(R.id.name)).getCurrentTextColor());
        assertTrue(shown(packages.getChildAt(1).findViewById(R.id.selected)));
        // No purchase was let through, so the payment fails and the wallet stays at 0.
        sheet.findViewById(R.id.payBtn).performClick();
        assertEquals("پرداخت انجام نشد", lastToast());
        settle();
        assertEquals(0, wallet());
        order(LINK, "1000");
        sheet = sheet(R.id.payBtn);
        packages = rows(sheet.findViewById(android.R.id.content), R.id.recycler_payb, 3);
        packages.getChildAt(1).performClick();
        // This time the purchase is allowed.
        StoreBilling.allowNextPurchase();
        sheet.findViewById(R.id.payBtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginRedirectDialog);
        assertEquals(200000, wallet());
        // The stored row's wallet is a string and follows the server's new balance.
        assertEquals("200000", storedRow().wallet);
        assertEquals("true", pref("Actvie"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // After relaunch the free-services row opens its list instead of the activation dialog.
        launch(); // signed in again, the free-services row opens
        openServices(2);
    }

    @Test
    public void ordersListCountsShowsTheErrorViewAndRetries() throws Exception {
        start();
        View orders = ordersPage();
        waitFor(() -> !shown(orders.findViewById(R.id.loading)));
        assertEquals(0, ((RecyclerView) orders.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // A new account has no orders and an all-orders count of 0.
        assertEquals("0", text(orders.findViewById(R.id.count_all)));
        buyCredit();
        // Orders are posted straight to the server after credit is bought; the second is then set
        // to status 2.
        post("addOrder", "token", token, "count", "1000", "service_id", "s1", "order_target", "a", "type", "normal");
        post("addOrder", "token", token, "count", "1000", "service_id", "s3", "order_target", "b", "type", "normal");
        server.setOrderStatus(server.orders().get(1).id, 2);
        rows(ordersPage(), R.id.recycler, 2);
        settle(); // replies still on their way (the spinner loads the list a second time) arrive first
        View again;
        synchronized (server) { // a slow server: the recreated page shows the error view first
            controller.recreate();
            // recreate builds a new activity instance, so activity and the page view are read
            // again.
            activity = controller.get();
            again = page(OrderListFragment.class).requireView();
            assertEquals("خطایی سمت سرور رخ داده است", text(again.findViewById(R.id.error)));
            assertEquals(View.VISIBLE, again.findViewById(R.id.error).getVisibility());
            // Clicking the error view retries the list; the rows wait below checks that the retry
            // arrives.
            click(again, R.id.error);
        }
        rows(again, R.id.recycler, 2);
        waitFor(() -> again.findViewById(R.id.error).getVisibility() == View.GONE);
        // Two orders in total; one is active, because the other was set to status 2.
        assertEquals("2", text(again.findViewById(R.id.count_all)));
        assertEquals("1", text(again.findViewById(R.id.count_active)));
    }

    @Test
    public void ordersFilterByEachStatus() throws Exception {
        start();
        buyCredit();
        // one order in each status, in the order of the spinner's labels 1..7:
        // done 2, cancelled 3, in progress 1, refunded 4, reviewing 5, paid 0, festival 100
        String[] services = {"s1", "s3", "s2", "s3", "s3", "s3", "s3"};
        int[] statuses = {2, 3, 1, 4, 5, 0, 100};
        // Order i gets statuses[i], so the orders follow the spinner's label order.
        for (int i = 0; i < 7; i++) {
            post("addOrder", "token", token, "count", "1000", "service_id", services[i], "order_target", "t", "type", "normal");
            server.setOrderStatus(server.orders().get(i).id, statuses[i]);
        }
        View orders = ordersPage();
        // Position 0 of the spinner shows all seven orders.
        rows(orders, R.id.recycler, 7);
        Spinner spinner = orders.findViewById(R.id.spinner2);
        String[] names = {"فالوور ایرانی روبیکا", "لایک پست روبیکا", "فالوور پرسرعت روبیکا"};
        for (int position = 1; position <= 7; position++) {
            select(spinner, position);
            String label = (String) spinner.getItemAtPosition(position);
            // Each filter leaves exactly one row, whose status text must equal the selected label.
            waitFor(() -> label.equals(text(rows(orders, R.id.recycler, 1).getChildAt(0).findViewById(R.id.status))));
            // Titles are checked only for the first three positions; the remaining orders all use
            // s3.
            if (position <= 3) {
                assertEquals(names[position - 1], text(rows(orders, R.id.recycler, 1).getChildAt(0).findViewById(R.id.title)));
            }
        }
        // Back to position 0 shows all seven again.
        select(spinner, 0);
        rows(orders, R.id.recycler, 7);
    }
}
