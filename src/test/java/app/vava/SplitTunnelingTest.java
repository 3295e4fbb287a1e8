/*
 * Robolectric tests for the split tunneling screen, which lists launcher apps with tick boxes.
 * setUp installs three apps (Mail, Maps, Bank) in Robolectric's package manager and registers
 * binder proxies for the package manager and VPN manager so that VpnService.Builder can run; the
 * VPN manager proxy records each VpnConfig passed to establishVpn. Tests open the screen from the
 * drawer or from the main screen's own control, find boxes by row label in the RecyclerView, save,
 * reopen, and check what is ticked, what is enabled under the server's splitTunnelPolicy, and
 * which packages the tunnel leaves out. tearDown destroys the service if one was bound, stops the
 * server, clears Application.isOpenConnect and registers a VPN manager proxy that records nothing.
 */
package app.vava;

import static app.vava.TestHost.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.IVpnManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.utils.UserDefaults;
import app.vava.activity.ConnectedActivity;
import app.vava.activity.FreeConnectActivity;
import app.vava.activity.GrantPermissionsActivity;
import app.vava.activity.SplitTunnelingActivity;
import app.vava.service.OpenVpnService;
import app.vava.vpn.R;

import com.android.internal.net.VpnConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplitTunnelingTest {
    /**
     * Package names used both for the installed apps and in the policy lists; the labels Mail,
     * Maps and Bank are what the rows show.
     */
    private static final String MAIL = "com.example.mail", MAPS = "com.example.maps", BANK = "com.example.bank";
    private final TestHost host = new TestHost();
    private ServiceController<OpenVpnService> vpn;
    /** What the service's VpnService.Builder hands the system on establish(). */
    private final List<VpnConfig> established = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        install(MAIL, "Mail");
        install(MAPS, "Maps");
        install(BANK, "Bank");
        systemServices((IVpnManager) Proxy.newProxyInstance(IVpnManager.class.getClassLoader(),
                new Class<?>[] {IVpnManager.class}, (proxy, method, args) -> {
                    // Every other method on the proxy does nothing and returns null; only
                    // establishVpn's first argument, the config, is kept.
                    if (method.getName().equals("establishVpn")) established.add((VpnConfig) args[0]);
                    return null;
                }));
        // The system services are registered before the server starts and before any screen opens.
        host.startServer();
    }

    @After
    public void tearDown() {
        if (vpn != null) vpn.destroy();
        host.stop();
        Application.isOpenConnect = false;
        // Replaces the recording proxy so that later registrations do not keep adding to this
        // test's list.
        systemServices(ReflectionHelpers.createNullProxy(IVpnManager.class));
    }

    @Test
    public void ticksAreSavedReadBackAndLeftOutOfTheTunnel() {
        // Only this test connects, so only it binds the VPN service.
        vpn = TestHost.bindableService(OpenVpnService.class);
        Activity screen = openScreen(TestHost.freeScreen());
        // All apps start ticked; a ticked app goes through the tunnel and an unticked one is left
        // out.
        assertTrue(box(screen, "Mail").isChecked() && box(screen, "Maps").isChecked() && box(screen, "Bank").isChecked());
        ((EditText) screen.findViewById(R.id.etSearch)).setText("ma");
        // The search "ma" leaves Mail and Maps but hides Bank; names skips the app's own row.
        assertEquals(List.of("Mail", "Maps"), names(screen));
        // Maps is unticked while the list is filtered, so the change must survive clearing the
        // search.
        box(screen, "Maps").performClick();
        ((EditText) screen.findViewById(R.id.etSearch)).setText("");
        box(screen, "Bank").performClick();
        // Bank is toggled twice and so ends up ticked again; only Maps should be left out.
        box(screen, "Bank").performClick();
        screen.findViewById(R.id.btnSave).performClick();

        // Reopening the screen shows what was saved, not what was shown before.
        screen = openScreen(TestHost.follow(FreeConnectActivity.class));
        assertFalse(box(screen, "Maps").isChecked());
        assertTrue(box(screen, "Mail").isChecked() && box(screen, "Bank").isChecked());

        screen.findViewById(R.id.btnSave).performClick();
        Activity main = TestHost.follow(FreeConnectActivity.class);
        assertTrue(pumpUntil(() -> TestHost.visibleTexts(main).contains("Ready")));
        connect(main);
        assertEquals(1, established.size());
        // Exactly one establish call, and its disallowed list holds only the unticked app, MAPS.
        assertEquals(List.of(MAPS), established.get(0).disallowedApplications);

        // Connected: the row asks to disconnect first instead of opening the screen.
        Activity drawer = TestHost.openMenu(main);
        drawer.findViewById(R.id.rl_split_tunneling).performClick();
        // The drawer's intent reaches the main screen, which shows a dialog asking to disconnect
        // instead of opening the screen.
        backToMain(main);
        assertEquals("Please disconnect the VPN to change the setting.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMain)).getText().toString());
        // Unlike opening the screen, the refusal keeps the main screen alive.
        assertFalse(main.isFinishing());
    }

    @Test
    public void blacklistAndEnforcedPolicyListsFixTheTicks() {
        JsonObject policy = policy();
        policy.addProperty("enforceSplitTunnelPolicy", true);
        policy.add("disallowAllAppsInSplitTunnelExcept", list(MAIL, BANK));
        // Worked example: the enforced except-list [MAIL, BANK] would tick Mail and Bank, but Bank
        // is also blacklisted, so only Mail ends up ticked.
        policy.add("blackListedApps", list(BANK));
        Activity screen = openScreen(TestHost.freeScreen());
        // An enforced policy disables every box, so the user cannot change any tick.
        for (String name : List.of("Mail", "Maps", "Bank")) assertFalse(name, box(screen, name).isEnabled());
        assertTrue(box(screen, "Mail").isChecked());
        assertFalse(box(screen, "Maps").isChecked());
        assertFalse(box(screen, "Bank").isChecked());

        UserDefaults defaults = new UserDefaults(screen);
        defaults.setDisallowAllAppsInSplitTunnelExcept("[]");
        // Writes the stored lists directly: JsonArray.toString gives the JSON text
        // ["com.example.mail"], an allow-all list that leaves out only Mail.
        defaults.setAllowAllAppsInSplitTunnelExcept(list(MAIL).toString());
        defaults.save();
        screen.findViewById(R.id.btnSave).performClick();
        screen = openScreen(TestHost.follow(FreeConnectActivity.class));
        // After reopening, Mail is unticked, Maps is ticked and Bank stays unticked, since it is
        // blacklisted.
        assertFalse(box(screen, "Mail").isChecked());
        assertTrue(box(screen, "Maps").isChecked());
        assertFalse(box(screen, "Bank").isChecked());
        // The excluded packages are the blacklisted BANK followed by MAIL, in that order.
        assertEquals(List.of(BANK, MAIL), SplitTunnelingActivity.getExcludedPackages(screen));
    }

    @Test
    public void withoutPermissionNothingCanBeChanged() {
        policy().addProperty("allowToChangeSplitTunnelSettings", false);
        // Opened through the main screen's own control rather than the drawer; with changes not
        // allowed every box stays ticked and disabled.
        Activity screen = openFromMainScreen(TestHost.freeScreen());
        for (String name : List.of("Mail", "Maps", "Bank")) {
            assertTrue(box(screen, name).isChecked());
            assertFalse(name, box(screen, name).isEnabled());
        }
    }

    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Installing the package alone does not list the app; the screen also needs the launcher
        // entry added below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        launcher.nonLocalizedLabel = label;
        // Makes the app answer the MAIN/LAUNCHER query with its label, which the screen shows as
        // the row name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /**
     * The system services VpnService.Builder calls, which Robolectric lacks: the package manager
     * (addDisallowedApplication checks each app) and the given VPN manager (establish()).
     */
    private static void systemServices(IVpnManager vpnManager) {
        // A null proxy gives default answers to every package manager call the builder makes.
        ShadowServiceManager.addBinderService("package", IPackageManager.class,
                ReflectionHelpers.createNullProxy(IPackageManager.class));
        ShadowServiceManager.addBinderService(Context.VPN_MANAGEMENT_SERVICE, IVpnManager.class, vpnManager);
    }

    /** The split tunnel policy init will hand the app. */
    private JsonObject policy() {
        // Tests edit this object before opening the main screen, whose init answer then carries
        // the changed policy.
        return host.server.data().getAsJsonObject("init").getAsJsonObject("splitTunnelPolicy");
    }

    private static JsonArray list(String... packages) {
        JsonArray array = new JsonArray();
        for (String p : packages) array.add(p);
        return array;
    }


    /** Android hands the drawer's intent to the main screen below it (CLEAR_TOP | SINGLE_TOP). */
    private static void backToMain(Activity main) {
        // Takes the drawer's intent off Robolectric's queue so that later checks of started
        // activities begin after it.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back);
    }

    /** The menu's split tunneling row, from the main screen. */
    private static Activity openScreen(Activity main) {
        Activity drawer = TestHost.openMenu(main);
        drawer.findViewById(R.id.rl_split_tunneling).performClick();
        backToMain(main);
        // The screen is followed only after the main screen has handled the intent, as Android
        // would order it.
        return TestHost.follow(SplitTunnelingActivity.class);
    }

    /** The main screen's own split tunneling control. */
    private static Activity openFromMainScreen(Activity main) {
        ArrayList<View> control = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(control, "Split tunneling", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text is "Split tunneling"; it throws if the main screen
        // shows no such text.
        control.get(0).performClick();
        return TestHost.follow(SplitTunnelingActivity.class);
    }

    /** Taps connect and does Android's part (consent granted, service started). */
    private void connect(Activity main) {
        main.findViewById(R.id.ImageViewConnect).performClick();
        Activity connected = TestHost.follow(ConnectedActivity.class);
        TestHost.controller(main).pause().stop();
        Activity grant = TestHost.follow(GrantPermissionsActivity.class);
        ShadowActivity.IntentForResult consent = shadowOf(grant).getNextStartedActivityForResult();
        shadowOf(grant).receiveResult(consent.intent, Activity.RESULT_OK, null);
        TestHost.deliverStart(vpn);
        // Waiting for STATE_CONNECTED ensures establish has run, so the caller can check the
        // recorded list right away.
        assertTrue(pumpUntil(() -> vpn.get().getConnectionState() == OpenVpnService.STATE_CONNECTED));
        connected.findViewById(R.id.iv_back).performClick();
        TestHost.controller(main).restart().resume();
    }

    private static RecyclerView rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for the list to finish laying out so that its child rows exist; the result is
        // ignored, so a timeout still goes on to the lookup.
        pumpUntil(() -> !list.isLayoutRequested());
        return list;
    }

    private static List<String> names(Activity screen) {
        RecyclerView list = rows(screen);
        List<String> names = new ArrayList<>();
        // Only rows attached as children are read; with three apps all of them fit on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            String name = ((TextView) list.getChildAt(i).findViewById(R.id.tvInstalledAppName)).getText().toString();
            // The app's own row is skipped because its label is not one of the installed apps.
            if (!name.equals(screen.getString(R.string.app))) names.add(name);
        }
        return names;
    }

    private static CheckBox box(Activity screen, String name) {
        RecyclerView list = rows(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvInstalledAppName)).getText().toString().equals(name)) {
                return list.getChildAt(i).findViewById(R.id.checkBox);
            }
        }
        // A missing label fails the test by name instead of returning null.
        throw new AssertionError("no row " + name);
    }
}
