/*
 * Connects the post-splash screen's layout to typed fields: a continue button, middle and rate-us
 * panels, upgrade text, a toolbar and app-name text, plus the root itself. Either inflate method
 * builds the tree from activity_after_splash and passes its root to bind. bind resolves the
 * children by ID in field order and throws on the first one that is missing. A returned binding
 * therefore always has every field set.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAfterSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final RelativeLayout layoutRateUs;

  /**
   * This is the same object as rootView; bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialTextView textViewUpgradeToPremium;

  @NonNull
  public final RelativeLayout toolbarMain;

  @NonNull
  public final TextView tvAppName;

  private ActivityAfterSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull RelativeLayout layoutMiddle,
      @NonNull RelativeLayout layoutRateUs, @NonNull RelativeLayout main,
      @NonNull MaterialTextView textViewUpgradeToPremium, @NonNull RelativeLayout toolbarMain,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.layoutMiddle = layoutMiddle;
    this.layoutRateUs = layoutRateUs;
    this.main = main;
    this.textViewUpgradeToPremium = textViewUpgradeToPremium;
    this.toolbarMain = toolbarMain;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the layout root, while the parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_after_splash, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      RelativeLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layoutRateUs;
      RelativeLayout layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }

      // The child lookups search below the root, so the root itself is taken by cast, and the
      // binding holds it twice, as rootView and as main. Because the cast sits inside the block, a
      // root of the wrong type throws ClassCastException before the last three views are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.textViewUpgradeToPremium;
      MaterialTextView textViewUpgradeToPremium = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpgradeToPremium == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      RelativeLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivityAfterSplashBinding((RelativeLayout) rootView, buttonContinue, layoutMiddle,
          layoutRateUs, main, textViewUpgradeToPremium, toolbarMain, tvAppName);
    }
    // The id at this point is the one whose lookup failed. For example, a tree lacking only
    // tvAppName passes the other five lookups and the cast, then reports tvAppName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
