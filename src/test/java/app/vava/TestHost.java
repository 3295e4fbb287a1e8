package app.vava;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import app.vava.activity.AfterSplashActivity;
import app.vava.activity.DrawerActivity;
import app.vava.activity.FreeConnectActivity;
import app.vava.vpn.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.AppServer;

/**
 * Does the host's part for tests and the start driver: starts the server stand-in, points the
 * Firestore stand-in at it, runs the main looper while background work finishes, and starts the
 * activities that the app asks for, as Android would.
 */
public final class TestHost {
    public AppServer server;
    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    public AppServer startServer() throws Exception {
        server = AppServer.start();
        server.writeFirestoreDocuments(File.createTempFile("firestore", ".json"));
        return server;
    }

    public void stop() {
        if (server != null) server.stop();
    }

    /** Runs the main looper (moving its clock on) until the condition holds or 30 s pass. */
    public static boolean pumpUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** The launcher activity, started with the intent the manifest gives it. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** The start job: splash, init, Continue, the free main screen. */
    public static Activity freeScreen() {
        launch();
        follow(AfterSplashActivity.class).findViewById(R.id.buttonContinue).performClick();
        return follow(FreeConnectActivity.class);
    }

    /** Opens the menu from a main screen and returns the drawer. */
    public static Activity openMenu(Activity main) {
        main.findViewById(R.id.iv_menu).performClick();
        return follow(DrawerActivity.class);
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<?> controller = Robolectric.buildActivity(type, intent).setup();
            closeFinished();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys, as Android does once the next activity is up, this run's activities that called finish(). */
    private static void closeFinished() {
        for (Map.Entry<Activity, ActivityController<?>> e : new ArrayList<>(controllers.entrySet())) {
            Activity a = e.getKey();
            if (a != null && a.getApplication() == RuntimeEnvironment.getApplication() && a.isFinishing() && !a.isDestroyed()) {
                e.getValue().close();
            }
        }
    }

    /** Waits for the next activity the app starts and starts it. */
    public static Activity follow(Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        // A permission request is the system's dialog, left unanswered here.
        pumpUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction()));
        if (next[0] == null || next[0].getComponent() == null) throw new AssertionError("no activity started, expected " + expected.getSimpleName());
        if (!next[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        return start(next[0]);
    }

    /** The lifecycle of an activity started here, to move it as Android does when it is covered or returned to. */
    public static ActivityController<?> controller(Activity activity) {
        return controllers.get(activity);
    }

    /**
     * Creates the service as Android does on the first bind with BIND_AUTO_CREATE; every bindService
     * for it then gets its binder.
     */
    public static <T extends Service> ServiceController<T> bindableService(Class<T> type) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ServiceController<T> service = Robolectric.buildService(type).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.get().onBind(new Intent(app, type)));
        return service;
    }

    /** Waits for the app to start a service and hands the intent to it, as Android would. */
    public static void deliverStart(ServiceController<?> service) {
        Intent[] next = new Intent[1];
        pumpUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        if (next[0] == null || !next[0].getComponent().getClassName().equals(service.get().getClass().getName())) {
            throw new AssertionError("started " + next[0] + ", expected " + service.get().getClass().getName());
        }
        service.withIntent(next[0]).startCommand(0, 1);
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
