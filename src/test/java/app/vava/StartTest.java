package app.vava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import app.utils.UserDefaults;
import app.vava.activity.AfterSplashActivity;
import app.vava.activity.FreeConnectActivity;
import app.vava.activity.PremiumConnectActivity;
import app.vava.activity.SplashActivity;
import app.vava.vpn.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own host and server field.
     */
    private final TestHost host = new TestHost();

    @After
    public void tearDown() {
        // Runs even when a test fails; stop does nothing when startServer was never called and
        // server is still null.
        host.stop();
    }

    @Test
    public void splashInitsAndLeadsToTheReadyMainScreen() throws Exception {
        host.startServer();
        Activity splash = TestHost.launch();
        assertTrue(splash instanceof SplashActivity);

        // follow pumps the looper until the splash starts its next activity, and fails unless that
        // activity is AfterSplashActivity.
        Activity after = TestHost.follow(AfterSplashActivity.class);
        assertEquals("init", host.server.requests().get(0).get("action").getAsString());
        UserDefaults defaults = new UserDefaults(RuntimeEnvironment.getApplication());
        // Init leaves level 1 stored, the value that leads on to FreeConnectActivity below;
        // premiumUserGoesToThePremiumScreen uses 3 to reach the premium screen instead.
        assertEquals(1, defaults.getIsFreeOrTrialOrPremium());
        assertEquals(host.server.data().getAsJsonArray("pools").size(), defaults.getServerList().size());

        after.findViewById(R.id.buttonContinue).performClick();
        Activity main = TestHost.follow(FreeConnectActivity.class);
        // "Ready" can appear only after background work, so the test pumps for it instead of
        // reading the texts once.
        assertTrue(TestHost.pumpUntil(() -> TestHost.visibleTexts(main).contains("Ready")));
    }

    @Test
    public void splashBackInTheForegroundDoesNotStartOver() throws Exception {
        host.startServer();
        Activity splash = TestHost.launch();
        // Moves the splash through leaving and returning to the foreground before it has moved on.
        TestHost.controller(splash).pause().stop().restart().resume();
        TestHost.follow(AfterSplashActivity.class);
        // Idles 20 s of looper time so that any delayed second start would have fired; neither
        // another activity nor a second init request may follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, host.server.requests().stream().filter(r -> r.get("action").getAsString().equals("init")).count());
    }

    @Test
    public void premiumUserGoesToThePremiumScreen() throws Exception {
        host.startServer();
        UserDefaults defaults = new UserDefaults(RuntimeEnvironment.getApplication());
        defaults.setIsFreeOrTrialOrPremium(3);
        // Saved before launch so that the splash reads level 3 when it starts.
        defaults.save();
        TestHost.launch();
        TestHost.follow(PremiumConnectActivity.class);
    }

    @Test
    public void unreachableServerEndsAtRetryAndRetryStartsOver() throws Exception {
        host.startServer();
        // The server is started, so its documents are written, and then stopped, so the address
        // they hold no longer answers.
        host.server.stop();
        Activity splash = TestHost.launch();
        View retry = splash.findViewById(R.id.tv_retry);
        assertTrue(TestHost.pumpUntil(() -> retry.getVisibility() == View.VISIBLE));
        assertTrue(new UserDefaults(splash).getBase_url().isEmpty());

        retry.performClick();
        // The click hides retry and shows the animation at once; the new attempt then fails again
        // and retry comes back.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.animationView).getVisibility());
        assertTrue(TestHost.pumpUntil(() -> retry.getVisibility() == View.VISIBLE));
    }

    @Test
    public void unreadableUrlListEndsAtRetry() throws Exception {
        host.startServer();
        // Clears the standin.firestore system property after startServer has run.
        System.clearProperty("standin.firestore");
        Activity splash = TestHost.launch();
        assertTrue(TestHost.pumpUntil(() -> splash.findViewById(R.id.tv_retry).getVisibility() == View.VISIBLE));
    }
}
