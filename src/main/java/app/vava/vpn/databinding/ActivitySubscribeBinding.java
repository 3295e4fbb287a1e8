/*
 * Gives typed access to the views of R.layout.activity_subscribe. The inflate overloads inflate
 * that layout and delegate to bind. bind resolves seven children by id and, only when all exist,
 * keeps them with the root RelativeLayout in public final fields. A missing id ends bind with a
 * NullPointerException naming it.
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

import com.google.android.material.textview.MaterialTextView;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPackagetwelve;

  @NonNull
  public final RelativeLayout itemTwelveMonth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialTextView textViewMain;

  @NonNull
  public final RelativeLayout toolbarPremium;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final MaterialTextView tvOneTitle;

  /**
   * Private; bind is its only caller, and it calls it only after each lookup has succeeded.
   */
  private ActivitySubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPackagetwelve, @NonNull RelativeLayout itemTwelveMonth,
      @NonNull ImageView ivBack, @NonNull MaterialTextView textViewMain,
      @NonNull RelativeLayout toolbarPremium, @NonNull TextView tvOnePrice,
      @NonNull MaterialTextView tvOneTitle) {
    this.rootView = rootView;
    this.imageViewPackagetwelve = imageViewPackagetwelve;
    this.itemTwelveMonth = itemTwelveMonth;
    this.ivBack = ivBack;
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
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; when attaching is requested, it is
    // done next by hand.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, despite the nullable marking.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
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
      // tvOnePrice accepts any TextView, but the MaterialTextView lookups need that class or a
      // subclass. The generic lookup is cast at assignment, so a plain TextView under tv_one_title
      // throws ClassCastException.
      MaterialTextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivitySubscribeBinding((RelativeLayout) rootView, imageViewPackagetwelve,
          itemTwelveMonth, ivBack, textViewMain, toolbarPremium, tvOnePrice, tvOneTitle);
    }
    // id holds the failed lookup's id, so the message ends with that resource's name; for example,
    // it is R.id.toolbar_premium when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
