/*
 * Tests of the in-app update popup, of a refused notification permission and of ConfirmDialog, the
 * exported activity through which another app asks to be allowed. Config swaps Play Core's update
 * and review factories for PlayCoreFakes shadows. The static availableVersionCode on the update
 * fake sets the version offered and is reset after each test. The first four tests reach the ready
 * free main screen through mainScreen. The ConfirmDialog tests build the activity directly,
 * install a caller package and read the outcome from the result code and the
 * openconnect_external_apps preferences.
 */
package app.vava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.vava.activity.ConfirmDialog;
import app.vava.vpn.R;

import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayCoreFakes.UpdateFactory.class, PlayCoreFakes.ReviewFactory.class})
public class UpdateAndConfirmTest {
    // Installed below as a package labelled VPN Widget, the label the prompt then shows.
    private static final String CALLER = "org.example.vpnwidget";
    private final TestHost host = new TestHost();

    @After
    public void tearDown() {
        host.stop();
        // availableVersionCode is static and outlives a test instance, so it goes back to 0 for
        // the next test.
        PlayCoreFakes.UpdateFactory.availableVersionCode = 0;
    }

    /** Runs the start job (init from the server stand-in) to the ready main screen. */
    private Activity mainScreen() throws Exception {
        // Tests that edit the init data start the server themselves first; this guard keeps a
        // second server from replacing theirs.
        if (host.server == null) host.startServer();
        Activity main = TestHost.freeScreen();
        assertTrue(TestHost.pumpUntil(() -> TestHost.visibleTexts(main).contains("Ready")));
        return main;
    }

    private static Intent nextStarted() {
        // Each call takes one intent off the queue of started activities and returns null once it
        // is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void updatePopupShowsAndNoThanksHidesIt() throws Exception {
        // A nonzero version code makes the update fake offer an update.
        PlayCoreFakes.UpdateFactory.availableVersionCode = 1000;
        Activity main = mainScreen();
        View popup = main.findViewById(R.id.layoutUpdate);
        assertEquals(View.VISIBLE, popup.getVisibility());
        main.findViewById(R.id.buttonNoThanks).performClick();
        assertEquals(View.GONE, popup.getVisibility());
    }

    @Test
    public void enforcedUpdateCannotBeRefusedAndUpdateOpensTheStore() throws Exception {
        PlayCoreFakes.UpdateFactory.availableVersionCode = 1000;
        // Editing data() before launch changes what init answers, here requiring the update.
        host.startServer().data().getAsJsonObject("init").addProperty("enforceUserToUpdateLatestBuild", true);
        Activity main = mainScreen();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutUpdate).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.buttonNoThanks).getVisibility());

        // Empties the queue so that the next read returns the intent the click starts.
        while (nextStarted() != null) { }
        main.findViewById(R.id.buttonUpdate).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(main.getString(R.string.playstore_url), store.getDataString());
    }

    @Test
    public void noPopupWhenInitDoesNotAllowIt() throws Exception {
        PlayCoreFakes.UpdateFactory.availableVersionCode = 1000;
        // With this flag false, no popup shows even though an update is offered.
        host.startServer().data().getAsJsonObject("init").addProperty("showUpdatePopupIfNewBuildAvailableAtPlayStore", false);
        Activity main = mainScreen();
        assertEquals(View.GONE, main.findViewById(R.id.layoutUpdate).getVisibility());
    }

    @Test
    public void refusedNotificationPermissionOffersTheAppsNotificationSettings() throws Exception {
        Activity main = mainScreen();
        // The request comes from the main screen; TestHost.follow leaves it unanswered, so the
        // test answers it by calling onRequestPermissionsResult directly.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // The snackbar and its action appear only after the denial is handled, so the test waits
        // for them.
        assertTrue(TestHost.pumpUntil(() -> main.findViewById(com.google.android.material.R.id.snackbar_action) != null));

        while (nextStarted() != null) { }
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    /** Starts the dialog as another app would: by the manifest's action, for a result, from the caller's package. */
    private static ActivityController<ConfirmDialog> confirmFrom(String caller) {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the dialog by its action, as another app would, and requires it to be exported.
        ActivityInfo target = app.getPackageManager().resolveActivity(new Intent("app.vava.vpn.CONFIRM"), 0).activityInfo;
        assertTrue(target.exported);
        Intent intent = new Intent("app.vava.vpn.CONFIRM").setClassName(target.packageName, target.name);
        // Building without setup leaves time to set the caller before onCreate runs.
        ActivityController<ConfirmDialog> controller = Robolectric.buildActivity(ConfirmDialog.class, intent);
        if (caller != null) {
            PackageInfo info = new PackageInfo();
            info.packageName = caller;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = caller;
            // The label the prompt shows for the caller.
            info.applicationInfo.nonLocalizedLabel = "VPN Widget";
            shadowOf(app.getPackageManager()).installPackage(info);
            // Set before setup so the dialog sees the calling package when it is created; with a
            // null caller none is set.
            shadowOf(controller.get()).setCallingPackage(caller);
        }
        controller.setup();
        // Lets posted work run, such as showing the dialog or finishing.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static Set<String> allowedApps() {
        // An empty set when nothing has been saved under allowed_apps.
        return RuntimeEnvironment.getApplication().getSharedPreferences("openconnect_external_apps", Context.MODE_PRIVATE)
                .getStringSet("allowed_apps", Set.of());
    }

    @Test
    public void approvingACallerAddsItAndReturnsOk() {
        ConfirmDialog screen = confirmFrom(CALLER).get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("VPN Widget wants to manage VPN connections through Vava VPN.",
                ((TextView) dialog.findViewById(R.id.prompt)).getText().toString());
        View ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // OK stays disabled until the check box is ticked.
        assertFalse(ok.isEnabled());
        dialog.findViewById(R.id.check).performClick();
        assertTrue(ok.isEnabled());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Approval stores exactly this caller.
        assertEquals(Set.of(CALLER), allowedApps());
    }

    @Test
    public void cancelOrBackRefusesTheCaller() {
        ConfirmDialog cancelled = confirmFrom(CALLER).get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());

        ConfirmDialog backed = confirmFrom(CALLER).get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back is sent as a down and up pair.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(backed).getResultCode());
        // Neither refusal stored the caller.
        assertTrue(allowedApps().isEmpty());
    }

    @Test
    public void withoutACallerItFinishesAtOnce() {
        ConfirmDialog screen = confirmFrom(null).get();
        // With no calling package the activity finishes during setup and shows no dialog.
        assertTrue(screen.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
