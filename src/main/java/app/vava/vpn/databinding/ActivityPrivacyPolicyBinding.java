/*
 * Gives typed access to five views of the activity_privacy_policy layout, whose root is a
 * RelativeLayout. The inflate methods build the hierarchy, add it to a parent if asked, and then
 * call bind. bind looks up each id in turn and throws on the first one that is absent, so only a
 * complete set of views reaches the private constructor.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonPrivacy;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view in the layout must be of
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutMiddle;

  /**
   * Found by the id toolbar_main, which other bindings look up too; each lookup only searches the
   * root handed to that binding's bind.
   */
  @NonNull
  public final RelativeLayout toolbarMain;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonPrivacy, @NonNull AppCompatImageView imageViewLogo,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutMiddle,
      @NonNull RelativeLayout toolbarMain) {
    this.rootView = rootView;
    this.buttonPrivacy = buttonPrivacy;
    this.imageViewLogo = imageViewLogo;
    this.ivBack = ivBack;
    this.layoutMiddle = layoutMiddle;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment happens through addView, so the
    // returned root is always the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The ids are checked in field order, and the first null result jumps to the throw after the
    // block.
    missingId: {
      id = R.id.buttonPrivacy;
      MaterialButton buttonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacy == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      RelativeLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      RelativeLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException at
      // this point even though every child was found.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, buttonPrivacy,
          imageViewLogo, ivBack, layoutMiddle, toolbarMain);
    }
    // Reports the full resource name of the id that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
