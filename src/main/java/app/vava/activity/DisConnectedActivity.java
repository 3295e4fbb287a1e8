/*
 * Screen shown after a disconnection. It displays the status text passed in the "STATUS" extra,
 * the time since the stored connection time, a native ad and a rating panel. Unlike
 * ConnectedActivity, it starts no connection. A submitted rating goes through
 * ReportIssueViewModel, and the observer hides the panel and progress overlay, then shows a thanks
 * dialog on success or a toast on error.
 */
package app.vava.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.AdsManager;
import app.utils.UserDefaults;
import app.vava.Application;
import app.vava.model.CommonRequestModel;
import app.vava.requestHandler.ApiUtils;
import app.vava.viewModels.ReportIssueViewModel;
import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivityDisConnectedBinding;
import app.vava.vpn.databinding.ThanksDialogDesignBinding;

public class DisConnectedActivity extends AppCompatActivity {
    private ActivityDisConnectedBinding binding;
    /**
     * Created in setupViewModels at the end of onCreate. ReportIssueClicked depends on it.
     */
    ReportIssueViewModel viewModel;
    UserDefaults defaults;


    private void reportIssueObserveViewModel(ReportIssueViewModel model) {
        // Lifecycle-bound observer; null responses are skipped. The panel and progress overlay are
        // hidden before either outcome is shown.
        model.getResponse().observe(DisConnectedActivity.this, response -> {
            if (response != null) {
                binding.clRating.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.GONE);
                switch (response.status) {
                    case SUCCESS:
                        Log.wtf("-this", "Report Issue Response : " + response.data);
                        showDialog();
                        break;
                    case ERROR:
                        Log.wtf("-this", "Report Issue Response : " + response.error.getMessage());
                        Toast.makeText(DisConnectedActivity.this, "(BE) Error Reporting Issue", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * The transparent window background lets the layout's own shape show. Each button, or a touch
     * outside, only dismisses the dialog.
     */
    private void showDialog() {
        ThanksDialogDesignBinding dialogBinding = ThanksDialogDesignBinding.inflate(getLayoutInflater());
        AlertDialog alertDialog = new AlertDialog.Builder((DisConnectedActivity.this)).create();
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(DisConnectedActivity.this, R.color.transparent));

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

    /**
     * The report text joins "DisConnected FeedBack" and the rating with no space, so 3.5 stars
     * gives "DisConnected FeedBack3.5". The progress overlay stays until the observer responds.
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
        commonRequestModel.setReportIssueString("DisConnected FeedBack" + binding.ratingBar.getRating());

        binding.progressLayout.setVisibility(View.VISIBLE);
        viewModel.reportIssue(commonRequestModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisConnectedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        defaults = new UserDefaults(getApplicationContext());
        // This is null when the starting intent carries no "STATUS" extra.
        String status = getIntent().getStringExtra("STATUS");
        binding.tvVpnStatus.setText(status);

        // Seconds since the stored connection time, split into minutes and two-digit seconds. For
        // example, 61 s shows "1:01" and 59 s shows "0:59".
        long seconds = (System.currentTimeMillis() - Application.getInstance().defaults.getConnectionUnixTime()) / 1000;
        long minutes = seconds / 60;
        int remSeconds = (int) (seconds % 60);
        binding.tvDuration.setText("" + minutes + ":" + (remSeconds < 10 ? "0" : "") + remSeconds);

        binding.tvRatingStars.setText(binding.ratingBar.getRating() + " Stars");
        // The label follows each rating change, whether made by the user or by code.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> binding.tvRatingStars.setText(rating + " Stars"));

        // Both this button and the back arrow below simply go back.
        binding.btnGoBack.setOnClickListener(v -> onBackPressed());

        binding.ivRatingBar.setOnClickListener(v -> binding.clRating.setVisibility(View.VISIBLE));

        binding.ivClose.setOnClickListener(v -> binding.clRating.setVisibility(View.GONE));

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        AdsManager.getInstance().showDisConnectNativeAd(binding.flNativeAd, binding.flNativeAd, getLayoutInflater(), R.layout.ad_media);
        binding.btnRateUs.setOnClickListener(v -> ReportIssueClicked());
        setupViewModels();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * ViewModelProvider scopes the ViewModel to this activity, so it survives configuration
     * changes while the observer is attached again.
     */
    public void setupViewModels() {
        viewModel = new ViewModelProvider(this).get(ReportIssueViewModel.class);
        reportIssueObserveViewModel(viewModel);
    }
}
