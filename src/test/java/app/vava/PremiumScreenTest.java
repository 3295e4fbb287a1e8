/*
 * Robolectric tests that drive the premium main screen against the test host's server, then
 * connect, disconnect, refuse consent, reach the menu and pick a location. Each test reaches the
 * screen through premiumScreen, which waits for the status "Ready", and connects through
 * tapConnect, which follows ConnectedActivity and GrantPermissionsActivity and answers the VPN
 * consent. The test, not the app, starts the bound OpenVpnService through TestHost.deliverStart.
 * Assertions read the status from the connect animation's content description and inspect the last
 * JSON request the server recorded.
 */
package app.vava;

import static app.vava.TestHost.pumpUntil;
import static app.vava.TestHost.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.utils.UserDefaults;
import app.vava.activity.AboutActivity;
import app.vava.activity.ConnectedActivity;
import app.vava.activity.DisConnectedActivity;
import app.vava.activity.GrantPermissionsActivity;
import app.vava.activity.LocationActivity;
import app.vava.activity.PremiumConnectActivity;
import app.vava.service.OpenVpnService;
import app.vava.vpn.R;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

/** The premium main screen. Every test begins with a user whom UserDefaults already holds as premium (3). */
@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    private final TestHost host = new TestHost();
    private ServiceController<OpenVpnService> vpn;

    @Before
    public void setUp() throws Exception {
        host.startServer();
        UserDefaults defaults = new UserDefaults(RuntimeEnvironment.getApplication());
        defaults.setIsFreeOrTrialOrPremium(3);
        // Saved before any activity launches, so the launch in premiumScreen finds the premium
        // value already stored.
        defaults.save();
        vpn = TestHost.bindableService(OpenVpnService.class);
    }

    @After
    public void tearDown() {
        vpn.destroy();
        host.stop();
        // Static flag shared by every test in the JVM; clearing it stops one test's connection
        // state from carrying into the next.
        Application.isOpenConnect = false;
    }

    @Test
    public void connectAndDisconnectFromThePremiumScreen() {
        Activity premium = premiumScreen();
        assertTrue(visibleTexts(premium).contains(premium.getString(R.string.premium_user)));
        Activity connected = tapConnect(premium, Activity.RESULT_OK);
        // lastAction gives "" when there is no request or no action field, so a missing request
        // fails this assert instead of throwing.
        assertEquals("getStandardUserpass", lastAction());
        // The app only asks for the service start; this hands the bound service its start command
        // so the connection can come up.
        TestHost.deliverStart(vpn);
        TextView heading = connected.findViewById(R.id.tv_heading);
        assertTrue(pumpUntil(() -> heading.getText().toString().equals("Connected")));

        connected.findViewById(R.id.iv_back).performClick();
        // tapConnect left the premium screen stopped, so leaving ConnectedActivity needs restart
        // and resume to bring it back to the foreground, as Android would.
        TestHost.controller(premium).restart().resume();
        assertTrue(pumpUntil(() -> "Connected".equals(status(premium))));
        // The upload counter shows a byte count with the " B" unit once traffic is reported.
        assertTrue(((TextView) premium.findViewById(R.id.tv_up_vol)).getText().toString().endsWith(" B"));

        premium.findViewById(R.id.animationView).performClick();
        TestHost.follow(DisConnectedActivity.class);
        // Both conditions are awaited together, because the service reaching the disconnected
        // state and the screen showing "Ready" can happen in separate pumps.
        assertTrue(pumpUntil(() -> vpn.get().getConnectionState() == OpenVpnService.STATE_DISCONNECTED && "Ready".equals(status(premium))));
    }

    @Test
    public void refusedConsentLeavesTheScreenReadyToConnectAgain() {
        Activity premium = premiumScreen();
        // A cancelled consent must still leave the screen able to connect, as the next lines
        // check.
        Activity connected = tapConnect(premium, Activity.RESULT_CANCELED);
        connected.findViewById(R.id.iv_back).performClick();
        TestHost.controller(premium).restart().resume();
        assertTrue(pumpUntil(() -> "Ready".equals(status(premium))));
        assertTrue(premium.findViewById(R.id.animationView).isClickable());
    }

    @Test
    public void menuRowReachesThePremiumScreensListener() {
        Activity premium = premiumScreen();
        Activity drawer = TestHost.openMenu(premium);
        drawer.findViewById(R.id.rl_about).performClick();
        // The drawer row starts an intent aimed back at PremiumConnectActivity; the test hands it
        // to the existing screen through onNewIntent, after which that screen finishes.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PremiumConnectActivity.class.getName(), back.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(premium, back);
        assertTrue(premium.isFinishing());
        // Leaving About must bring up a new premium screen, since the old one has finished.
        TestHost.follow(AboutActivity.class).findViewById(R.id.iv_back).performClick();
        TestHost.follow(PremiumConnectActivity.class);
    }

    @Test
    public void locationPickedReturnsHereAndItsNodeAnswers() {
        Activity premium = premiumScreen();
        premium.findViewById(R.id.ll_location).performClick();
        Activity location = TestHost.follow(LocationActivity.class);
        LocationTest.row(location, "UK").performClick();
        Activity back = TestHost.follow(PremiumConnectActivity.class);
        // Auto's node (the first pool's) is closed: only the UK node can answer.
        host.server.closeNode(-1);
        // Only the UK node still answers, so reaching "Connected" proves the picked pool was used.
        Activity connected = tapConnect(back, Activity.RESULT_OK);
        // The last request must carry the picked pool, named "UK" in its displayString.
        assertEquals("UK", lastRequest().getAsJsonObject("userSelectedPoolObj").get("displayString").getAsString());
        TestHost.deliverStart(vpn);
        TextView heading = connected.findViewById(R.id.tv_heading);
        assertTrue(pumpUntil(() -> heading.getText().toString().equals("Connected")));
    }

    /** Taps connect and answers the VPN consent; returns ConnectedActivity. */
    private static Activity tapConnect(Activity premium, int consentResult) {
        premium.findViewById(R.id.animationView).performClick();
        Activity connected = TestHost.follow(ConnectedActivity.class);
        // Puts the premium screen in the background behind ConnectedActivity; callers depend on
        // this stopped state when they later restart and resume it.
        TestHost.controller(premium).pause().stop();
        Activity grant = TestHost.follow(GrantPermissionsActivity.class);
        ShadowActivity.IntentForResult consent = shadowOf(grant).getNextStartedActivityForResult();
        // The consent activity was recorded as started for a result; feeding back the given code
        // stands in for the user's answer.
        shadowOf(grant).receiveResult(consent.intent, consentResult, null);
        return connected;
    }

    private Activity premiumScreen() {
        TestHost.launch();
        Activity premium = TestHost.follow(PremiumConnectActivity.class);
        // Waits for the screen's startup work to finish before a test taps anything.
        assertTrue(pumpUntil(() -> "Ready".equals(status(premium))));
        return premium;
    }

    /** The premium layout has no status text: the connect animation carries it as its description. */
    private static String status(Activity premium) {
        // String.valueOf turns a missing description into "null", so comparisons with "Ready" or
        // "Connected" simply fail.
        return String.valueOf(premium.findViewById(R.id.animationView).getContentDescription());
    }

    private JsonObject lastRequest() {
        List<JsonObject> requests = host.server.requests();
        // Throws if nothing was recorded, so callers only use it after a request has been sent.
        return requests.get(requests.size() - 1);
    }

    private String lastAction() {
        // Calls lastRequest only after the emptiness check, so an empty log yields "" instead of
        // an exception.
        return host.server.requests().isEmpty() || !lastRequest().has("action") ? "" : lastRequest().get("action").getAsString();
    }
}
