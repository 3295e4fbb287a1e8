/*
 * Robolectric tests of the side menu and of the screens and links its rows lead to, run against
 * TestHost's server. The drawer opens over the free main screen. Tapping an entry finishes the
 * drawer and starts the main screen again with CLEAR_TOP | SINGLE_TOP, and backToMain delivers
 * that intent by hand through onNewIntent. For rows with a screen, the main screen then finishes
 * and the row's screen follows. Other tests cover the FAQ list and its expanding answers, sending
 * or refusing an issue report, the password generator with its clipboard copy, and the privacy,
 * share and store links seen as outgoing intents.
 */
package app.vava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;

import app.utils.UserDefaults;
import app.vava.activity.AboutActivity;
import app.vava.activity.AccountActivity;
import app.vava.activity.DrawerActivity;
import app.vava.activity.FAQActivity;
import app.vava.activity.FreeConnectActivity;
import app.vava.activity.PasswordGeneratorActivity;
import app.vava.activity.PrivacyPolicyActivity;
import app.vava.activity.ReportIssueActivity;
import app.vava.vpn.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final TestHost host = new TestHost();

    @After
    public void tearDown() {
        host.stop();
    }

    /** The real start: splash, init, continue, the free main screen. */
    private Activity toMain() throws Exception {
        host.startServer();
        return TestHost.freeScreen();
    }

    /**
     * The intent the drawer sent back to the main screen; the main screen stays below the drawer, so
     * (CLEAR_TOP | SINGLE_TOP) Android hands it to that instance's onNewIntent.
     */
    private static Intent backToMain(Activity main, Activity drawer) {
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so each call sees the next one.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(main.getClass().getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        assertTrue(drawer.isFinishing());
        // Robolectric only records started intents, so the test hands this one to the waiting main
        // screen as Android would.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back);
        return back;
    }

    /** Main screen, menu icon, the row, back to the main screen with the row, then the row's screen. */
    private static Activity openRow(Activity main, int row, Class<? extends Activity> screen) {
        Activity drawer = TestHost.openMenu(main);
        drawer.findViewById(row).performClick();
        backToMain(main, drawer);
        // A screen row makes the main screen finish after it has started that row's screen, so the
        // next follow finds the row's screen.
        assertTrue(main.isFinishing());
        return TestHost.follow(screen);
    }

    @Test
    public void menuRowsOpenTheirScreensAndBackReturnsToTheMainScreen() throws Exception {
        Activity main = toMain();
        Activity drawer = TestHost.openMenu(main);
        // The drawer's own menu icon closes it without choosing a row: no EXTRA_ROW is sent and
        // the main screen stays open.
        drawer.findViewById(R.id.iv_menu).performClick();
        assertFalse(backToMain(main, drawer).hasExtra(DrawerActivity.EXTRA_ROW));
        assertFalse(main.isFinishing());

        Activity about = openRow(main, R.id.rl_about, AboutActivity.class);
        assertTrue(TestHost.visibleTexts(about).contains("Version 1.0"));
        about.findViewById(R.id.iv_back).performClick();
        // openRow finished the first main screen, so About's back button starts a new one rather
        // than returning.
        main = TestHost.follow(FreeConnectActivity.class);
        UserDefaults defaults = new UserDefaults(main);
        // Stored code 2 is the one the account screen shows as "Trial", together with the stored
        // expiry date.
        defaults.setIsFreeOrTrialOrPremium(2);
        defaults.setExpiryDate("2030-01-31");
        defaults.save();
        Activity account = openRow(main, R.id.rl_my_account, AccountActivity.class);
        assertTrue(TestHost.visibleTexts(account).containsAll(List.of("Trial", "2030-01-31")));
    }

    @Test
    public void faqListShowsTheServersQuestionsAndARowOpensItsAnswer() throws Exception {
        Activity faq = openRow(toMain(), R.id.rl_faq, FAQActivity.class);
        // The expected question is taken from the server's own data, so the test does not depend
        // on the FAQ wording.
        String question = host.server.data().getAsJsonArray("faqs").get(0).getAsJsonObject().get("question").getAsString();
        assertTrue(TestHost.pumpUntil(() -> TestHost.visibleTexts(faq).contains(question)));
        // Opening the FAQ screen sends the "faqs" call, so that call is the newest request.
        assertEquals("faqs", last().get("action").getAsString());

        RecyclerView list = faq.findViewById(R.id.rvFaqs);
        assertEquals(host.server.data().getAsJsonArray("faqs").size(), list.getAdapter().getItemCount());
        // Row 0 starts with its answer hidden, and each tap on its question toggles it between
        // shown and hidden.
        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.llAnsView).getVisibility());
        row.findViewById(R.id.rlQuestion).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.llAnsView).getVisibility());
        row.findViewById(R.id.rlQuestion).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.llAnsView).getVisibility());
    }

    @Test
    public void reportIsSentToTheServerAndThanked() throws Exception {
        Activity report = openRow(toMain(), R.id.rl_report_issue, ReportIssueActivity.class);
        // Counting first lets the test show that the send made exactly one new request.
        int before = host.server.requests().size();
        ((EditText) report.findViewById(R.id.editTextTextBox)).setText("The connection drops every minute");
        sendButton(report).performClick();

        // Waiting for a dialog that has the main-message view skips any other dialog shown before
        // the thank-you one.
        assertTrue(TestHost.pumpUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_main_message) != null));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before + 1, host.server.requests().size());
        assertEquals("reportissue", last().get("action").getAsString());
        assertEquals("The connection drops every minute", last().get("reportIssueString").getAsString());
    }

    @Test
    public void emptyReportIsRefusedAndNothingSent() throws Exception {
        host.startServer();
        // The screen is built directly, not through the menu. The server runs only so the test can
        // show that no request reached it.
        Activity report = Robolectric.buildActivity(ReportIssueActivity.class).setup().get();
        ((EditText) report.findViewById(R.id.editTextTextBox)).setText("   ");
        // Text of only spaces is refused like empty text, with a toast and no call.
        sendButton(report).performClick();
        // Two seconds of looper time let any posted work run before the test checks that nothing
        // was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Please describe your issue first", ShadowToast.getTextOfLatestToast());
        assertTrue(host.server.requests().isEmpty());
    }

    @Test
    public void passwordIsGeneratedFromTheChosenKindsAndLengthAndCopied() throws Exception {
        Activity generator = openRow(toMain(), R.id.rl_password, PasswordGeneratorActivity.class);
        ((EditText) generator.findViewById(R.id.editTextMaxLength)).setText("24");
        ((CheckBox) generator.findViewById(R.id.checkBoxUppercase)).setChecked(true);
        ((CheckBox) generator.findViewById(R.id.checkBoxNumbers)).setChecked(true);
        generator.findViewById(R.id.btnBuyPremium).performClick();

        String password = ((TextView) generator.findViewById(R.id.textViewPassword)).getText().toString();
        // The password itself is the failure message, so a wrong one shows in the report.
        assertTrue(password, password.matches("[A-Z0-9]{24}"));
        generator.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) generator.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the shown password as the first item of the primary clip.
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void passwordWithoutLengthOrKindGivesAMessage() {
        Activity generator = Robolectric.buildActivity(PasswordGeneratorActivity.class).setup().get();
        TextView shown = generator.findViewById(R.id.textViewPassword);
        // With no length and no kind, the length check comes first. Once a length is set, the kind
        // check fails next, and neither attempt shows a password.
        generator.findViewById(R.id.btnBuyPremium).performClick();
        assertEquals("Please enter the password length", ShadowToast.getTextOfLatestToast());
        ((EditText) generator.findViewById(R.id.editTextMaxLength)).setText("12");
        generator.findViewById(R.id.btnBuyPremium).performClick();
        assertEquals("Please select at least one kind of character", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown.getText().toString());
    }

    @Test
    public void privacyPolicyButtonOpensThePolicyPage() throws Exception {
        Activity policy = openRow(toMain(), R.id.rl_privacy_policy, PrivacyPolicyActivity.class);
        policy.findViewById(R.id.buttonPrivacy).performClick();
        // The policy opens as a VIEW intent for the URL in the privacy_policy_url resource.
        Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(policy.getString(R.string.privacy_policy_url), browse.getDataString());
    }

    @Test
    public void shareOpensTheChooserAndLikeUsTheStorePage() throws Exception {
        Activity main = toMain();
        Activity drawer = TestHost.openMenu(main);
        // Share closes the drawer like other rows but leaves the main screen open, and starts a
        // chooser around a SEND intent.
        drawer.findViewById(R.id.rl_share).performClick();
        backToMain(main, drawer);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The form of getParcelableExtra that takes a class argument checks the extra's type.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text has to include the store link from the playstore_url resource.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getString(R.string.playstore_url)));

        // The drawer is opened again because the share row closed it.
        drawer = TestHost.openMenu(main);
        drawer.findViewById(R.id.rl_like_us).performClick();
        backToMain(main, drawer);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(main.getString(R.string.playstore_url), store.getDataString());
        // Neither the share row nor the like row finishes the main screen.
        assertFalse(main.isFinishing());
    }

    private JsonObject last() {
        List<JsonObject> requests = host.server.requests();
        return requests.get(requests.size() - 1);
    }

    private static View sendButton(Activity report) {
        ArrayList<View> found = new ArrayList<>();
        // Finds the button by its "Send" label. findViewsWithText matches case-insensitively on
        // contained text, and the first match is taken.
        report.getWindow().getDecorView().findViewsWithText(found, "Send", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
