/*
 * Gives typed access to the views of the activity_premium_connect layout, so callers don't have to
 * look each one up by id. A caller can inflate the layout with one of the two inflate methods,
 * both of which end in bind, or pass an existing root straight to bind. bind resolves the required
 * ids in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. Only when every lookup succeeds does the private constructor store the views. The root
 * must be a DrawerLayout, and that one object is returned by getRoot and also held in the
 * drawerLayout field.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one final reference per required view, each set once in the constructor, so an instance
 * never changes which views it points to.
 */
public final class ActivityPremiumConnectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as DrawerLayout;
   * it is the same object as the public drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton buttonNoThanks;

  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageViewDown;

  @NonNull
  public final ImageView imageViewUp;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layoutMainSplit;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final LinearLayout llUpgrade;

  /**
   * Typed as ScrollView, not LinearLayout; bind looks up ll_view_free with this type, so changing
   * the widget in the layout without changing this declaration makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ScrollView llViewFree;

  @NonNull
  public final LinearLayout llViewPremium;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final LinearLayout mainIcons;

  @NonNull
  public final RelativeLayout rlTopViewBg;

  @NonNull
  public final MaterialTextView textViewUpdateDetails;

  @NonNull
  public final MaterialTextView textViewUpdateHeading;

  @NonNull
  public final RelativeLayout toolbarMain;

  @NonNull
  public final RelativeLayout toolbarUpgrade;

  @NonNull
  public final TextView tvAppName;

  /**
   * Backed by the id tvAppName_, a different resource from the one behind tvAppName, so the two
   * fields point at two separate views.
   */
  @NonNull
  public final TextView tvAppName1;

  @NonNull
  public final MaterialTextView tvDownVol;

  @NonNull
  public final MaterialTextView tvUpVol;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private, so an instance can only come from bind, after every argument has already been checked
   * for null.
   */
  private ActivityPremiumConnectBinding(@NonNull DrawerLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton buttonNoThanks,
      @NonNull MaterialButton buttonUpdate, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imageViewDown, @NonNull ImageView imageViewUp,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMenu,
      @NonNull LinearLayout layoutMainSplit, @NonNull RelativeLayout layoutUpdate,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llTopView,
      @NonNull LinearLayout llUpgrade, @NonNull ScrollView llViewFree,
      @NonNull LinearLayout llViewPremium, @NonNull LinearLayout llVolume,
      @NonNull LinearLayout mainIcons, @NonNull RelativeLayout rlTopViewBg,
      @NonNull MaterialTextView textViewUpdateDetails,
      @NonNull MaterialTextView textViewUpdateHeading, @NonNull RelativeLayout toolbarMain,
      @NonNull RelativeLayout toolbarUpgrade, @NonNull TextView tvAppName,
      @NonNull TextView tvAppName1, @NonNull MaterialTextView tvDownVol,
      @NonNull MaterialTextView tvUpVol, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonNoThanks = buttonNoThanks;
    this.buttonUpdate = buttonUpdate;
    this.drawerLayout = drawerLayout;
    this.imageViewDown = imageViewDown;
    this.imageViewUp = imageViewUp;
    this.ivLocation = ivLocation;
    this.ivMenu = ivMenu;
    this.layoutMainSplit = layoutMainSplit;
    this.layoutUpdate = layoutUpdate;
    this.llLocation = llLocation;
    this.llTopView = llTopView;
    this.llUpgrade = llUpgrade;
    this.llViewFree = llViewFree;
    this.llViewPremium = llViewPremium;
    this.llVolume = llVolume;
    this.mainIcons = mainIcons;
    this.rlTopViewBg = rlTopViewBg;
    this.textViewUpdateDetails = textViewUpdateDetails;
    this.textViewUpdateHeading = textViewUpdateHeading;
    this.toolbarMain = toolbarMain;
    this.toolbarUpgrade = toolbarUpgrade;
    this.tvAppName = tvAppName;
    this.tvAppName1 = tvAppName1;
    this.tvDownVol = tvDownVol;
    this.tvUpVol = tvUpVol;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout that bind received, the top of the hierarchy that holds every other
    // field's view.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_premium_connect, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a required view is missing the exception is
      // thrown after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumConnectBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The block's only exit without a break is the return at its end, so the lines after the block
    // run only when a lookup has failed.
    missingId: {
      id = R.id.animationView;
      // findChildViewById returns null when it finds no view with the id; its generic result is
      // cast to the variable's declared type, so a view of the wrong class throws
      // ClassCastException here rather than breaking out.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonNoThanks;
      MaterialButton buttonNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoThanks == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      // drawerLayout is not found by id but is the root itself; a root of any other type throws
      // ClassCastException here, but only once the three lookups above have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      id = R.id.layoutMainSplit;
      LinearLayout layoutMainSplit = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainSplit == null) {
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

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_view_free;
      ScrollView llViewFree = ViewBindings.findChildViewById(rootView, id);
      if (llViewFree == null) {
        break missingId;
      }

      id = R.id.ll_view_premium;
      LinearLayout llViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (llViewPremium == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.main_icons;
      LinearLayout mainIcons = ViewBindings.findChildViewById(rootView, id);
      if (mainIcons == null) {
        break missingId;
      }

      id = R.id.rl_top_view_bg;
      RelativeLayout rlTopViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopViewBg == null) {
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

      id = R.id.toolbar_main;
      RelativeLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.toolbar_upgrade;
      RelativeLayout toolbarUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpgrade == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppName_;
      TextView tvAppName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName1 == null) {
        break missingId;
      }

      id = R.id.tv_down_vol;
      MaterialTextView tvDownVol = ViewBindings.findChildViewById(rootView, id);
      if (tvDownVol == null) {
        break missingId;
      }

      id = R.id.tv_up_vol;
      MaterialTextView tvUpVol = ViewBindings.findChildViewById(rootView, id);
      if (tvUpVol == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, so getRoot and the
      // drawerLayout field return the same view.
      return new ActivityPremiumConnectBinding((DrawerLayout) rootView, animationView,
          buttonNoThanks, buttonUpdate, drawerLayout, imageViewDown, imageViewUp, ivLocation, ivMenu,
          layoutMainSplit, layoutUpdate, llLocation, llTopView, llUpgrade, llViewFree,
          llViewPremium, llVolume, mainIcons, rlTopViewBg, textViewUpdateDetails,
          textViewUpdateHeading, toolbarMain, toolbarUpgrade, tvAppName, tvAppName1, tvDownVol,
          tvUpVol, tvUserType);
    }
    // id still holds the last id tried, which is the first one that failed; for a layout lacking
    // iv_menu, getResourceName yields the full name app.vava.vpn:id/iv_menu, even if ids checked
    // later are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
