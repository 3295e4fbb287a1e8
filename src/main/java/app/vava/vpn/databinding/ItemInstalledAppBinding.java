/*
 * Gives typed access to the three child views of the item_installed_app layout, whose root is a
 * ConstraintLayout. Inflation goes through the three-argument inflate, which hands the new root to
 * bind. bind looks up checkBox, ivInstalledAppLogo and tvInstalledAppName in that order and builds
 * the binding only when all three are found. An absent child ends bind with a NullPointerException
 * naming its id, so no binding holds a null field.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

public final class ItemInstalledAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView ivInstalledAppLogo;

  @NonNull
  public final AppCompatTextView tvInstalledAppName;

  private ItemInstalledAppBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageView ivInstalledAppLogo,
      @NonNull AppCompatTextView tvInstalledAppName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivInstalledAppLogo = ivInstalledAppLogo;
    this.tvInstalledAppName = tvInstalledAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstalledAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstalledAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the inflated root, not the parent;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_installed_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstalledAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivInstalledAppLogo;
      AppCompatImageView ivInstalledAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInstalledAppLogo == null) {
        break missingId;
      }

      id = R.id.tvInstalledAppName;
      AppCompatTextView tvInstalledAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledAppName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemInstalledAppBinding((ConstraintLayout) rootView, checkBox, ivInstalledAppLogo,
          tvInstalledAppName);
    }
    // id still holds the value set just before the failed lookup, so only the first absent view is
    // named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
