/*
 * Gives typed access to the views of the dialog_signing_user_consent_design layout: a
 * MaterialCardView root holding a go-back button, a close icon and two text views. inflate builds
 * the tree from the layout and passes it to bind. bind finds each child by id and stops at the
 * first one missing, reporting it by resource name; otherwise it passes all four to the private
 * constructor. All fields are final and set once, so an instance always refers to one fixed view
 * tree.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogSigningUserConsentDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMainMessage;

  @NonNull
  public final AppCompatTextView tvSubMessage;

  private DialogSigningUserConsentDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnGoBack, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvMainMessage, @NonNull AppCompatTextView tvSubMessage) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.ivClose = ivClose;
    this.tvMainMessage = tvMainMessage;
    this.tvSubMessage = tvSubMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigningUserConsentDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is left
    // unattached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigningUserConsentDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signing_user_consent_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigningUserConsentDesignBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in the order written. When, say, iv_close is absent, btn_go_back has already
    // been found and id now holds R.id.iv_close; the break then skips the remaining lookups and
    // the return, landing on the throw below.
    missingId: {
      id = R.id.btn_go_back;
      MaterialButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_main_message;
      AppCompatTextView tvMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMessage == null) {
        break missingId;
      }

      id = R.id.tv_sub_message;
      AppCompatTextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMessage == null) {
        break missingId;
      }

      return new DialogSigningUserConsentDesignBinding((MaterialCardView) rootView, btnGoBack,
          ivClose, tvMainMessage, tvSubMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
