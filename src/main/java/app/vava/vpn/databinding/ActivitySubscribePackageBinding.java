/*
 * Gives typed access to the views of R.layout.activity_subscribe_package. It looks up the same
 * seven ids as ActivitySubscribeBinding plus an animation view and buy and sign-in buttons, and
 * also keeps a main field. inflate inflates the layout and passes it to bind. bind resolves ten
 * children by id, takes the root itself as main, and builds the holder only if nothing is missing.
 * getRoot and main return the same RelativeLayout, and any absent id ends bind with a
 * NullPointerException naming that id.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySubscribePackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnBuySubscription;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final ImageView imageViewPackagetwelve;

  @NonNull
  public final RelativeLayout itemTwelveMonth;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a looked-up child: bind sets it to the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialTextView textViewMain;

  @NonNull
  public final RelativeLayout toolbarPremium;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final MaterialTextView tvOneTitle;

  /**
   * Private; only bind calls it, passing the root twice, as rootView and as main.
   */
  private ActivitySubscribePackageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnBuySubscription,
      @NonNull MaterialButton btnSignIn, @NonNull ImageView imageViewPackagetwelve,
      @NonNull RelativeLayout itemTwelveMonth, @NonNull ImageView ivBack,
      @NonNull RelativeLayout main, @NonNull MaterialTextView textViewMain,
      @NonNull RelativeLayout toolbarPremium, @NonNull TextView tvOnePrice,
      @NonNull MaterialTextView tvOneTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnBuySubscription = btnBuySubscription;
    this.btnSignIn = btnSignIn;
    this.imageViewPackagetwelve = imageViewPackagetwelve;
    this.itemTwelveMonth = itemTwelveMonth;
    this.ivBack = ivBack;
    this.main = main;
    this.textViewMain = textViewMain;
    this.toolbarPremium = toolbarPremium;
    this.tvOnePrice = tvOnePrice;
    this.tvOneTitle = tvOneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root. Attaching happens
    // below, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_subscribe_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribePackageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // id always names the view currently being searched, so breaking out reports the first absent
    // one in this order.
    missingId: {
      id = R.id.animationView;
      // The layout must hold a LottieAnimationView, or a subclass of it, under this id; any other
      // view type throws ClassCastException at this assignment.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_buy_subscription;
      MaterialButton btnBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySubscription == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.imageViewPackagetwelve;
      ImageView imageViewPackagetwelve = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPackagetwelve == null) {
        break missingId;
      }

      id = R.id.item_twelve_month;
      RelativeLayout itemTwelveMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemTwelveMonth == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main needs no lookup or null check and leaves id unchanged. This cast runs before the last
      // four lookups, so a root that is not a RelativeLayout throws ClassCastException even if a
      // later child is also missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.textViewMain;
      MaterialTextView textViewMain = ViewBindings.findChildViewById(rootView, id);
      if (textViewMain == null) {
        break missingId;
      }

      id = R.id.toolbar_premium;
      RelativeLayout toolbarPremium = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPremium == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      TextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      MaterialTextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast again for rootView, matching
      // main.
      return new ActivitySubscribePackageBinding((RelativeLayout) rootView, animationView,
          btnBuySubscription, btnSignIn, imageViewPackagetwelve, itemTwelveMonth, ivBack, main,
          textViewMain, toolbarPremium, tvOnePrice, tvOneTitle);
    }
    // For example, if only btn_sign_in is absent, the first two lookups pass, the third breaks
    // out, and the message ends with the btn_sign_in resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
