/*
 * Wraps the device-ID dialog's view tree in typed references. inflate builds it from
 * R.layout.dialog_device_id_layout, and bind looks up the copy button, header LinearLayout,
 * device-ID text view and yes button beneath the root. Unlike the other fields, mainLayout is the
 * root itself, so the binding holds the same RelativeLayout twice, as rootView and as mainLayout.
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

public final class DialogDeviceIdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCopyId;

  @NonNull
  public final LinearLayout llTopDialogDevice;

  /**
   * Same object as rootView, which getRoot also returns; it is never searched for by id.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tvDeviceID;

  @NonNull
  public final AppCompatButton yesBtn;

  private DialogDeviceIdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCopyId, @NonNull LinearLayout llTopDialogDevice,
      @NonNull RelativeLayout mainLayout, @NonNull TextView tvDeviceID,
      @NonNull AppCompatButton yesBtn) {
    this.rootView = rootView;
    this.btnCopyId = btnCopyId;
    this.llTopDialogDevice = llTopDialogDevice;
    this.mainLayout = mainLayout;
    this.tvDeviceID = tvDeviceID;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root rather than parent; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_device_id_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceIdLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_copy_id;
      AppCompatButton btnCopyId = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyId == null) {
        break missingId;
      }

      id = R.id.ll_top_dialog_device;
      LinearLayout llTopDialogDevice = ViewBindings.findChildViewById(rootView, id);
      if (llTopDialogDevice == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of the root, so the root is taken by cast. A
      // root that is not a RelativeLayout throws ClassCastException here, before tvDeviceID and
      // yes_btn are checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.tvDeviceID;
      TextView tvDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceID == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new DialogDeviceIdLayoutBinding((RelativeLayout) rootView, btnCopyId, llTopDialogDevice,
          mainLayout, tvDeviceID, yesBtn);
    }
    // id still holds the last lookup tried, e.g. R.id.btn_copy_id when the copy button is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
