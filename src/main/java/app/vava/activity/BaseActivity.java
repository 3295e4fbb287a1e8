/*
 * Base activity that holds one loading dialog and a helper for snackbars shown near the top of the
 * screen. showLoading and hideLoading share the loadingDialog field, and showSnackbar posts its
 * work to the main looper, so it can be called from any thread.
 */
package app.vava.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.CommonUtils;
import app.vava.vpn.R;

import com.androidadvance.topsnackbar.TSnackbar;

public class BaseActivity extends AppCompatActivity {

    /**
     * The dialog last created by showLoading. It stays null until the first call.
     */
    ProgressDialog loadingDialog;

    public void hideLoading(){
        if(loadingDialog!=null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    protected void showLoading(String message){
        // The condition reduces to "no dialog yet, or the last one is not showing". A dialog that
        // is already showing is kept as it is, so its message is not updated.
        if(loadingDialog!=null && !loadingDialog.isShowing() || loadingDialog==null) {
            loadingDialog = CommonUtils.showLoadingDialog(message,BaseActivity.this,false);
        }
    }

    public void showSnackbar(View anchor, boolean failed, String message){

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TSnackbar snackbar = TSnackbar.make(anchor, message, TSnackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.WHITE);
                View snackbarView = snackbar.getView();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();

                // A 100-pixel top margin moves the bar down from the top edge. The cast above
                // assumes the bar sits in a FrameLayout.
                layoutParams.setMargins(0, 100, 0, 0);
                snackbarView.setLayoutParams(layoutParams);
                // The bar is red when failed is true and green otherwise.
                snackbarView.setBackgroundColor(Color.parseColor(failed ? "#F44336" : "#4CAF50"));

                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();

            }
        });
    }

}
