package app.vava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.utils.UserDefaults;
import app.vava.activity.AfterSplashActivity;
import app.vava.activity.FreeConnectActivity;
import app.vava.activity.SubscribePackageActivity;
import app.vava.activity.SubscriptionPackagesActivity;
import app.vava.vpn.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private final TestHost host = new TestHost();
    /**
     * Built in setUp on the same application object the app runs in.
     */
    private UserDefaults defaults;

    @Before
    public void setUp() throws Exception {
        host.startServer();
        defaults = new UserDefaults(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Splash and init, then the upgrade text on the screen after the splash: the packages. */
    private Activity packages() {
        TestHost.launch();
        Activity after = TestHost.follow(AfterSplashActivity.class);
        // Tapping the upgrade text must start SubscriptionPackagesActivity; follow fails
        // otherwise.
        after.findViewById(R.id.textViewUpgradeToPremium).performClick();
        return TestHost.follow(SubscriptionPackagesActivity.class);
    }

    /** The one-month package, opened from the packages, with its store price shown. */
    private SubscribePackageActivity oneMonth() {
        packages().findViewById(R.id.item_one_month).performClick();
        SubscribePackageActivity screen = (SubscribePackageActivity) TestHost.follow(SubscribePackageActivity.class);
        // The price arrives after the screen is up, so this waits for it; a timeout fails the test
        // here rather than in the caller.
        assertTrue(TestHost.pumpUntil(() -> TestHost.visibleTexts(screen).contains("$4.99")));
        return screen;
    }

    /** Taps Sign in, then Continue in the consent dialog: returns the sign-in activity the app starts. */
    private static ShadowActivity.IntentForResult signIn(SubscribePackageActivity screen) {
        screen.findViewById(R.id.btn_sign_in).performClick();
        // The consent dialog's Continue button has the id btn_go_back.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_back).performClick();
        // The intent of this result request is what receiveResult later matches the answer to.
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    private List<String> actions() {
        return host.server.requests().stream().map(r -> r.get("action").getAsString()).collect(Collectors.toList());
    }

    @Test
    public void packagesShowTheStoreNamesAndPrices() {
        Activity packages = packages();
        // Waits for the one-year price, the last of the eight, before checking that every name and
        // price is shown.
        assertTrue(TestHost.pumpUntil(() -> TestHost.visibleTexts(packages).contains("$39.99")));
        assertTrue(TestHost.visibleTexts(packages).containsAll(List.of("1 Month Premium", "$4.99",
                "3 Months Premium", "$12.99", "6 Months Premium", "$22.99", "1 Year Premium", "$39.99")));
    }

    @Test
    public void googleSignInSendsTheLoginAndTheUserStaysFree() {
        SubscribePackageActivity screen = oneMonth();
        View buy = screen.findViewById(R.id.btn_buy_subscription);
        // Buying stays hidden until a sign-in has succeeded.
        assertEquals(View.GONE, buy.getVisibility());

        // The account as play-services-auth hands it back from its sign-in activity.
        Intent result = new Intent().putExtra("googleSignInAccount",
                GoogleSignInAccount.fromAccount(new Account("user@example.com", "com.google")));
        // Answers the screen's sign-in request with RESULT_OK and the account under the extra key
        // googleSignInAccount.
        shadowOf(screen).receiveResult(signIn(screen).intent, Activity.RESULT_OK, result);
        assertTrue(TestHost.pumpUntil(() -> buy.getVisibility() == View.VISIBLE));

        // The newest request must be the login carrying the signed-in email.
        JsonObject login = host.server.requests().get(host.server.requests().size() - 1);
        assertEquals("loginWithEmail", login.get("action").getAsString());
        assertEquals("user@example.com", login.get("email").getAsString());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_sign_in).getVisibility());
        // Logging in alone leaves the user at level 1.
        assertEquals(1, defaults.getIsFreeOrTrialOrPremium());

        // Back from the package screen leads to the free main screen.
        screen.onBackPressed();
        TestHost.follow(FreeConnectActivity.class);
    }

    @Test
    public void failedSignInSendsNothing() {
        SubscribePackageActivity screen = oneMonth();
        // Count before the sign-in, so that any request it causes shows up as a difference.
        int sent = host.server.requests().size();

        // play-services-auth's own sign-in activity answers; without Play services it reports a failure.
        ShadowActivity.IntentForResult request = signIn(screen);
        // Runs the sign-in activity the app asked for and passes its own result code and intent
        // back to the screen, as Android returns a result.
        Activity hub = TestHost.start(request.intent);
        shadowOf(screen).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());

        // The toast text has the status code appended to the message with no separator.
        assertEquals("Failed to SignIn Try Again" + GoogleSignInStatusCodes.SIGN_IN_FAILED, ShadowToast.getTextOfLatestToast());
        // Five seconds of looper time let any delayed request go out before the count is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(sent, host.server.requests().size());
        assertEquals("", defaults.getEmail());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_sign_in).getVisibility());
    }

    @Test
    public void buyingWhileUnpaidBuysNothing() {
        // Saved before launch so that the screens read the email when they start.
        defaults.setEmail("user@example.com");
        defaults.save();
        SubscribePackageActivity screen = oneMonth();

        screen.findViewById(R.id.btn_buy_subscription).performClick();
        // No purchase reaches the listener here, so after the idle no premiumPurchase request,
        // token or level change may appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(actions().contains("premiumPurchase"));
        assertEquals("", defaults.getPurchaseToken());
        assertEquals(1, defaults.getIsFreeOrTrialOrPremium());
    }

    @Test
    public void paidPurchaseIsSentButNotVerifiedKeepsTheUserFree() throws Exception {
        defaults.setEmail("user@example.com");
        defaults.save();
        SubscribePackageActivity screen = oneMonth();

        // Only here is a purchase paid: the test hands one to the screen's purchase listener.
        BillingClient billing = ReflectionHelpers.getField(screen, "billingClient");
        PurchasesUpdatedListener listener = ReflectionHelpers.getField(billing, "purchasesUpdatedListener");
        // The token token-1 is what the premiumPurchase request is checked for below.
        Purchase paid = new Purchase("{\"productId\":\"vava_one_month\",\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":0,\"acknowledged\":true}", "signature");
        // An OK response with one purchase, as the billing library reports a finished payment.
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(paid));

        assertTrue(TestHost.pumpUntil(() -> "Subscription is not verified. Try again!".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject purchase = host.server.requests().get(host.server.requests().size() - 1);
        assertEquals("premiumPurchase", purchase.get("action").getAsString());
        assertEquals("token-1", purchase.get("purchaseToken").getAsString());
        // After five more seconds the level is still 1, the latest dialog is closed and no
        // activity has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, defaults.getIsFreeOrTrialOrPremium());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
