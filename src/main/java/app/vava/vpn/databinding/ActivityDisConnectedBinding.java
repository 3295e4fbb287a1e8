/*
 * Collects the views of the activity_dis_connected layout into a single holder, so screen code can
 * reach them by typed fields instead of by ID. inflate creates the tree and delegates to bind.
 * bind checks 22 child IDs in a fixed order, starting with btn_go_back, and constructs the holder
 * only once none is absent. Any missing ID stops the process with an exception naming it, so no
 * partly filled instance ever exists. The fields are final and set once.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityDisConnectedBinding implements ViewBinding {
  /**
   * Root of this layout as a ConstraintLayout. getRoot returns it so the whole tree can be placed
   * or shown as one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoBack;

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
   * Looked up and checked like every other view, so removing this guideline from the layout makes
   * bind throw.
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
  public final AppCompatTextView tvMainMessage;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageRateUs;

  @NonNull
  public final AppCompatTextView tvRatingStars;

  @NonNull
  public final TextView tvVpnStatus;

  /**
   * Callable only from bind, which has already rejected null for each view. The constructor just
   * copies the references into fields.
   */
  private ActivityDisConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBack, @NonNull MaterialButton btnRateUs,
      @NonNull ConstraintLayout clAdLayout, @NonNull ConstraintLayout clRating,
      @NonNull MaterialCardView cvInfo, @NonNull FrameLayout flNativeAd,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivRatingBar,
      @NonNull LinearLayoutCompat llHeading, @NonNull RelativeLayout progressLayout,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvDuration, @NonNull TextView tvHeading,
      @NonNull AppCompatTextView tvMainMessage, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvMessageRateUs, @NonNull AppCompatTextView tvRatingStars,
      @NonNull TextView tvVpnStatus) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnRateUs = btnRateUs;
    this.clAdLayout = clAdLayout;
    this.clRating = clRating;
    this.cvInfo = cvInfo;
    this.flNativeAd = flNativeAd;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivRatingBar = ivRatingBar;
    this.llHeading = llHeading;
    this.progressLayout = progressLayout;
    this.ratingBar = ratingBar;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.toolbar = toolbar;
    this.tvDuration = tvDuration;
    this.tvHeading = tvHeading;
    this.tvMainMessage = tvMainMessage;
    this.tvMessage = tvMessage;
    this.tvMessageRateUs = tvMessageRateUs;
    this.tvRatingStars = tvRatingStars;
    this.tvVpnStatus = tvVpnStatus;
  }

  /**
   * Always returns the tree's own top view, never the container passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent or container layout params. Attaching it is the caller's job.
   */
  @NonNull
  public static ActivityDisConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityDisConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false so that the returned view is the layout root that bind
    // searches. parent is used only to compute the root's layout params.
    View root = inflater.inflate(R.layout.activity_dis_connected, parent, false);
    if (attachToParent) {
      // Runs before bind, so a failed bind still leaves the new root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must come from this layout and be a ConstraintLayout. Otherwise the cast when
   * constructing throws ClassCastException after the searches.
   */
  @NonNull
  public static ActivityDisConnectedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      // id is updated before each search, so on a break it names precisely the view that was not
      // found.
      id = R.id.btn_go_back;
      // Assigning the generic lookup result inserts a cast to the declared type. A view with this
      // ID but another class fails here with ClassCastException instead of taking the break.
      MaterialButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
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

      id = R.id.tv_main_message;
      AppCompatTextView tvMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMessage == null) {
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

      // Only reached when none of the 22 lookups found null.
      return new ActivityDisConnectedBinding((ConstraintLayout) rootView, btnGoBack, btnRateUs,
          clAdLayout, clRating, cvInfo, flNativeAd, guideline, ivBack, ivClose, ivRatingBar,
          llHeading, progressLayout, ratingBar, shimmerFrameLayout, toolbar, tvDuration, tvHeading,
          tvMainMessage, tvMessage, tvMessageRateUs, tvRatingStars, tvVpnStatus);
    }
    // Converts the numeric ID to its resource name, for example one ending in id/btn_go_back.
    // Since the searches run in order, only the first gap is reported: if btn_go_back and
    // tv_main_message are both missing, only btn_go_back appears.
    String missingId = rootView.getResources().getResourceName(id);
    // As an unchecked exception it leaves bind and both inflate overloads unless a caller catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
