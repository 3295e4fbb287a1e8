/*
 * Binds the activity_pre_splash layout to typed final fields: nine child views found by id under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind, or bind can be
 * called on an existing tree. The lookups stop at the first missing id, which is reported by
 * resource name in a NullPointerException. When all nine are present, the root is cast to
 * RelativeLayout and the constructor stores the views.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPreSplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a RelativeLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImageViewCross;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonQuit;

  @NonNull
  public final ImageView logo;

  /**
   * A separate RelativeLayout found under the root by the id rl_popup, distinct from rootView
   * itself.
   */
  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final MaterialTextView tvAppName;

  @NonNull
  public final MaterialTextView tvBottomText;

  @NonNull
  public final MaterialTextView tvMainText;

  private ActivityPreSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImageViewCross, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialButton buttonQuit,
      @NonNull ImageView logo, @NonNull RelativeLayout rlPopup,
      @NonNull MaterialTextView tvAppName, @NonNull MaterialTextView tvBottomText,
      @NonNull MaterialTextView tvMainText) {
    this.rootView = rootView;
    this.ImageViewCross = ImageViewCross;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.buttonQuit = buttonQuit;
    this.logo = logo;
    this.rlPopup = rlPopup;
    this.tvAppName = tvAppName;
    this.tvBottomText = tvBottomText;
    this.tvMainText = tvMainText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor an attach, so no container supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot false defers the attach; with
    // attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pre_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreSplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, which skips
    // the constructor call.
    missingId: {
      id = R.id.ImageViewCross;
      ImageView ImageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCross == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonQuit;
      MaterialButton buttonQuit = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuit == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id equals R.id.rl_popup, and the thrown message ends
      // in ":id/rl_popup".
      id = R.id.rl_popup;
      RelativeLayout rlPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlPopup == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      MaterialTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      MaterialTextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvMainText;
      MaterialTextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a RelativeLayout; any other root class throws
      // ClassCastException even when every child was found.
      return new ActivityPreSplashBinding((RelativeLayout) rootView, ImageViewCross, buttonCancel,
          buttonContinue, buttonQuit, logo, rlPopup, tvAppName, tvBottomText, tvMainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
