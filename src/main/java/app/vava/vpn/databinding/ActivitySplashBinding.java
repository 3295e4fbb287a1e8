/*
 * Gives typed access to the views of the activity_splash layout: a RelativeLayout root holding an
 * animation, a logo, an error text, and labels for the app name, retry and version. The two
 * inflate methods both end in bind, which resolves each required id in order. bind reuses the root
 * itself as the main field and throws with the name of the first id it cannot find.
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
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView logo;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than looking it up
   * by id.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Typed as MaterialTextView and found by the id tv_app_name, so the layout's view must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvAppName;

  @NonNull
  public final MaterialTextView tvRetry;

  @NonNull
  public final MaterialTextView tvVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView error, @NonNull ImageView logo,
      @NonNull RelativeLayout main, @NonNull MaterialTextView tvAppName,
      @NonNull MaterialTextView tvRetry, @NonNull MaterialTextView tvVersion) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.error = error;
    this.logo = logo;
    this.main = main;
    this.tvAppName = tvAppName;
    this.tvRetry = tvRetry;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so the returned
    // root is the splash layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order, and the first null result skips to the throw after the block.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // main is the root cast to RelativeLayout, not a found child; a root of another type fails
      // here only after the three lookups above have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_app_name;
      MaterialTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      MaterialTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, so getRoot and the main field return
      // the same view.
      return new ActivitySplashBinding((RelativeLayout) rootView, animationView, error, logo, main,
          tvAppName, tvRetry, tvVersion);
    }
    // id still holds the failed lookup's id; for a layout lacking tv_retry the message names
    // app.vava.vpn:id/tv_retry, even if tv_version is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
