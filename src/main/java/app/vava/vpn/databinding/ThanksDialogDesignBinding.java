/*
 * Binds the thanks_dialog_design layout, whose root is a MaterialCardView, to typed fields for
 * btnGoBack, ivClose and tvMainMessage. The three-argument inflate is the core path: it inflates
 * without attaching, optionally adds the root to parent, then calls bind. bind resolves
 * btn_go_back, iv_close and tv_main_message in that order and only then constructs the binding. A
 * missing view is therefore reported before any binding object exists.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ThanksDialogDesignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which declares the narrower MaterialCardView return
   * type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMainMessage;

  private ThanksDialogDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnGoBack, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvMainMessage) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.ivClose = ivClose;
    this.tvMainMessage = tvMainMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksDialogDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksDialogDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated card itself because attachToRoot is false; passing true to
    // the inflater would return parent instead, which bind could not cast.
    View root = inflater.inflate(R.layout.thanks_dialog_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksDialogDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_go_back;
      MaterialButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_main_message;
      AppCompatTextView tvMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMessage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView; a root of another type makes bind
      // throw ClassCastException.
      return new ThanksDialogDesignBinding((MaterialCardView) rootView, btnGoBack, ivClose,
          tvMainMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
