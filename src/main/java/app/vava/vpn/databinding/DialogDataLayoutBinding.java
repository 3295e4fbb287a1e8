/*
 * Wraps the data dialog's view tree in typed references. The inflate overloads build it from
 * R.layout.dialog_data_layout and pass the root to bind. bind looks up a header LinearLayout, four
 * text views named for device ID, IP, status ID and URL, and the yes button, then hands all six to
 * the private constructor. Lookups run in a fixed order and stop at the first miss, so only one
 * missing id is reported per call even if several are absent.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

public final class DialogDataLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; all six public fields are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopDialogDevice;

  @NonNull
  public final TextView tvDeviceID;

  @NonNull
  public final TextView tvIP;

  @NonNull
  public final TextView tvStatusID;

  @NonNull
  public final TextView tvURL;

  @NonNull
  public final AppCompatButton yesBtn;

  private DialogDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopDialogDevice, @NonNull TextView tvDeviceID,
      @NonNull TextView tvIP, @NonNull TextView tvStatusID, @NonNull TextView tvURL,
      @NonNull AppCompatButton yesBtn) {
    this.rootView = rootView;
    this.llTopDialogDevice = llTopDialogDevice;
    this.tvDeviceID = tvDeviceID;
    this.tvIP = tvIP;
    this.tvStatusID = tvStatusID;
    this.tvURL = tvURL;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent shape the root's layout params while keeping the
    // inflated root as the value bound below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_top_dialog_device;
      LinearLayout llTopDialogDevice = ViewBindings.findChildViewById(rootView, id);
      if (llTopDialogDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceID;
      TextView tvDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceID == null) {
        break missingId;
      }

      // Example: if tvIP is absent, id holds R.id.tvIP when the block breaks, and tvStatusID,
      // tvURL and yes_btn are never searched.
      id = R.id.tvIP;
      TextView tvIP = ViewBindings.findChildViewById(rootView, id);
      if (tvIP == null) {
        break missingId;
      }

      id = R.id.tvStatusID;
      TextView tvStatusID = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusID == null) {
        break missingId;
      }

      id = R.id.tvURL;
      TextView tvURL = ViewBindings.findChildViewById(rootView, id);
      if (tvURL == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new DialogDataLayoutBinding((RelativeLayout) rootView, llTopDialogDevice, tvDeviceID,
          tvIP, tvStatusID, tvURL, yesBtn);
    }
    // getResourceName yields the package:id/entry form, so the example above reports "Missing
    // required view with ID: <package>:id/tvIP".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
