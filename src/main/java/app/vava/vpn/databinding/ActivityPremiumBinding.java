/*
 * Binds the activity_premium layout: nineteen child views under a RelativeLayout root. They form
 * four sets of package image, item container, price text and title text for one, three, six and
 * twelve months, plus a back image, a main text and a toolbar container. inflate builds the layout
 * and passes the root to bind, or bind takes an existing tree directly. bind looks the views up
 * one by one, throws a NullPointerException naming the first id that is missing, and otherwise
 * casts the root and hands all nineteen views to the private constructor.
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

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the root of the tree to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPackageOne;

  @NonNull
  public final ImageView imageViewPackageSix;

  @NonNull
  public final ImageView imageViewPackageThree;

  @NonNull
  public final ImageView imageViewPackagetwelve;

  @NonNull
  public final RelativeLayout itemOneMonth;

  @NonNull
  public final RelativeLayout itemSixMonth;

  @NonNull
  public final RelativeLayout itemThreeMonth;

  @NonNull
  public final RelativeLayout itemTwelveMonth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialTextView textViewMain;

  @NonNull
  public final RelativeLayout toolbarPremium;

  /**
   * The price fields are plain TextView while the titles are MaterialTextView. bind casts each
   * found view to the declared type, so a layout view whose class is neither that type nor a
   * subclass throws ClassCastException.
   */
  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final MaterialTextView tvOneTitle;

  @NonNull
  public final TextView tvSixPrice;

  @NonNull
  public final MaterialTextView tvSixTitle;

  @NonNull
  public final TextView tvThreePrice;

  @NonNull
  public final MaterialTextView tvThreeTitle;

  @NonNull
  public final TextView tvTwelvePrice;

  @NonNull
  public final MaterialTextView tvTwelveTitle;

  /**
   * Only bind calls this, after all nineteen lookups have succeeded; argument order must match the
   * parameter list, since many neighbours share a type and a swap would still compile.
   */
  private ActivityPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPackageOne, @NonNull ImageView imageViewPackageSix,
      @NonNull ImageView imageViewPackageThree, @NonNull ImageView imageViewPackagetwelve,
      @NonNull RelativeLayout itemOneMonth, @NonNull RelativeLayout itemSixMonth,
      @NonNull RelativeLayout itemThreeMonth, @NonNull RelativeLayout itemTwelveMonth,
      @NonNull ImageView ivBack, @NonNull MaterialTextView textViewMain,
      @NonNull RelativeLayout toolbarPremium, @NonNull TextView tvOnePrice,
      @NonNull MaterialTextView tvOneTitle, @NonNull TextView tvSixPrice,
      @NonNull MaterialTextView tvSixTitle, @NonNull TextView tvThreePrice,
      @NonNull MaterialTextView tvThreeTitle, @NonNull TextView tvTwelvePrice,
      @NonNull MaterialTextView tvTwelveTitle) {
    this.rootView = rootView;
    this.imageViewPackageOne = imageViewPackageOne;
    this.imageViewPackageSix = imageViewPackageSix;
    this.imageViewPackageThree = imageViewPackageThree;
    this.imageViewPackagetwelve = imageViewPackagetwelve;
    this.itemOneMonth = itemOneMonth;
    this.itemSixMonth = itemSixMonth;
    this.itemThreeMonth = itemThreeMonth;
    this.itemTwelveMonth = itemTwelveMonth;
    this.ivBack = ivBack;
    this.textViewMain = textViewMain;
    this.toolbarPremium = toolbarPremium;
    this.tvOnePrice = tvOnePrice;
    this.tvOneTitle = tvOneTitle;
    this.tvSixPrice = tvSixPrice;
    this.tvSixTitle = tvSixTitle;
    this.tvThreePrice = tvThreePrice;
    this.tvThreeTitle = tvThreeTitle;
    this.tvTwelvePrice = tvTwelvePrice;
    this.tvTwelveTitle = tvTwelveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params while attachToRoot false leaves attaching to the step below;
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with root possibly already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can name whichever lookup failed last.
    int id;
    missingId: {
      id = R.id.imageViewPackageOne;
      ImageView imageViewPackageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPackageOne == null) {
        break missingId;
      }

      id = R.id.imageViewPackageSix;
      ImageView imageViewPackageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPackageSix == null) {
        break missingId;
      }

      id = R.id.imageViewPackageThree;
      ImageView imageViewPackageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPackageThree == null) {
        break missingId;
      }

      id = R.id.imageViewPackagetwelve;
      ImageView imageViewPackagetwelve = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPackagetwelve == null) {
        break missingId;
      }

      // The id constants use underscores (item_one_month) while the fields use camel case; the
      // layout must define the id constant, not the field name.
      id = R.id.item_one_month;
      RelativeLayout itemOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemOneMonth == null) {
        break missingId;
      }

      id = R.id.item_six_month;
      RelativeLayout itemSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemSixMonth == null) {
        break missingId;
      }

      id = R.id.item_three_month;
      RelativeLayout itemThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeMonth == null) {
        break missingId;
      }

      id = R.id.item_twelve_month;
      RelativeLayout itemTwelveMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemTwelveMonth == null) {
        break missingId;
      }

      // Lookups search only under rootView, so this id resolves within this layout's tree alone.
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

      // Example: a layout lacking toolbar_premium ends the block here with id set to
      // R.id.toolbar_premium, and the later lookups never run.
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

      id = R.id.tv_six_price;
      TextView tvSixPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSixPrice == null) {
        break missingId;
      }

      id = R.id.tv_six_title;
      MaterialTextView tvSixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSixTitle == null) {
        break missingId;
      }

      id = R.id.tv_three_price;
      TextView tvThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvThreePrice == null) {
        break missingId;
      }

      id = R.id.tv_three_title;
      MaterialTextView tvThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_twelve_price;
      TextView tvTwelvePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelvePrice == null) {
        break missingId;
      }

      id = R.id.tv_twelve_title;
      MaterialTextView tvTwelveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelveTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityPremiumBinding((RelativeLayout) rootView, imageViewPackageOne,
          imageViewPackageSix, imageViewPackageThree, imageViewPackagetwelve, itemOneMonth,
          itemSixMonth, itemThreeMonth, itemTwelveMonth, ivBack, textViewMain, toolbarPremium,
          tvOnePrice, tvOneTitle, tvSixPrice, tvSixTitle, tvThreePrice, tvThreeTitle,
          tvTwelvePrice, tvTwelveTitle);
    }
    // Turns the failing id into its package:type/entry name, for example a message ending in
    // ":id/tv_six_price" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
