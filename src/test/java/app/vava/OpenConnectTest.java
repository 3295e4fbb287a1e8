package app.vava;

import static app.vava.TestHost.pumpUntil;
import static app.vava.TestHost.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.widget.TextView;

import app.utils.UserDefaults;
import app.vava.activity.AfterSplashActivity;
import app.vava.activity.ConnectedActivity;
import app.vava.activity.DisConnectedActivity;
import app.vava.activity.FreeConnectActivity;
import app.vava.activity.GrantPermissionsActivity;
import app.vava.service.OpenVpnService;
import app.vava.vpn.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OpenConnectTest {
    private final TestHost host = new TestHost();
    private final List<Integer> states = new ArrayList<>();
    private ServiceController<OpenVpnService> vpn;
    private UserDefaults defaults;

    @Before
    public void setUp() throws Exception {
        host.startServer();
        defaults = new UserDefaults(RuntimeEnvironment.getApplication());
        vpn = TestHost.bindableService(OpenVpnService.class);
        vpn.get().addUpdateListener(() -> states.add(vpn.get().getConnectionState()));
    }

    @After
    public void tearDown() {
        vpn.destroy();
        host.stop();
        Application.isOpenConnect = false;
    }

    @Test
    public void connectReachesTheNodeAndShowsConnected() {
        Activity main = mainScreen();
        Activity connected = tapConnect(main);
        TextView heading = connected.findViewById(R.id.tv_heading);
        assertTrue(pumpUntil(() -> heading.getText().toString().equals("Connected")));
        assertEquals(List.of(1, 3, 4, 5), states.subList(0, 4));
        assertEquals(defaults.getNodeIP() + ":" + defaults.getNodePort(), defaults.getAnyConnectServer());
        assertTrue(System.currentTimeMillis() - defaults.getConnectionUnixTime() < 60_000);
        assertTrue(visibleTexts(connected).contains("Advertisement"));

        Activity back = backTo(connected, main);
        assertTrue(pumpUntil(() -> visibleTexts(back).contains("Connected")));
        assertTrue(((TextView) main.findViewById(R.id.tv_up_vol)).getText().toString().endsWith(" B"));
        Notification notification = shadowOf(vpn.get()).getLastForegroundNotification();
        assertEquals("Connected", shadowOf(notification).getContentText());
    }

    /** The start job, to the ready main screen. */
    private Activity mainScreen() {
        TestHost.launch();
        TestHost.follow(AfterSplashActivity.class).findViewById(R.id.buttonContinue).performClick();
        Activity main = TestHost.follow(FreeConnectActivity.class);
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Ready")));
        return main;
    }

    /** Taps connect and does Android's part (consent granted, service started); returns ConnectedActivity. */
    private Activity tapConnect(Activity main) {
        main.findViewById(R.id.ImageViewConnect).performClick();
        Activity connected = TestHost.follow(ConnectedActivity.class);
        TestHost.controller(main).pause().stop();
        Activity grant = TestHost.follow(GrantPermissionsActivity.class);
        ShadowActivity.IntentForResult consent = shadowOf(grant).getNextStartedActivityForResult();
        shadowOf(grant).receiveResult(consent.intent, Activity.RESULT_OK, null);
        TestHost.deliverStart(vpn);
        return connected;
    }

    /** Back from the top screen to the one below it. */
    private static Activity backTo(Activity top, Activity below) {
        top.findViewById(R.id.iv_back).performClick();
        TestHost.controller(below).restart().resume();
        return below;
    }
}
