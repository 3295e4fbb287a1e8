/*
 * Screen for an active connection. onCreate shows the time since the stored connection time and
 * wires up the rating panel. On first creation only, it starts a connection through this chain:
 * connectWithVPNServer picks a stored server, connectToNode saves the node address, and
 * startOpenConnectVPN logs an analytics event and opens GrantPermissionsActivity with the
 * profile's UUID. While the screen is resumed and Application.isOpenConnect is set, a VPNConnector
 * passes service updates to updateOpenConnectUI, which sets the heading. A rating is sent through
 * ReportIssueViewModel, and its observer answers with a thanks dialog or a toast.
 */
package app.vava.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.AdsManager;
import app.openconnect.VpnProfile;
import app.openconnect.core.ProfileManager;
import app.openconnect.core.VPNConnector;
import app.utils.StringChecker;
import app.utils.UserDefaults;
import app.vava.Application;
import app.vava.model.CommonRequestModel;
import app.vava.model.Server;
import app.vava.requestHandler.ApiUtils;
import app.vava.service.OpenVpnService;
import app.vava.viewModels.ReportIssueViewModel;
import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivityConnectedBinding;
import app.vava.vpn.databinding.ThanksDialogDesignBinding;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class ConnectedActivity extends AppCompatActivity {
    ActivityConnectedBinding binding;
    ReportIssueViewModel viewModel;
    /**
     * Assigned in onCreate. startOpenConnectVPN and ReportIssueClicked read it, so neither may run
     * before onCreate.
     */
    UserDefaults defaults;
    /**
     * Starts as an empty Server and is replaced by the chosen server in connectWithVPNServer. Its
     * display string and pool ID go into the analytics event.
     */
    Server server = new Server();

    /**
     * Created in onResume only when Application.isOpenConnect is set, and unbound in onPause.
     */
    private VPNConnector mConn;

    private FirebaseAnalytics mFirebaseAnalytics;

    void connectToNode(String nodeIP, String nodePort){

        UserDefaults defaults = new UserDefaults(getApplicationContext());
        defaults.setAnyConnectServer(nodeIP+":"+nodePort);
        defaults.save();
        VpnProfile profile = ProfileManager.getProfiles().size() > 0 ? ProfileManager.getProfiles().iterator().next() : ProfileManager.create("1.1.1.1");
        startOpenConnectVPN(profile);
    }

    /**
     * The IP and port used for the connection come from defaults, not from the chosen server. The
     * server only feeds the server field and the analytics.
     */
    private void connectWithVPNServer() {

        UserDefaults defaults = new UserDefaults(getApplicationContext());

        Server selectedServer = null;
        try {

            ArrayList<Server> serverList = defaults.getServerList();

            // An empty server list throws here, and the catch below sends the user to pick a
            // location.
            selectedServer = serverList.get(0);

            // Takes the server at the saved position when it is in range. Otherwise it keeps index
            // 0 and stores 0, so a list of 3 with position 5 uses the first server. A negative
            // position passes this test, get throws, and the catch sends the user to pick a
            // location.
            if(serverList.size()>defaults.getSelectedServerPosition()){
                selectedServer = serverList.get(defaults.getSelectedServerPosition());
            }else{
                defaults.setSelectedServerPosition(0);
                defaults.save();
            }
            server = selectedServer;

            setLocation();

            String nodeIp = defaults.getNodeIP();
            // Concatenating with "" turns the numeric port into a string.
            String nodePort = "" + defaults.getNodePort();

            // An empty stored node IP means no location has been chosen yet, so the user is sent
            // to choose one.
            if(!nodeIp.isEmpty())
                connectToNode(nodeIp, nodePort);
            else{
                showSnackbar(true,"Location Empty. Please select server location");
                goToLocationPage();
            }

        }catch (Exception e){
            e.printStackTrace();
            showSnackbar(true,"Location Empty. Please select server location");
            goToLocationPage();
        }
    }

    private void goToLocationPage() {
        Intent intent = new Intent(ConnectedActivity.this, LocationActivity.class);
        startActivity(intent);
        // Finishing means the back key from the location page does not return to this screen.
        finish();
    }

    /**
     * The observer is tied to this activity's lifecycle, and null responses are ignored. Both
     * outcomes hide the progress overlay and the rating panel. Success shows the thanks dialog; an
     * error shows a short toast.
     */
    private void reportIssueObserveViewModel(ReportIssueViewModel model) {
        model.getResponse().observe(ConnectedActivity.this, response -> {
            if (response != null) {
                binding.progressLayout.setVisibility(View.GONE);
                binding.clRating.setVisibility(View.GONE);
                switch (response.status) {
                    case SUCCESS:
                        Log.wtf("-this", "Report Issue Response : " + response.data);
                        showDialog();
                        break;

                    case ERROR:
                        Log.wtf("-this", "Report Issue Response : " + response.error.getMessage());
                        binding.clRating.setVisibility(View.GONE);
                        Toast.makeText(ConnectedActivity.this, "(BE) Error Reporting Issue", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Starts from the server at the selected position and then switches to any server whose list
     * place number equals the stored list position. Any exception, such as a position out of
     * range, is only printed.
     */
    private void setLocation(){
        UserDefaults defaults = new UserDefaults(getApplicationContext());

        try {
            ArrayList<Server> serverList = defaults.getServerList();
            Server selectedServer;

            selectedServer = serverList.get(defaults.getSelectedServerPosition());
            // When several servers share the number, the last match in the list wins.
            for (int i=0; i < serverList.size(); i++) {
                if (serverList.get(i).getListPlaceNumber() == defaults.getServerListPosition()) {
                    selectedServer = serverList.get(i);
                }
            }

            if (!StringChecker.isEmpty(selectedServer.getDisplayString())) {
                if(selectedServer.getDisplayString().equalsIgnoreCase("AUTO")){

                }else{

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The window background is made transparent so the inflated layout's own background shows.
     * Both buttons and a touch outside only dismiss the dialog.
     */
    private void showDialog() {
        ThanksDialogDesignBinding dialogBinding = ThanksDialogDesignBinding.inflate(getLayoutInflater());
        AlertDialog alertDialog = new AlertDialog.Builder((ConnectedActivity.this)).create();
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ConnectedActivity.this, R.color.transparent));

        dialogBinding.btnGoBack.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        dialogBinding.ivClose.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        alertDialog.setView(dialogBinding.getRoot());
        alertDialog.setCanceledOnTouchOutside(true);

        alertDialog.show();
    }

    private void startOpenConnectVPN(VpnProfile profile) {

        // The start time is stored before the permission screen opens, marking when the connection
        // attempt began.
        defaults.setInitConnectionInMillis(System.currentTimeMillis());
        defaults.save();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "FreeConnectActivity");

        bundle.putString("username", defaults.getUserName());
        bundle.putString("nodeIp", defaults.getNodeIP());
        bundle.putInt("nodePort", defaults.getNodePort());
        bundle.putString("displayString", "" + server.getDisplayString());
        bundle.putString("profile", profile.mName);

        bundle.putString("vpnSessionId", Application.getInstance().vpnSessionId);
        bundle.putString("sessionId", Application.getInstance().sessionId);
        bundle.putString("userId", defaults.getFirebaseAuthUId());
        bundle.putString("intPkDeviceID", defaults.getIntPkDeviceID());

        bundle.putInt("isFreeOrTrialOrPremium", defaults.getIsFreeOrTrialOrPremium());
        bundle.putInt("intPkBrandsStatusID", defaults.getIntPkBrandsStatusID());

        bundle.putString("userRequestSourceIPv4", defaults.getUserRequestSourceIPv4());
        bundle.putString("intPkPoolID", ""+server.getIntPkPoolID());
        bundle.putString("displayString", server.getDisplayString());
        bundle.putString("ispDomain", defaults.getIspDomain());

        bundle.putString("ASN", defaults.getASN());
        bundle.putString("countryName", defaults.getCountryName());
        // The event carries the user, device, node, server and network details collected into the
        // bundle above.
        mFirebaseAnalytics.logEvent("vpn_connection_initiated", bundle);


        // The target reads the profile UUID from the extra named with this package plus ".UUID".
        Intent intent = new Intent(ConnectedActivity.this, GrantPermissionsActivity.class);
        intent.putExtra(getPackageName() + ".UUID", profile.getUUID().toString());
        intent.setAction(Intent.ACTION_MAIN);
        startActivity(intent);
    }


    /**
     * Only runs while a connector is bound to a service. The known states map to a heading; any
     * other state returns and leaves the heading unchanged.
     */
    private void updateOpenConnectUI() {
        if (mConn != null && mConn.service != null) {
            String pageTitle = "";
            switch (mConn.service.getConnectionState()) {
                case OpenVpnService.STATE_AUTHENTICATING:
                    pageTitle = "Authenticating";
                    break;
                case OpenVpnService.STATE_AUTH_FAILED:
                    pageTitle = "Authentication Failed";
                    break;
                case OpenVpnService.STATE_AUTHENTICATED:
                    pageTitle = "Authenticated";
                    break;
                case OpenVpnService.STATE_CONNECTING:
                    pageTitle = "Connecting";
                    break;
                case OpenVpnService.STATE_CONNECTED:
                    pageTitle = "Connected";
                    break;
                case OpenVpnService.STATE_DISCONNECTED:
                    pageTitle = "Disconnected";
                    break;
                default:
                    return;
            }
            Log.wtf("-VPN Status : ", pageTitle);


            binding.tvHeading.setText(pageTitle);

        }
    }

    /**
     * Sends the rating as a report. The text is "Connected FeedBack" followed directly by the
     * rating, so 4.0 stars gives "Connected FeedBack4.0". The progress overlay stays up until the
     * observer hides it.
     */
    public void ReportIssueClicked() {
        ApiUtils apiUtils = new ApiUtils();
        CommonRequestModel commonRequestModel = new CommonRequestModel();

        commonRequestModel.setAction("reportissue");
        commonRequestModel.setRequestKey(defaults.getRequestKey());
        commonRequestModel.setDeviceID(apiUtils.getDeviceID(getApplicationContext()));
        commonRequestModel.setBrandName(getString(R.string.brandName).toLowerCase());
        commonRequestModel.setDeviceType(apiUtils.getDeviceType());
        commonRequestModel.setDevicePlatform(apiUtils.getDevicePlatform());
        commonRequestModel.setDeviceVersion(apiUtils.getDeviceVersion());
        commonRequestModel.setAppVersion(apiUtils.getVersionCode(getApplicationContext()));
        commonRequestModel.setBrandCode(apiUtils.getBrandCode());
        commonRequestModel.setReportIssueString("Connected FeedBack" + binding.ratingBar.getRating());

        binding.progressLayout.setVisibility(View.VISIBLE);
        viewModel.reportIssue(commonRequestModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConnectedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        defaults = new UserDefaults(getApplicationContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Elapsed time since the stored connection time. For example, 125000 ms gives 125 s and is
        // shown as "2:05".
        long diff = System.currentTimeMillis() - Application.getInstance().defaults.getConnectionUnixTime();
        // Integer division drops fractions, so 125999 ms still counts as 125 s.
        long seconds = diff / 1000;
        long minutes = seconds / 60;
        int remSeconds = (int) (seconds % 60);

        binding.shimmerFrameLayout.startShimmer();
        // The duration is worked out once here and does not tick afterwards.
        binding.tvDuration.setText("" + minutes + ":" + (remSeconds < 10 ? "0" : "") + remSeconds);
        // getRating returns a float, so the label reads like "3.0 Stars".
        binding.tvRatingStars.setText(binding.ratingBar.getRating() + " Stars");

        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            binding.tvRatingStars.setText(rating + " Stars");
        });


        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });


        binding.ivRatingBar.setOnClickListener(v -> {
            binding.clRating.setVisibility(View.VISIBLE);
        });

        binding.ivClose.setOnClickListener(v -> {
            binding.clRating.setVisibility(View.GONE);
        });

        binding.btnRateUs.setOnClickListener(v -> ReportIssueClicked());

        // ViewModelProvider returns the same ViewModel across configuration changes, and the
        // observer is registered again on each creation.
        setupViewModels();

        // A screen recreated after a configuration change keeps the connection it started.
        if (savedInstanceState == null) {
            connectWithVPNServer();
        }

        // The native ad is placed into flNativeAd using the ad_media layout.
        AdsManager.getInstance().showConnectNativeAd(binding.flNativeAd, binding.flNativeAd, getLayoutInflater(), R.layout.ad_media);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // This releases the connector made in onResume. The next resume binds a new one.
        if (mConn != null) {
            mConn.unbind();
        }
    }

    @Override
    protected void onResume() {
        Log.wtf("-this", "resumed");
        super.onResume();

        if (Application.isOpenConnect) {
            // onUpdate is passed to runOnUiThread because views may only be changed on the main
            // thread.
            mConn = new VPNConnector(this, true) {
                @Override
                public void onUpdate(OpenVpnService service) {
                    runOnUiThread(() -> {
                        updateOpenConnectUI();
                    });
                }
            };
        }
    }

    public void setupViewModels() {
        viewModel = new ViewModelProvider(this).get(ReportIssueViewModel.class);
        reportIssueObserveViewModel(viewModel);
    }


    /**
     * Same snackbar styling as BaseActivity, anchored to this screen's root view. This class
     * extends AppCompatActivity, so it keeps its own copy.
     */
    public void showSnackbar(boolean failed, String message){

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TSnackbar snackbar = TSnackbar.make(binding.getRoot(), message, TSnackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.WHITE);
                View snackbarView = snackbar.getView();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();

                layoutParams.setMargins(0, 100, 0, 0);
                snackbarView.setLayoutParams(layoutParams);
                snackbarView.setBackgroundColor(Color.parseColor(failed ? "#F44336" : "#4CAF50"));

                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();

            }
        });
    }

}
