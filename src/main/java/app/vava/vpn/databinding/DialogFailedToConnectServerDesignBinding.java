/*
 * Wraps the failed-to-connect dialog's view tree, from
 * R.layout.dialog_failed_to_connect_server_design, in a binding whose root is a Material card.
 * inflate builds the tree and passes its root to bind. bind resolves the retry button, the close
 * icon, and the title and main message text views, then calls the private constructor with all
 * four.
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

public final class DialogFailedToConnectServerDesignBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card without a cast at the caller.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMainMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFailedToConnectServerDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnRetry, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvMainMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivClose = ivClose;
    this.tvMainMessage = tvMainMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailedToConnectServerDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailedToConnectServerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the card, not parent; when attachToParent is true
    // it is added afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.dialog_failed_to_connect_server_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailedToConnectServerDesignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run btn_retry, iv_close, tv_main_message, tv_title in turn; the first null ends
      // the block with id still set to that view's id.
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView; the child
      // lookups above do not check the root's type.
      return new DialogFailedToConnectServerDesignBinding((MaterialCardView) rootView, btnRetry,
          ivClose, tvMainMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
