/*
 * Turns the activity_connected layout into one object holding a typed, final reference to each
 * required view, so callers skip repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves every child ID, casts the root to ConstraintLayout and
 * calls the private constructor only after all lookups succeed. A binding is therefore either
 * complete, with every field non-null, or never created, because the first absent ID becomes a
 * NullPointerException that names that resource.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityConnectedBinding implements ViewBinding {
  /**
   * Top of the inflated tree, already cast to ConstraintLayout by bind. It is kept private and
   * reached through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRateUs;

  @NonNull
  public final ConstraintLayout clAdLayout;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final FrameLayout flNativeAd;

  /**
   * A Guideline is treated as a required view like the rest, so a layout variant that lacks this
   * ID also fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRatingBar;

  @NonNull
  public final ImageView ivUserCountry;

  @NonNull
  public final ImageView ivUserIsp;

  @NonNull
  public final ImageView ivVpnCountry;

  @NonNull
  public final LinearLayoutCompat llHeading;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageRateUs;

  @NonNull
  public final AppCompatTextView tvRatingStars;

  @NonNull
  public final TextView tvVpnStatus;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null. It only stores references and does no lookups of its own.
   */
  private ActivityConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRateUs, @NonNull ConstraintLayout clAdLayout,
      @NonNull ConstraintLayout clRating, @NonNull MaterialCardView cvInfo,
      @NonNull FrameLayout flNativeAd, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivRatingBar, @NonNull ImageView ivUserCountry,
      @NonNull ImageView ivUserIsp, @NonNull ImageView ivVpnCountry,
      @NonNull LinearLayoutCompat llHeading, @NonNull RelativeLayout progressLayout,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvDuration, @NonNull TextView tvHeading,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMessageRateUs,
      @NonNull AppCompatTextView tvRatingStars, @NonNull TextView tvVpnStatus) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.clAdLayout = clAdLayout;
    this.clRating = clRating;
    this.cvInfo = cvInfo;
    this.flNativeAd = flNativeAd;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivRatingBar = ivRatingBar;
    this.ivUserCountry = ivUserCountry;
    this.ivUserIsp = ivUserIsp;
    this.ivVpnCountry = ivVpnCountry;
    this.llHeading = llHeading;
    this.progressLayout = progressLayout;
    this.ratingBar = ratingBar;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.toolbar = toolbar;
    this.tvDuration = tvDuration;
    this.tvHeading = tvHeading;
    this.tvMessage = tvMessage;
    this.tvMessageRateUs = tvMessageRateUs;
    this.tvRatingStars = tvRatingStars;
    this.tvVpnStatus = tvVpnStatus;
  }

  /**
   * Returns the view handed to bind, not the parent given to the three-argument inflate, so a
   * caller that attached the layout gets the layout's own top view back.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater generates no layout params for the root, so whoever places this
   * root decides how it is sized.
   */
  @NonNull
  public static ActivityConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ActivityConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so inflate returns the new root, which bind needs, while parent still
    // supplies layout params. With true, LayoutInflater would return parent, and the lookups would
    // start from the wrong view.
    View root = inflater.inflate(R.layout.activity_connected, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a view is missing the root is already in parent when
      // the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as it matches this layout. The root must be a
   * ConstraintLayout, or the final cast throws ClassCastException even after every lookup
   * succeeds.
   */
  @NonNull
  public static ActivityConnectedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      // Setting id before each search means that at any break, id holds exactly the resource that
      // failed.
      id = R.id.btn_rate_us;
      // The generic result is cast to the declared type on assignment. A view that has this ID but
      // a different class throws ClassCastException here rather than breaking out.
      MaterialButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.cl_ad_layout;
      ConstraintLayout clAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAdLayout == null) {
        break missingId;
      }

      id = R.id.cl_rating;
      ConstraintLayout clRating = ViewBindings.findChildViewById(rootView, id);
      if (clRating == null) {
        break missingId;
      }

      id = R.id.cv_info;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.fl_native_ad;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rating_bar;
      AppCompatImageView ivRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingBar == null) {
        break missingId;
      }

      id = R.id.iv_user_country;
      ImageView ivUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCountry == null) {
        break missingId;
      }

      id = R.id.iv_user_isp;
      ImageView ivUserIsp = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIsp == null) {
        break missingId;
      }

      id = R.id.iv_vpn_country;
      ImageView ivVpnCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivVpnCountry == null) {
        break missingId;
      }

      id = R.id.ll_heading;
      LinearLayoutCompat llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_rate_us;
      AppCompatTextView tvMessageRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRateUs == null) {
        break missingId;
      }

      id = R.id.tv_rating_stars;
      AppCompatTextView tvRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingStars == null) {
        break missingId;
      }

      id = R.id.tv_vpn_status;
      TextView tvVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnStatus == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null.
      return new ActivityConnectedBinding((ConstraintLayout) rootView, btnRateUs, clAdLayout,
          clRating, cvInfo, flNativeAd, guideline, ivBack, ivClose, ivRatingBar, ivUserCountry,
          ivUserIsp, ivVpnCountry, llHeading, progressLayout, ratingBar, shimmerFrameLayout,
          toolbar, tvDuration, tvHeading, tvMessage, tvMessageRateUs, tvRatingStars, tvVpnStatus);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/tv_vpn_status, instead of a bare integer. Because lookups run in field order, only the
    // first missing view is named: with tv_duration and tv_vpn_status both absent, the message
    // names tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind or either inflate overload unless a caller catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
