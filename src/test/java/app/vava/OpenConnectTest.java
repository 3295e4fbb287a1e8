/*
 * Robolectric tests of the connect flow, run against TestHost's server and node: the main screen's
 * connect tap, the permission screen, the VPN service and the way back. setUp starts the server,
 * creates a bindable OpenVpnService and records every state it posts in states, so tests can check
 * the exact order. tapConnect does Android's part of the flow: it grants VPN consent on
 * GrantPermissionsActivity and delivers the start command to the service. Other tests make the
 * server answer badly, through a missing password, a flagged pool, a removed pool, a node in
 * maintenance or a closed node. They then check the message shown and that no connected screen is
 * started.
 */
package app.vava;

import static app.vava.TestHost.pumpUntil;
import static app.vava.TestHost.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.utils.UserDefaults;
import app.vava.activity.AfterSplashActivity;
import app.vava.activity.ConnectedActivity;
import app.vava.activity.DisConnectedActivity;
import app.vava.activity.FreeConnectActivity;
import app.vava.activity.GrantPermissionsActivity;
import app.vava.activity.SplashActivity;
import app.vava.service.OpenVpnService;
import app.vava.vpn.R;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpenConnectTest {
    private final TestHost host = new TestHost();
    /**
     * States in the order the main thread applied them.
     */
    private final List<Integer> states = new ArrayList<>();
    private ServiceController<OpenVpnService> vpn;
    private UserDefaults defaults;

    @Before
    public void setUp() throws Exception {
        host.startServer();
        defaults = new UserDefaults(RuntimeEnvironment.getApplication());
        vpn = TestHost.bindableService(OpenVpnService.class);
        // The listener runs on the main thread right after each posted state is applied, so
        // getConnectionState there returns that very state.
        vpn.get().addUpdateListener(() -> states.add(vpn.get().getConnectionState()));
    }

    @After
    public void tearDown() {
        // Destroying the service ends any running session, so its thread leaves the keepalive loop
        // before the next test.
        vpn.destroy();
        host.stop();
        // The connect tap sets this static flag, and it would otherwise outlive this test's
        // activities.
        Application.isOpenConnect = false;
    }

    @Test
    public void connectReachesTheNodeAndShowsConnected() {
        Activity main = mainScreen();
        assertTrue(visibleTexts(main).contains("Advertisement"));
        Activity connected = tapConnect(main);
        assertTrue(pumpUntil(() -> heading(connected).equals("Connected")));
        // Only the first four are checked because CONNECTED repeats every second: 1
        // authenticating, 3 authenticated, 4 connecting, 5 connected.
        assertEquals(List.of(1, 3, 4, 5), states.subList(0, 4));
        // The service connects to the node address saved from the credentials answer, joined as
        // ip:port.
        assertEquals(defaults.getNodeIP() + ":" + defaults.getNodePort(), defaults.getAnyConnectServer());
        assertTrue(System.currentTimeMillis() - defaults.getConnectionUnixTime() < 60_000);
        assertTrue(visibleTexts(connected).contains("Advertisement"));

        backTo(connected, main);
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Connected")));
        // The text ends in " B" because the byte count stays below one unit, so
        // humanReadableByteCount prints it unscaled.
        assertTrue(((TextView) main.findViewById(R.id.tv_up_vol)).getText().toString().endsWith(" B"));
        // The foreground notification from displayForegroundNotification reads "Connected".
        assertEquals("Connected", shadowOf(shadowOf(vpn.get()).getLastForegroundNotification()).getContentText());
    }

    @Test
    public void disconnectAfterALongSessionShowsTheAdThenTheDisconnectedScreen() {
        Activity main = mainScreen();
        backTo(tapConnect(main), main);
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Connected")));
        // Backdating the start by 150 s makes the disconnected screen show 2:30 plus the few
        // seconds the test takes, hence the 2:3x pattern below.
        defaults.setConnectionUnixTime(System.currentTimeMillis() - 150_000);
        defaults.save();

        main.findViewById(R.id.ImageViewConnect).performClick();
        Dialog loader = ShadowDialog.getLatestDialog();
        // A loader dialog is shown while the ad loads, before the disconnected screen starts.
        assertEquals("Ad Loading...", ((TextView) loader.findViewById(R.id.tv_message)).getText().toString());
        Activity disconnected = TestHost.follow(DisConnectedActivity.class);
        assertEquals("Disconnected", text(disconnected, R.id.tv_vpn_status));
        assertTrue(text(disconnected, R.id.tv_duration).matches("2:3\\d"));
        assertTrue(pumpUntil(() -> visibleTexts(disconnected).contains("Advertisement")));
        // Once the loader closes, the main screen is back at Ready and the service has applied
        // DISCONNECTED.
        assertTrue(pumpUntil(() -> !loader.isShowing() && visibleTexts(main).contains("Ready")));
        assertEquals(OpenVpnService.STATE_DISCONNECTED, vpn.get().getConnectionState());
    }

    @Test
    public void ratingIsReportedOnceAndAnErrorAnswerIsToasted() {
        Activity connected = tapConnect(mainScreen());
        // Four stars are reported as "Connected FeedBack4.0", the rating printed as a float.
        rate(connected, 4);
        assertTrue(pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_main_message) != null));
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("Thank you for your feedback!", text(thanks, R.id.tv_main_message));
        JsonObject report = last(host.server.requests());
        assertEquals("reportissue", report.get("action").getAsString());
        assertEquals("Connected FeedBack4.0", report.get("reportIssueString").getAsString());

        // A configuration change neither connects again nor thanks again.
        connected = TestHost.controller(connected).recreate().get();
        // null means the recreated screen started no activity, so it did not connect again.
        assertNull(lastStarted());
        // The latest dialog is the same object as before, so no second thank-you dialog was made.
        assertSame(thanks, ShadowDialog.getLatestDialog());

        // With the server stopped the report call fails, and its error answer is shown as a toast.
        host.server.stop();
        rate(connected, 2);
        assertTrue(pumpUntil(() -> "(BE) Error Reporting Issue".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void answerWithoutPasswordStopsTheConnect() {
        // The credentials answer then lacks a password, so the app shows the credential error and
        // stays Ready.
        host.server.pool(-1).getAsJsonObject("node").remove("password");
        Activity main = mainScreen();
        main.findViewById(R.id.ImageViewConnect).performClick();
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("(Creadientials Err)Server Error, Please Choose other server and try again!")));
        assertTrue(visibleTexts(main).contains("Ready"));
        assertNotEquals(ConnectedActivity.class.getName(), lastStarted());

        ((FreeConnectActivity) main).connectVPNStandard(null);
        assertNotEquals(ConnectedActivity.class.getName(), lastStarted());
    }

    @Test
    public void resetSessionAnswerShowsItsMessageAndStopsTheConnect() {
        // With this property set to 3 in the pool, the connect is refused with the premium message
        // checked below.
        host.server.pool(-1).addProperty("isFreeOrTrialOrPremium", 3);
        Activity main = mainScreen();
        main.findViewById(R.id.ImageViewConnect).performClick();
        Dialog dialog = messageDialog();
        assertEquals("This location is for premium users.", text(dialog, R.id.tv_message_dialog));
        dialog.findViewById(R.id.ok_btn).performClick();
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Ready")));
        assertNotEquals(ConnectedActivity.class.getName(), lastStarted());
    }

    @Test
    public void resetSessionAnswerRenewsTheSessionFromTheSplash() {
        Activity main = mainScreen();
        pickUsa();
        // Removing pool 12, the USA pool just picked, makes the server answer with the message
        // below, whose OK starts the session again from the splash.
        host.server.data().getAsJsonArray("pools").remove(host.server.pool(12));
        main.findViewById(R.id.ImageViewConnect).performClick();
        Dialog dialog = messageDialog();
        assertEquals("This location is no longer offered. Tapping OK renews your session.", text(dialog, R.id.tv_message_dialog));
        // Counting before OK makes the request at this index the first one the renewed start
        // sends.
        int asked = host.server.requests().size();
        dialog.findViewById(R.id.ok_btn).performClick();
        TestHost.follow(SplashActivity.class);
        TestHost.follow(AfterSplashActivity.class);
        assertEquals("init", host.server.requests().get(asked).get("action").getAsString());
    }

    @Test
    public void forceSelectFirstRouteMovesTheUserToTheFirstServer() {
        // A node in maintenance makes the app show a message and move the selection back to the
        // first server.
        host.server.pool(12).getAsJsonObject("node").addProperty("maintenance", true);
        Activity main = mainScreen();
        pickUsa();
        main.findViewById(R.id.ImageViewConnect).performClick();
        messageDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals(0, defaults.getSelectedServerPosition());
        // The list position stored by pickUsa, 3, is recorded for removal.
        assertEquals(List.of(3), defaults.getSelectedServerPositionForRemove());
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Ready")));
        assertNotEquals(ConnectedActivity.class.getName(), lastStarted());
    }

    @Test
    public void unreachableNodeEndsDisconnected() {
        host.server.closeNode(-1);
        Activity main = mainScreen();
        Activity connected = tapConnect(main);
        assertTrue(pumpUntil(() -> heading(connected).equals("Disconnected")));
        // 1 then 6: the failed connect throws inside runSession, and its finally ends the session
        // without posting any other state.
        assertEquals(List.of(1, 6), states);
        backTo(connected, main);
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Ready")));
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("(VPN Server Auth) VPN Server Connection Failed, please try again later.")));
    }

    /** USA picked, stored as the location screen stores a pick. */
    private void pickUsa() {
        // 2 and 3 follow the pattern LocationTest saw stored for Japan, which was 3 and 4.
        defaults.setSelectedServerPosition(2);
        defaults.setServerListPosition(3);
        defaults.setRoutePrefix("USA");
        defaults.save();
    }

    /** The start job, to the ready main screen. */
    private Activity mainScreen() {
        Activity main = TestHost.freeScreen();
        // The notification permission it asks for is left unanswered.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Ready")));
        return main;
    }

    /** Taps connect and does Android's part (consent granted, service started); returns ConnectedActivity. */
    private Activity tapConnect(Activity main) {
        main.findViewById(R.id.ImageViewConnect).performClick();
        Activity connected = TestHost.follow(ConnectedActivity.class);
        // The main screen is paused and stopped by hand, as Android would do once
        // ConnectedActivity covers it.
        TestHost.controller(main).pause().stop();
        Activity grant = TestHost.follow(GrantPermissionsActivity.class);
        // Answers the consent request with RESULT_OK, as if the user accepted Android's VPN
        // dialog.
        shadowOf(grant).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The service start that GrantPermissionsActivity requested is handed to the controller
        // created in setUp.
        TestHost.deliverStart(vpn);
        return connected;
    }

    /** Back from the top screen to the one below it. */
    private static void backTo(Activity top, Activity below) {
        top.findViewById(R.id.iv_back).performClick();
        // Robolectric does not bring the lower screen back when the top one finishes, so the test
        // restarts and resumes it by hand.
        TestHost.controller(below).restart().resume();
    }

    private static void rate(Activity screen, int stars) {
        // The rating panel starts hidden, and the rating-bar icon shows it before the stars are
        // set.
        assertEquals(View.GONE, screen.findViewById(R.id.cl_rating).getVisibility());
        screen.findViewById(R.id.iv_rating_bar).performClick();
        ((RatingBar) screen.findViewById(R.id.rating_bar)).setRating(stars);
        screen.findViewById(R.id.btn_rate_us).performClick();
    }

    /** The message dialog (incomplete_dialog_layout) once it shows. */
    private static Dialog messageDialog() {
        assertTrue(pumpUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn) != null));
        return ShadowDialog.getLatestDialog();
    }

    /** The class of the activity the app started last, once the main looper has run 5 s more. */
    private static String lastStarted() {
        // Five seconds of looper time let delayed starts happen. peekNextStartedActivity then
        // leaves the intent queued for later reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // null when nothing was started, or when the intent names no component, as an implicit one
        // does.
        return last == null || last.getComponent() == null ? null : last.getComponent().getClassName();
    }

    private static String heading(Activity screen) {
        return text(screen, R.id.tv_heading);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
