/*
 * Premium main screen that drives an OpenConnect session. A tap on the animation either stops the
 * running service, or starts a new session: it picks a server, asks the backend for credentials
 * through StandardVpnUserPassViewModel and hands off to ConnectedActivity. Progress comes back
 * through a VPNConnector created in onResume and unbound in onPause. Each update maps the service
 * state onto the local isConnected/isConnecting flags and the app-wide Application flags, and
 * setupView redraws the animation from those flags. onCreate also picks the hour's proxy base URL
 * and asks Google Play for an update, while drawer rows arrive through onNewIntent and
 * onDrawerListener.
 */
package app.vava.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import app.openconnect.core.VPNConnector;
import app.utils.RandomString;
import app.utils.StringChecker;
import app.utils.UserDefaults;
import app.vava.Application;
import app.vava.fragment.DrawerFragment;
import app.vava.model.CommonRequestModel;
import app.vava.model.Server;
import app.vava.networks.ApiResponse;
import app.vava.networks.Status;
import app.vava.requestHandler.ApiUtils;
import app.vava.service.OpenVpnService;
import app.vava.viewModels.StandardVpnUserPassViewModel;
import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivityPremiumConnectBinding;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Main screen of premium users: the free screen's OpenConnect connect and disconnect, without ads.
 */
public class PremiumConnectActivity extends BaseActivity implements DrawerFragment.DrawerListener {
    private ActivityPremiumConnectBinding binding;
    UserDefaults userDefaults;
    StandardVpnUserPassViewModel standardVpnUserPassViewModel;
    private VPNConnector mConn;
    /**
     * Screen-local state that setupView draws from. Once the service reports a state, these flags
     * mirror the flags of the same name on Application.getInstance().
     */
    private boolean isConnected = false;
    private boolean isConnecting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPremiumConnectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvAppName.setText(getResources().getString(R.string.app));
        binding.tvUserType.setText(getResources().getString(R.string.premium_user));
        userDefaults = new UserDefaults(getApplicationContext());

        // Must run before any request, because getServerInfo refuses to send without a valid base
        // URL.
        setBaseUrl();
        checkUpdate();
        standardVpnUserPassViewModel = new ViewModelProvider(this).get(StandardVpnUserPassViewModel.class);
        // Every credentials response, from any connect tap, is handled in onStandardVpnUserPass.
        standardVpnUserPassViewModel.getResponse().observe(this, this::onStandardVpnUserPass);

        binding.ivMenu.setOnClickListener(v -> startActivity(new Intent(PremiumConnectActivity.this, DrawerActivity.class).putExtra("RootPage", "PremiumConnectActivity")));
        binding.llLocation.setOnClickListener(v -> {
            // Disabled at once so a quick second tap cannot open LocationActivity again before
            // finish takes effect.
            binding.llLocation.setClickable(false);
            startActivity(new Intent(PremiumConnectActivity.this, LocationActivity.class));
            finish();
        });
        binding.animationView.setOnClickListener(v -> connectVPN());
        binding.layoutMainSplit.setOnClickListener(v -> goToSplitTunneling());
        binding.buttonNoThanks.setOnClickListener(v -> binding.layoutUpdate.setVisibility(View.GONE));
        binding.buttonUpdate.setOnClickListener(v -> openPlayStore());
        // With both flags false this draws the Ready state: animation paused at frame 0 and
        // tappable.
        setupView();
    }

    // DrawerActivity comes back here with the tapped row's view id.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(DrawerActivity.EXTRA_ROW)) onDrawerListener(intent.getIntExtra(DrawerActivity.EXTRA_ROW, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new connector on each resume replaces the one unbound in onPause. Updates are posted
        // to the UI thread because updateOpenConnectUI touches views.
        mConn = new VPNConnector(this, true) {
            @Override
            public void onUpdate(OpenVpnService service) {
                runOnUiThread(() -> updateOpenConnectUI());
            }
        };
        FreeConnectActivity.setLocation(this, binding.ivLocation);
    }

    @Override
    protected void onPause() {
        if (mConn != null) {
            mConn.stopActiveDialog();
            // Paired with the connector created in onResume, so the connector bound in one resume
            // is unbound before the next is made.
            mConn.unbind();
        }
        super.onPause();
    }

    private void connectVPN() {
        // When connected, a tap disconnects instead. Stopping needs a bound service; without one,
        // only the screen shown and the session id change.
        if (isConnected) {
            if (mConn != null && mConn.service != null) {
                mConn.service.stopVPN();
            }
            startActivity(new Intent(PremiumConnectActivity.this, DisConnectedActivity.class).putExtra("STATUS", "Disconnected"));
            Application.getInstance().vpnSessionId = "0";
            return;
        }
        // Each connect attempt gets a new 20-character alphanumeric session id, which the
        // disconnect branch resets to "0".
        Application.getInstance().vpnSessionId = RandomString.getAlphaNumericString(20);
        Application.isOpenConnect = true;
        isConnecting = true;
        // Redrawn before the request so the animation plays and further taps are ignored while
        // waiting for credentials.
        setupView();
        // With the route prefix "Auto" (case ignored), the default server is selected again before
        // every connect.
        if (userDefaults.getRoutePrefix().equalsIgnoreCase("Auto")) {
            FreeConnectActivity.selectDefaultServer(this);
        }
        getServerInfo();
    }

    /**
     * Sends getStandardUserpass for the selected server with the free screen's request fields.
     */
    private void getServerInfo() {
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        ArrayList<Server> list = defaults.getServerList();
        Server selectedServer;
        // A stored position past the end of the list falls back to the default server and the
        // first entry. For example, position 5 with 3 servers uses list.get(0).
        if (defaults.getSelectedServerPosition() < list.size()) {
            selectedServer = list.get(defaults.getSelectedServerPosition());
        } else {
            FreeConnectActivity.selectDefaultServer(this);
            selectedServer = list.get(0);
        }
        CommonRequestModel requestModel = new ApiUtils().commonRequest(getApplicationContext(), "getStandardUserpass");
        requestModel.setUserSelectedPoolObj(selectedServer);
        // Sent only when the stored base URL is non-empty and well-formed. Otherwise the tap is
        // rolled back to Ready, and setBaseUrl runs again for the next attempt.
        if (!StringChecker.isEmpty(defaults.getBase_url()) && URLUtil.isValidUrl(defaults.getBase_url())) {
            standardVpnUserPassViewModel.getStandardVPNUserPass(requestModel);
        } else {
            showSnackbar(binding.getRoot(), true, "(Proxy URL is empty) Internet Issue Restart App or contact support.");
            isConnecting = false;
            setupView();
            setBaseUrl();
        }
    }

    private void onStandardVpnUserPass(ApiResponse response) {
        // Null and LOADING are skipped, so the screen stays in Connecting until a final status
        // arrives.
        if (response == null || response.status == Status.LOADING) {
            return;
        }
        // Any final status other than SUCCESS keeps this default message.
        String error = "(BE)Server Error, Please Choose other server and try again!";
        if (response.status == Status.SUCCESS) {
            try {
                // Casts data to the raw Retrofit response. A null body, an unreadable stream, or
                // malformed or incomplete JSON (for example a missing nodeIP or
                // maxSessionTimeMilliSeconds) all throw, and end in the (TC) message.
                error = readCredentials(((Response<ResponseBody>) response.data).body().string());
            } catch (Exception e) {
                e.printStackTrace();
                error = "(TC)Server Error, Please Choose other server and try again!";
            }
        }
        // null means ConnectedActivity was started, so the connecting state is left for service
        // updates to clear. An empty error resets the view to Ready but shows no snackbar, because
        // a dialog already speaks or nothing needs saying.
        if (error != null) {
            isConnecting = false;
            setupView();
            if (!error.isEmpty()) {
                showSnackbar(binding.getRoot(), true, error);
            }
        }
    }

    /**
     * Stores the node and its credentials and opens ConnectedActivity, which connects. Returns
     * null when it did, else the error to show ("" when a dialog already tells the user).
     */
    private String readCredentials(String body) throws JSONException {
        JSONObject jsonObject = new JSONObject(body);
        // A reset key takes precedence over any credentials in the same body. Cases: startOver
        // true shows the dialog and OK restarts from the splash. startOver false with a message
        // shows it, and OK only dismisses. startOver false with an empty message shows nothing.
        // All three return "".
        if (jsonObject.has("resetSessionAndStartOver")) {
            String message = jsonObject.getString("resetSessionMessage");
            boolean startOver = jsonObject.getBoolean("resetSessionAndStartOver");
            if (startOver || !message.isEmpty()) {
                // The session is renewed by starting over from the splash, which inits again.
                showMessageDialog(message.isEmpty() ? "session ended, tapping ok will renew your session." : message, !startOver ? null : () -> {
                    startActivity(new Intent(this, SplashActivity.class));
                    finish();
                });
            }
            return "";
        }
        if (!jsonObject.has("username") || !jsonObject.has("password")) {
            return "(Creadientials Err)Server Error, Please Choose other server and try again!";
        }
        UserDefaults defaults = new UserDefaults(getApplicationContext());
        defaults.setUserName(jsonObject.getString("username"));
        defaults.setPassword(jsonObject.getString("password"));
        // Kept as a string holding the millisecond count.
        defaults.setMaxSessionTime("" + jsonObject.getInt("maxSessionTimeMilliSeconds"));
        defaults.setNodeIP(jsonObject.getString("nodeIP"));
        defaults.setNodePort(jsonObject.getInt("nodePort"));
        if (jsonObject.has("intPkAppLegSessionID")) {
            defaults.setIntPkAppLegSessionID(jsonObject.getInt("intPkAppLegSessionID"));
        }
        // Saved before the maintenance check, so the new credentials persist even when that check
        // stops this connect.
        defaults.save();
        // On OK, the server is marked for future removal, the default is selected and the icon
        // refreshed. Nothing connects, so the user must tap again.
        if (jsonObject.has("forceSelectFirstRoute") && jsonObject.getBoolean("forceSelectFirstRoute")) {
            showMessageDialog("Your selected server is under maintenance, routing you to a default server, or plz choose some other server", () -> {
                FreeConnectActivity.setRemovalOfThisServerInFuture(this);
                FreeConnectActivity.selectDefaultServer(this);
                FreeConnectActivity.setLocation(this, binding.ivLocation);
            });
            return "";
        }
        // Reads back the nodeIP just stored, so an empty node address stops the hand-off to
        // ConnectedActivity.
        if (defaults.getNodeIP().isEmpty()) {
            return "(Node IP Err)Server Error, Please Choose other server and try again!";
        }
        startActivity(new Intent(PremiumConnectActivity.this, ConnectedActivity.class));
        return null;
    }

    /**
     * Cannot be cancelled by back or an outside tap, so OK is the only way out. OK dismisses first
     * and then runs onOk when one is given.
     */
    private void showMessageDialog(String message, Runnable onOk) {
        Dialog dialog = new Dialog(PremiumConnectActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.incomplete_dialog_layout);
        ((TextView) dialog.findViewById(R.id.tv_message_dialog)).setText(message);
        AppCompatButton okBtn = dialog.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (onOk != null) {
                onOk.run();
            }
        });
        dialog.show();
    }

    /**
     * OpenConnect states: 1-4 connecting, 5 connected (with the traffic figures), 6 disconnected.
     */
    private void updateOpenConnectUI() {
        if (mConn == null || mConn.service == null) {
            return;
        }
        switch (mConn.service.getConnectionState()) {
            case OpenVpnService.STATE_AUTHENTICATING:
            case OpenVpnService.STATE_AUTH_FAILED:
            case OpenVpnService.STATE_AUTHENTICATED:
            case OpenVpnService.STATE_CONNECTING:
                Application.getInstance().isConnecting = true;
                Application.getInstance().isConnected = false;
                isConnected = false;
                isConnecting = true;
                break;
            case OpenVpnService.STATE_CONNECTED:
                // The notification is shown only on the step from connecting to connected, not on
                // each traffic update while connected.
                if (!isConnected && isConnecting) {
                    mConn.service.displayForegroundNotification();
                }
                isConnected = true;
                isConnecting = false;
                Application.getInstance().isConnecting = false;
                Application.getInstance().isConnected = true;
                // Upload figure from txBytes, download from rxBytes, both formatted with SI units.
                binding.tvUpVol.setText(OpenVpnService.humanReadableByteCountSI(mConn.deltaStats.txBytes));
                binding.tvDownVol.setText(OpenVpnService.humanReadableByteCountSI(mConn.deltaStats.rxBytes));
                break;
            case OpenVpnService.STATE_DISCONNECTED:
                // Disconnected while the service was connecting: the connection attempt failed.
                if (Application.getInstance().isConnecting) {
                    showSnackbar(binding.getRoot(), true, "(VPN Server Auth) VPN Server Connection Failed, please try again later.");
                }
                // A tap whose connect never reached the service (consent refused) ends here too.
                isConnecting = false;
                isConnected = false;
                Application.getInstance().isConnecting = false;
                Application.getInstance().isConnected = false;
                binding.tvUpVol.setText(getResources().getString(R.string.demo_up_data_text));
                binding.tvDownVol.setText(getResources().getString(R.string.demo_down_data_text));
                break;
            // Any other state changes no flag and skips the redraw.
            default:
                return;
        }
        setupView();
    }

    /**
     * The layout has no status text: the status goes to the animation's description and to
     * UserDefaults, as on the free screen; the animation plays while connecting.
     */
    private void setupView() {
        // Connected outranks Connecting: if both flags were true the status would be "Connected".
        String status = isConnected ? "Connected" : isConnecting ? "Connecting" : "Ready";
        userDefaults.setVPNStatus(status);
        binding.animationView.setContentDescription(status);
        // Taps are ignored while connecting, so a second connect cannot start over a running one.
        binding.animationView.setClickable(!isConnecting);
        if (isConnecting) {
            binding.animationView.playAnimation();
        } else {
            binding.animationView.pauseAnimation();
            // Progress 1 holds the animation on its end frame when connected; 0 holds its first
            // frame when ready.
            binding.animationView.setProgress(isConnected ? 1f : 0f);
        }
    }

    /**
     * Premium requests go through the premium proxy list that the splash stored, one entry per
     * hour of the day.
     */
    void setBaseUrl() {
        List<String> urls = userDefaults.getPremiumUrlsArray();
        if (urls.size() > 0) {
            // The hour of day (0-23) modulo the list size picks the entry: for example, 5 URLs at
            // 14:00 gives index 4. An empty list leaves the previous base URL in place.
            userDefaults.setBase_url(urls.get(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) % urls.size()));
            userDefaults.save();
        }
    }

    private void checkUpdate() {
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnCompleteListener(task -> {
            // A failed update query is dropped without any message.
            if (!task.isSuccessful()) {
                return;
            }
            AppUpdateInfo info = task.getResult();
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    && userDefaults.getShowUpdatePopupIfNewBuildAvailableAtPlayStore()) {
                binding.layoutUpdate.setVisibility(View.VISIBLE);
                // When updates are enforced, No thanks is hidden, so the banner cannot be
                // dismissed.
                binding.buttonNoThanks.setVisibility(userDefaults.getEnforceUserToUpdateLatestBuild() ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void openPlayStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore_url))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToSplitTunneling() {
        // Split tunneling changes only while the tunnel is down. The app-wide flag also holds when
        // a drawer row arrives through onNewIntent, while the connector is unbound.
        if (Application.getInstance().isConnected) {
            showSnackbar(binding.getRoot(), true, "Please disconnect the VPN to change the setting.");
        } else {
            startActivity(new Intent(PremiumConnectActivity.this, SplitTunnelingActivity.class));
            finish();
        }
    }

    @Override
    public void onDrawerListener(int rowId) {
        // Rows that open a page set it and finish this screen below. Split tunneling, like-us and
        // share act on their own and leave page null. An unknown id does nothing.
        Class<?> page = null;
        switch (rowId) {
            case R.id.rl_my_account:
                page = AccountActivity.class;
                break;
            case R.id.rl_faq:
                page = FAQActivity.class;
                break;
            case R.id.rl_report_issue:
                page = ReportIssueActivity.class;
                break;
            case R.id.rl_password:
                page = PasswordGeneratorActivity.class;
                break;
            case R.id.rl_about:
                page = AboutActivity.class;
                break;
            case R.id.rl_privacy_policy:
                page = PrivacyPolicyActivity.class;
                break;
            case R.id.rl_split_tunneling:
                goToSplitTunneling();
                break;
            case R.id.rl_like_us:
                openPlayStore();
                break;
            case R.id.rl_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, "Vava VPN")
                        .putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=app.vava.vpn");
                // A chooser lets the user pick the target app each time.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
        }
        if (page != null) {
            startActivity(new Intent(PremiumConnectActivity.this, page));
            finish();
        }
    }
}
