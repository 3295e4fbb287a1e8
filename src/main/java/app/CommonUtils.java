/*
 * Builds the app's blocking loading dialog: a ProgressDialog whose default content is replaced by
 * the loading_design layout carrying the given message.
 */
package app;

import android.app.Activity;
import android.app.ProgressDialog;

import app.vava.vpn.databinding.LoadingDesignBinding;

public class CommonUtils {

    /**
     * Shows and returns a ProgressDialog drawn with the loading_design layout.
     */
    public static ProgressDialog showLoadingDialog(String message, Activity activity, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCancelable(cancelable);
        // Shown before setContentView, because the dialog installs its own content when it is
        // first shown and would otherwise replace this layout.
        dialog.show();
        LoadingDesignBinding binding = LoadingDesignBinding.inflate(activity.getLayoutInflater());
        binding.tvMessage.setText(message);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }
}
