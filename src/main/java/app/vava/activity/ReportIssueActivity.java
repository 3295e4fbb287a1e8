/*
 * Validates the typed issue, sends it as a "reportissue" request through ReportIssueViewModel, and
 * reacts to the observed response. The progress overlay shows while sending and hides on any
 * non-null response. Success clears the text box and shows a thanks dialog. An error shows a toast
 * and keeps the text, so the same issue can be sent again.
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

import app.utils.StringChecker;
import app.vava.model.CommonRequestModel;
import app.vava.requestHandler.ApiUtils;
import app.vava.viewModels.ReportIssueViewModel;
import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivityReportIssueBinding;
import app.vava.vpn.databinding.ThanksDialogDesignBinding;

/**
 * Sends the typed issue as a "reportissue" request and thanks the user. The layout's submit button
 * calls reportIssueClicked (android:onClick).
 */
public class ReportIssueActivity extends AppCompatActivity {
    private ActivityReportIssueBinding binding;
    ReportIssueViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportIssueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Hidden at start; only reportIssueClicked shows it.
        binding.progressLayout.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        viewModel = new ViewModelProvider(this).get(ReportIssueViewModel.class);
        reportIssueObserveViewModel(viewModel);
    }

    private void reportIssueObserveViewModel(ReportIssueViewModel model) {
        // Registered once in onCreate; every later send reports back through this one observer.
        model.getResponse().observe(ReportIssueActivity.this, response -> {
            if (response != null) {
                // Hidden for every non-null response. A status other than SUCCESS or ERROR also
                // hides the overlay but does nothing else.
                binding.progressLayout.setVisibility(View.GONE);
                switch (response.status) {
                    case SUCCESS:
                        Log.wtf("-this", "Report Issue Response : " + response.data);
                        binding.editTextTextBox.setText("");
                        showDialog();
                        break;
                    case ERROR:
                        Log.wtf("-this", "Report Issue Response : " + response.error.getMessage());
                        Toast.makeText(ReportIssueActivity.this, "(BE) Error Reporting Issue", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    public void reportIssueClicked(View view) {
        // Null text counts as empty, and whitespace-only input trims to "", so both are rejected
        // before any request is built.
        String issue = binding.editTextTextBox.getText() == null ? "" : binding.editTextTextBox.getText().toString().trim();
        if (StringChecker.isEmpty(issue)) {
            Toast.makeText(this, "Please describe your issue first", Toast.LENGTH_SHORT).show();
            return;
        }
        CommonRequestModel commonRequestModel = new ApiUtils().commonRequest(getApplicationContext(), "reportissue");
        commonRequestModel.setReportIssueString(issue);

        binding.progressLayout.setVisibility(View.VISIBLE);
        // The overlay is shown first and stays until the observer receives a response.
        viewModel.reportIssue(commonRequestModel);
    }

    private void showDialog() {
        ThanksDialogDesignBinding dialogBinding = ThanksDialogDesignBinding.inflate(getLayoutInflater());
        dialogBinding.tvMainMessage.setText("Thank you! Your issue has been reported.");
        AlertDialog alertDialog = new AlertDialog.Builder(ReportIssueActivity.this).create();
        // A transparent window background lets only the dialog layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ReportIssueActivity.this, R.color.transparent));

        dialogBinding.btnGoBack.setOnClickListener(v -> alertDialog.dismiss());
        dialogBinding.ivClose.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.setView(dialogBinding.getRoot());
        // The go-back button, the close icon and a tap outside all just dismiss the dialog.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        DrawerActivity.goToMainScreen(this);
    }
}
