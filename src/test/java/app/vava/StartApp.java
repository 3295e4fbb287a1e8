package app.vava;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start driver (build/start.sh): the host's part only. It starts the server stand-in, launches
 * the launcher activity under Robolectric and prints each screen the app lands on with its visible
 * texts, until the app stops moving on by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestHost host = new TestHost();
        System.out.println("Server stand-in at " + host.startServer().baseUrl());
        Activity screen = TestHost.launch();
        while (screen != null) {
            Activity shown = screen;
            Intent[] next = new Intent[1];
            TestHost.pumpUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            System.out.println("Screen " + shown.getClass().getSimpleName() + ": " + TestHost.visibleTexts(shown));
            screen = next[0] == null ? null : TestHost.start(next[0]);
        }
        host.stop();
    }
}
