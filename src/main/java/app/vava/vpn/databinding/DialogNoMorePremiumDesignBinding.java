/*
 * Binds the views of the dialog_no_more_premium_design layout, whose root is a MaterialCardView,
 * to typed fields so callers skip repeated lookups by id. Either inflate overload creates the view
 * tree and hands it to bind, which looks up the four child views in a fixed order and builds the
 * object through the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Every field is set once and never changes, and no instance exists unless all four
 * views were found.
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

public final class DialogNoMorePremiumDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMainMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every view it receives has already
   * passed the null checks.
   */
  private DialogNoMorePremiumDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnGoBack, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvMainMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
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
  public static DialogNoMorePremiumDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoMorePremiumDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params here. The attach is done by addView below, and a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.dialog_no_more_premium_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoMorePremiumDesignBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNoMorePremiumDesignBinding((MaterialCardView) rootView, btnGoBack, ivClose,
          tvMainMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
