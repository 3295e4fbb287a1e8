package app.vava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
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
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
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

    /** Splash, init, then the upgrade text of the screen after the splash: the packages. */
    private Activity packages() {
        TestHost.launch();
        Activity after = TestHost.follow(AfterSplashActivity.class);
        after.findViewById(R.id.textViewUpgradeToPremium).performClick();
        return TestHost.follow(SubscriptionPackagesActivity.class);
    }

    /** The one-month package opened from the packages page, its store details shown. */
    private SubscribePackageActivity oneMonth() {
        packages().findViewById(R.id.item_one_month).performClick();
        SubscribePackageActivity screen = (SubscribePackageActivity) TestHost.follow(SubscribePackageActivity.class);
        assertTrue(TestHost.pumpUntil(() -> TestHost.visibleTexts(screen).contains("$4.99")));
        return screen;
    }

    /** Taps Sign in and Continue in the consent dialog; answers the sign-in activity with this result. */
    private void signIn(SubscribePackageActivity screen, int resultCode, Intent result) {
        screen.findViewById(R.id.btn_sign_in).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btn_go_back).performClick();
        ShadowActivity.IntentForResult signInRequest = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(signInRequest.intent, resultCode, result);
    }

    private List<String> actions() {
        return host.server.requests().stream().map(r -> r.get("action").getAsString()).collect(Collectors.toList());
    }

    @Test
    public void packagesShowTheStoreTitlesAndPrices() {
        Activity packages = packages();
        assertTrue(TestHost.pumpUntil(() -> TestHost.visibleTexts(packages).contains("$39.99")));
        List<String> texts = TestHost.visibleTexts(packages);
        assertTrue(texts.containsAll(List.of("1 Month Premium", "$4.99", "3 Months Premium", "$12.99",
                "6 Months Premium", "$22.99", "1 Year Premium", "$39.99")));
    }

    @Test
    public void signInSendsTheLoginAndTheUserStaysFree() {
        SubscribePackageActivity screen = oneMonth();
        assertEquals(View.GONE, screen.findViewById(R.id.btn_buy_subscription).getVisibility());

        Intent result = new Intent().putExtra("googleSignInAccount",
                GoogleSignInAccount.fromAccount(new Account("user@example.com", "com.google")));
        signIn(screen, Activity.RESULT_OK, result);
        View buy = screen.findViewById(R.id.btn_buy_subscription);
        assertTrue(TestHost.pumpUntil(() -> buy.getVisibility() == View.VISIBLE));

        JsonObject login = host.server.requests().get(host.server.requests().size() - 1);
        assertEquals("loginWithEmail", login.get("action").getAsString());
        assertEquals("user@example.com", login.get("email").getAsString());
        assertEquals("user@example.com", defaults.getEmail());
        assertEquals(1, defaults.getIsFreeOrTrialOrPremium());

        screen.onBackPressed();
        TestHost.follow(FreeConnectActivity.class);
    }

    @Test
    public void failedSignInSendsNothingAndKeepsSignIn() {
        SubscribePackageActivity screen = oneMonth();
        int sent = host.server.requests().size();

        signIn(screen, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(CommonStatusCodes.NETWORK_ERROR)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(sent, host.server.requests().size());
        assertEquals("", defaults.getEmail());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_sign_in).getVisibility());
    }

    @Test
    public void buyingWhileUnpaidBuysNothing() {
        defaults.setEmail("user@example.com");
        defaults.save();
        SubscribePackageActivity screen = oneMonth();

        screen.findViewById(R.id.btn_buy_subscription).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(actions().contains("premiumPurchase"));
        assertEquals(1, defaults.getIsFreeOrTrialOrPremium());
        assertEquals("", defaults.getPurchaseToken());
    }

    @Test
    public void paidPurchaseIsSentAndNotVerifiedKeepsTheUserFree() throws Exception {
        defaults.setEmail("user@example.com");
        defaults.save();
        SubscribePackageActivity screen = oneMonth();

        BillingClient billing = ReflectionHelpers.getField(screen, "billingClient");
        PurchasesUpdatedListener listener = ReflectionHelpers.getField(billing, "purchasesUpdatedListener");
        Purchase paid = new Purchase("{\"productId\":\"vava_one_month\",\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":0,\"acknowledged\":true}", "signature");
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(paid));

        assertTrue(TestHost.pumpUntil(() -> actions().contains("premiumPurchase")));
        JsonObject purchase = host.server.requests().get(host.server.requests().size() - 1);
        assertEquals("token-1", purchase.get("purchaseToken").getAsString());
        assertTrue(TestHost.pumpUntil(() -> "Subscription is not verified. Try again!".equals(ShadowToast.getTextOfLatestToast())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, defaults.getIsFreeOrTrialOrPremium());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
