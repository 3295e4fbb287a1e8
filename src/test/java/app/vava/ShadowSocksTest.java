/*
 * Robolectric tests for the free main screen when init sets "useSsOnly": a connect then asks
 * /getSSNode and stores a SHADOWSOCKS config in MMKV for V2RayVpnService. mainScreen launches and
 * waits for "Ready", and connect grants the VPN consent and starts the service itself, keeping its
 * controller in a field for tearDown. The tests check that the stored method, password and port
 * copy the node's answer, that the traffic counters advance, and how disconnect, a node that
 * closes and an answer missing fields end the session. They also check how the splash routes while
 * a session runs and after it has ended.
 */
package app.vava;

import static app.vava.TestHost.pumpUntil;
import static app.vava.TestHost.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.widget.TextView;

import app.utils.UserDefaults;
import app.vava.activity.AfterSplashActivity;
import app.vava.activity.DisConnectedActivity;
import app.vava.activity.FreeConnectActivity;
import app.vava.ang.dto.EConfigType;
import app.vava.ang.dto.ServerConfig;
import app.vava.ang.dto.V2rayConfig;
import app.vava.ang.service.V2RayServiceManager;
import app.vava.ang.service.V2RayVpnService;
import app.vava.ang.util.MmkvManager;
import app.vava.vpn.R;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ShadowSocksTest {
    private final TestHost host = new TestHost();
    private ServiceController<V2RayVpnService> service;

    @Before
    public void setUp() throws Exception {
        host.startServer();
        // Changed in the server's data before any launch, so the init the app sends returns the
        // flag already set.
        host.server.data().getAsJsonObject("init").addProperty("useSsOnly", true);
    }

    @After
    public void tearDown() {
        // The field is only set by connect, so a test that failed earlier may leave it null.
        if (service != null) service.destroy();
        host.stop();
    }

    @Test
    public void connectAndDisconnectThroughShadowSocks() {
        Activity main = mainScreen();
        connect(main);
        // The last recorded request must be the ShadowSocks node request, identified by its path.
        assertEquals("/getSSNode", last(host.server.requests()).get("path").getAsString());
        ServerConfig config = MmkvManager.INSTANCE.decodeSelectedServerConfig();
        assertEquals(EConfigType.SHADOWSOCKS, config.getConfigType());
        // The stored config's first outbound server holds what the app built from the node's
        // answer.
        V2rayConfig.OutboundBean.OutSettingsBean.ServersBean server = config.getOutboundBean().getSettings().getServers().get(0);
        // The node the server returns for pool -1; its ssMethod and ssPassword must reach the
        // stored server unchanged.
        JsonObject node = host.server.pool(-1).getAsJsonObject("node");
        assertEquals(node.get("ssMethod").getAsString(), server.getMethod());
        assertEquals(node.get("ssPassword").getAsString(), server.getPassword());
        // The port comes from the value UserDefaults saved, not from the node object.
        assertEquals(new UserDefaults(main).getNodePort(), server.getPort());
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Connected")));

        // Each second the core sends a 10-byte keepalive that the node echoes.
        TextView up = main.findViewById(R.id.tv_up_vol);
        TextView down = main.findViewById(R.id.tv_down_vol);
        assertTrue(pumpUntil(() -> up.getText().toString().equals("10 B")));
        // Read without waiting: by the time upload shows 10 B the echoed bytes are also counted.
        assertEquals("10 B", down.getText().toString());

        main.findViewById(R.id.ImageViewConnect).performClick();
        TestHost.follow(DisConnectedActivity.class);
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Ready")));
        // The V2Ray core singleton must have stopped, not only the screen's status.
        assertFalse(V2RayServiceManager.INSTANCE.isRunning());
    }

    @Test
    public void answerWithoutPasswordAndMethodIsStoredAsEmptyAndTheCoreRefusesIt() {
        JsonObject node = host.server.pool(-1).getAsJsonObject("node");
        node.remove("ssPassword");
        node.remove("ssMethod");
        // With these fields removed, the app stores "" for method and password and "0" for the
        // session time, as the asserts below check.
        node.remove("maxSessionTimeMilliSeconds");
        Activity main = mainScreen();
        connect(main);
        // The core refuses the empty credentials, so the screen falls back to "Ready" without a
        // running service.
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Ready")));
        assertFalse(V2RayServiceManager.INSTANCE.isRunning());
        UserDefaults defaults = new UserDefaults(main);
        assertEquals("", defaults.getPassword());
        assertEquals("0", defaults.getMaxSessionTime());
        V2rayConfig.OutboundBean.OutSettingsBean.ServersBean server =
                MmkvManager.INSTANCE.decodeSelectedServerConfig().getOutboundBean().getSettings().getServers().get(0);
        assertEquals("", server.getMethod());
        assertEquals("", server.getPassword());
    }

    @Test
    public void runningSessionSendsTheSplashStraightToTheMainScreen() {
        Activity main = mainScreen();
        connect(main);
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Connected")));
        // Records the request count so that only requests sent after the relaunch are checked.
        int asked = host.server.requests().size();
        TestHost.launch();
        TestHost.follow(FreeConnectActivity.class);
        // While a session runs, the splash goes straight to FreeConnectActivity and no request
        // after the relaunch carries the action "init".
        assertTrue(host.server.requests().subList(asked, host.server.requests().size()).stream()
                .noneMatch(r -> r.has("action") && r.get("action").getAsString().equals("init")));
    }

    @Test
    public void sessionEndedByTheNodeShowsReadyAndTheSplashInitsAgain() {
        Activity main = mainScreen();
        connect(main);
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Connected")));
        // The node ending the session must bring the screen back to "Ready" with the core stopped.
        host.server.closeNode(-1);
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Ready")));
        assertFalse(V2RayServiceManager.INSTANCE.isRunning());

        int asked = host.server.requests().size();
        TestHost.launch();
        TestHost.follow(AfterSplashActivity.class);
        // Once the session has ended, the first request after the relaunch is init again.
        assertEquals("init", host.server.requests().get(asked).get("action").getAsString());
    }

    /** Start job with init's "useSsOnly" on: the main screen, ready. */
    private Activity mainScreen() {
        Activity main = TestHost.freeScreen();
        // The notification permission it asks for is left unanswered.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, android().getNextStartedActivity().getAction());
        assertTrue(pumpUntil(() -> visibleTexts(main).contains("Ready")));
        return main;
    }

    /** Taps connect, grants the VPN consent it asks for and starts the service it starts. */
    private void connect(Activity main) {
        main.findViewById(R.id.ImageViewConnect).performClick();
        // Builds the same consent intent the app should start; filterEquals compares action, data,
        // type, class and categories, not extras.
        Intent consent = VpnService.prepare(main);
        // The app starts the consent after some work of its own, so the test waits until something
        // has been started.
        assertTrue(pumpUntil(() -> android().peekNextStartedActivity() != null));
        assertTrue(android().getNextStartedActivity().filterEquals(consent));
        // The result is delivered to the main screen, which started the consent for a result.
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, null);

        assertTrue(pumpUntil(() -> android().peekNextStartedService() != null));
        assertEquals(V2RayVpnService.class.getName(), android().peekNextStartedService().getComponent().getClassName());
        // The app only requests the service start; the test builds and starts the service and
        // keeps its controller so tearDown can destroy it.
        service = Robolectric.buildService(V2RayVpnService.class).create();
        TestHost.deliverStart(service);
    }

    private static ShadowApplication android() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static JsonObject last(List<JsonObject> list) {
        // Throws on an empty list; the callers use it only after requests have been made.
        return list.get(list.size() - 1);
    }
}
