/*
 * Binds the views of the activity_free_connect layout, whose root is a DrawerLayout, to typed,
 * non-null public fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * walks the ids in a fixed order, stops at the first missing one and throws, so a returned binding
 * has every field filled. The root is exposed both through getRoot and through the drawerLayout
 * field, which hold the same object.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityFreeConnectBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a DrawerLayout, and getRoot returns this
   * reference.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView ImageViewConnect;

  @NonNull
  public final LottieAnimationView animationViewConnect;

  @NonNull
  public final LottieAnimationView animationViewWait;

  @NonNull
  public final MaterialButton buttonNoThanks;

  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final MaterialButton buttonUpgrade;

  /**
   * This field is not looked up by id. bind fills it by casting the root, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final ImageView imageViewDown;

  @NonNull
  public final ImageView imageViewUp;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final RelativeLayout layoutRateUs;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MaterialTextView textViewUpdateDetails;

  @NonNull
  public final MaterialTextView textViewUpdateHeading;

  @NonNull
  public final MaterialTextView textViewVPNStatus;

  @NonNull
  public final RelativeLayout toolbarMain;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final MaterialTextView tvDownVol;

  @NonNull
  public final MaterialTextView tvUpVol;

  /**
   * Arguments are matched by position only. Five parameters are ImageView and five are
   * MaterialTextView, so swapping two of the same type in bind would still compile and bind the
   * wrong views.
   */
  private ActivityFreeConnectBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView ImageViewConnect, @NonNull LottieAnimationView animationViewConnect,
      @NonNull LottieAnimationView animationViewWait, @NonNull MaterialButton buttonNoThanks,
      @NonNull MaterialButton buttonUpdate, @NonNull MaterialButton buttonUpgrade,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flNativeAd,
      @NonNull ImageView imageViewDown, @NonNull ImageView imageViewUp,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMenu, @NonNull ConstraintLayout layoutAd,
      @NonNull RelativeLayout layoutMiddle, @NonNull RelativeLayout layoutRateUs,
      @NonNull RelativeLayout layoutUpdate, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llVolume, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MaterialTextView textViewUpdateDetails, @NonNull MaterialTextView textViewUpdateHeading,
      @NonNull MaterialTextView textViewVPNStatus, @NonNull RelativeLayout toolbarMain,
      @NonNull TextView tvAppName, @NonNull MaterialTextView tvDownVol,
      @NonNull MaterialTextView tvUpVol) {
    this.rootView = rootView;
    this.ImageViewConnect = ImageViewConnect;
    this.animationViewConnect = animationViewConnect;
    this.animationViewWait = animationViewWait;
    this.buttonNoThanks = buttonNoThanks;
    this.buttonUpdate = buttonUpdate;
    this.buttonUpgrade = buttonUpgrade;
    this.drawerLayout = drawerLayout;
    this.flNativeAd = flNativeAd;
    this.imageViewDown = imageViewDown;
    this.imageViewUp = imageViewUp;
    this.ivLocation = ivLocation;
    this.ivMenu = ivMenu;
    this.layoutAd = layoutAd;
    this.layoutMiddle = layoutMiddle;
    this.layoutRateUs = layoutRateUs;
    this.layoutUpdate = layoutUpdate;
    this.llLocation = llLocation;
    this.llVolume = llVolume;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textViewUpdateDetails = textViewUpdateDetails;
    this.textViewUpdateHeading = textViewUpdateHeading;
    this.textViewVPNStatus = textViewVPNStatus;
    this.toolbarMain = toolbarMain;
    this.tvAppName = tvAppName;
    this.tvDownVol = tvDownVol;
    this.tvUpVol = tvUpVol;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachment happens on the next step. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_free_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated activity_free_connect root, including one inflated by a caller, as long
   * as it is a DrawerLayout that holds every id below.
   */
  @NonNull
  public static ActivityFreeConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ImageViewConnect;
      // findChildViewById searches the descendants of rootView and never matches rootView itself.
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      ImageView ImageViewConnect = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewConnect == null) {
        break missingId;
      }

      id = R.id.animationViewConnect;
      LottieAnimationView animationViewConnect = ViewBindings.findChildViewById(rootView, id);
      if (animationViewConnect == null) {
        break missingId;
      }

      id = R.id.animationViewWait;
      LottieAnimationView animationViewWait = ViewBindings.findChildViewById(rootView, id);
      if (animationViewWait == null) {
        break missingId;
      }

      id = R.id.buttonNoThanks;
      // The three buttons are typed MaterialButton, so a plain Button under one of these ids would
      // fail the cast.
      MaterialButton buttonNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoThanks == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.buttonUpgrade;
      MaterialButton buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      // The drawer is the root itself, which findChildViewById cannot return, so it is taken by a
      // cast instead. A root of another type throws ClassCastException here, after the six lookups
      // above have already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_native_ad;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.imageViewDown;
      ImageView imageViewDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDown == null) {
        break missingId;
      }

      id = R.id.imageViewUp;
      ImageView imageViewUp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUp == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      // This container is a ConstraintLayout, unlike the RelativeLayout containers around it, so
      // the layout must declare that exact class for the cast to pass.
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      // layoutMiddle and toolbar_main are also looked up by ActivityFaqBinding. Each lookup is
      // limited to its own root, so the shared names do not clash.
      RelativeLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layoutRateUs;
      RelativeLayout layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.layoutUpdate;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textViewUpdateDetails;
      MaterialTextView textViewUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdateDetails == null) {
        break missingId;
      }

      id = R.id.textViewUpdateHeading;
      MaterialTextView textViewUpdateHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdateHeading == null) {
        break missingId;
      }

      id = R.id.textViewVPNStatus;
      MaterialTextView textViewVPNStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewVPNStatus == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      RelativeLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      // Declared as a plain TextView, so any TextView subclass, MaterialTextView included,
      // satisfies this lookup. The status and volume fields instead demand MaterialTextView.
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_down_vol;
      // The two volume texts are the last lookups, so a missing one is detected only after every
      // earlier view has been resolved.
      MaterialTextView tvDownVol = ViewBindings.findChildViewById(rootView, id);
      if (tvDownVol == null) {
        break missingId;
      }

      id = R.id.tv_up_vol;
      MaterialTextView tvUpVol = ViewBindings.findChildViewById(rootView, id);
      if (tvUpVol == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside drawerLayout, so the binding keeps the same
      // root in two fields.
      return new ActivityFreeConnectBinding((DrawerLayout) rootView, ImageViewConnect,
          animationViewConnect, animationViewWait, buttonNoThanks, buttonUpdate, buttonUpgrade,
          drawerLayout, flNativeAd, imageViewDown, imageViewUp, ivLocation, ivMenu, layoutAd,
          layoutMiddle, layoutRateUs, layoutUpdate, llLocation, llVolume, shimmerViewContainer,
          textViewUpdateDetails, textViewUpdateHeading, textViewVPNStatus, toolbarMain, tvAppName,
          tvDownVol, tvUpVol);
    }
    // Reached only by a break. Suppose the six lookups before the cast succeed but fl_native_ad is
    // missing: id still holds R.id.fl_native_ad, no later view is looked up, and getResourceName
    // turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
