/*
 * Holds typed references to the views of the dialog_update_app_design layout: two MaterialButtons
 * and two MaterialTextViews under a MaterialCardView root. Instances come only from bind, which
 * either inflate overload calls on a freshly inflated tree. bind resolves the four ids in turn and
 * fails at the first one it cannot find. The binding keeps no state beyond these final view
 * references and the root returned by getRoot.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogUpdateAppDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonNoThanks;

  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final MaterialTextView textViewUpdateDetails;

  @NonNull
  public final MaterialTextView textViewUpdateHeading;

  private DialogUpdateAppDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonNoThanks, @NonNull MaterialButton buttonUpdate,
      @NonNull MaterialTextView textViewUpdateDetails,
      @NonNull MaterialTextView textViewUpdateHeading) {
    this.rootView = rootView;
    this.buttonNoThanks = buttonNoThanks;
    this.buttonUpdate = buttonUpdate;
    this.textViewUpdateDetails = textViewUpdateDetails;
    this.textViewUpdateHeading = textViewUpdateHeading;
  }

  /**
   * Returns the card itself rather than a plain View, narrowing the return type of
   * ViewBinding.getRoot so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_app_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppDesignBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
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

      // The cast assumes the root passed in is a MaterialCardView. A root of another type raises
      // ClassCastException here, after all four lookups have succeeded.
      return new DialogUpdateAppDesignBinding((MaterialCardView) rootView, buttonNoThanks,
          buttonUpdate, textViewUpdateDetails, textViewUpdateHeading);
    }
    // getResourceName turns the int id into its package:type/entry name, for example ending in
    // id/buttonUpdate when that button is missing, so the exception text names the view instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
