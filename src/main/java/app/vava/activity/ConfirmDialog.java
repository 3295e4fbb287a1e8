/*
 * Asks the user whether the calling app may use this app's VPN API. Each resume reads the caller's
 * package and builds an alert showing its icon and label. The OK button stays disabled until the
 * check box enables it through onCheckedChanged. OK stores the package with ExternalAppDatabase
 * and returns RESULT_OK. Cancel, the back key and cancelling the dialog return RESULT_CANCELED. A
 * missing caller or a failed lookup finishes the activity without setting a result.
 */
package app.vava.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.openconnect.api.ExternalAppDatabase;
import app.vava.vpn.R;

public class ConfirmDialog extends Activity implements
        CompoundButton.OnCheckedChangeListener,
        DialogInterface.OnClickListener
{
    /**
     * The caller found in onResume. It is the package that OK adds to the database.
     */
    private String mPackage;
    /**
     * Set by the show listener once the dialog is visible. The check box that uses it only exists
     * inside that dialog.
     */
    private Button mButton;
    private AlertDialog mAlert;

    @Override
    public void onBackPressed()
    {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        mButton.setEnabled(isChecked);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (which == DialogInterface.BUTTON_POSITIVE)
        {
            // The package is recorded before the result is set and the activity closes.
            new ExternalAppDatabase(this).addApp(mPackage);
            setResult(RESULT_OK);
            finish();
        }
        if (which == DialogInterface.BUTTON_NEGATIVE)
        {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * The dialog shown in onResume is dismissed here, so a resume does not stack a second one.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        if (mAlert != null)
        {
            mAlert.dismiss();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        try
        {
            // getCallingPackage is null when the activity was not started for a result, so there
            // is no caller to approve.
            mPackage = getCallingPackage();
            if (mPackage == null)
            {
                finish();
                return;
            }
            PackageManager pm = getPackageManager();
            // Throws NameNotFoundException for a package that is not installed. The catch below
            // then finishes the activity.
            PackageItemInfo info = pm.getApplicationInfo(mPackage, 0);
            View view  = View.inflate(this, R.layout.api_confirm, null);
            ImageView icon = view.findViewById(R.id.icon);
            icon.setImageDrawable(info.loadIcon(pm));
            TextView prompt = view.findViewById(R.id.prompt);
            // The prompt string is formatted with the caller's label and this app's name.
            prompt.setText(getString(R.string.prompt, info.loadLabel(pm), getString(R.string.app)));
            CompoundButton check = view.findViewById(R.id.check);
            check.setOnCheckedChangeListener(this);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            builder.setIconAttribute(android.R.attr.alertDialogIcon);
            builder.setTitle(android.R.string.dialog_alert_title);
            builder.setPositiveButton(android.R.string.ok, this);
            builder.setNegativeButton(android.R.string.cancel, this);
            mAlert = builder.create();
            mAlert.setCanceledOnTouchOutside(false);
            // A cancel, such as the back key pressed while the dialog has focus, goes through
            // onBackPressed so the result is RESULT_CANCELED.
            mAlert.setOnCancelListener(di -> onBackPressed());
            // The positive button stays disabled until the check box is ticked
            mAlert.setOnShowListener(di -> (mButton = mAlert.getButton(DialogInterface.BUTTON_POSITIVE)).setEnabled(false));
            mAlert.show();
        }
        catch (Exception e)
        {
            finish();
        }
    }
}
