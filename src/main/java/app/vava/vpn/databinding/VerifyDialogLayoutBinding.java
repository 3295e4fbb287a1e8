/*
 * Provides typed access to the verify_dialog_layout tree: a LinearLayout root, six
 * AppCompatEditText fields etDigitOne through etDigitSix, okBtn and tvSentMail. Inflation always
 * routes through bind, which performs eight id lookups and builds the binding only if all succeed.
 * The lookups run in alphabetical field order rather than digit order. That order decides which id
 * is reported when several views are absent. The fields are final and public, so a caller reads
 * them directly and cannot replace them.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

public final class VerifyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDigitFive;

  @NonNull
  public final AppCompatEditText etDigitFour;

  @NonNull
  public final AppCompatEditText etDigitOne;

  @NonNull
  public final AppCompatEditText etDigitSix;

  @NonNull
  public final AppCompatEditText etDigitThree;

  @NonNull
  public final AppCompatEditText etDigitTwo;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView tvSentMail;

  /**
   * Parameters follow the lookup order in bind (five, four, one, six, three, two). Because the six
   * edit texts share a type, swapping two arguments here would bind them to the wrong fields
   * without any error.
   */
  private VerifyDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDigitFive, @NonNull AppCompatEditText etDigitFour,
      @NonNull AppCompatEditText etDigitOne, @NonNull AppCompatEditText etDigitSix,
      @NonNull AppCompatEditText etDigitThree, @NonNull AppCompatEditText etDigitTwo,
      @NonNull AppCompatButton okBtn, @NonNull TextView tvSentMail) {
    this.rootView = rootView;
    this.etDigitFive = etDigitFive;
    this.etDigitFour = etDigitFour;
    this.etDigitOne = etDigitOne;
    this.etDigitSix = etDigitSix;
    this.etDigitThree = etDigitThree;
    this.etDigitTwo = etDigitTwo;
    this.okBtn = okBtn;
    this.tvSentMail = tvSentMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the root is attached to it below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.verify_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // If both et_digit_five and et_digit_one were absent, the exception names et_digit_five,
      // since it is checked first.
      id = R.id.et_digit_five;
      AppCompatEditText etDigitFive = ViewBindings.findChildViewById(rootView, id);
      if (etDigitFive == null) {
        break missingId;
      }

      id = R.id.et_digit_four;
      AppCompatEditText etDigitFour = ViewBindings.findChildViewById(rootView, id);
      if (etDigitFour == null) {
        break missingId;
      }

      id = R.id.et_digit_one;
      AppCompatEditText etDigitOne = ViewBindings.findChildViewById(rootView, id);
      if (etDigitOne == null) {
        break missingId;
      }

      id = R.id.et_digit_six;
      AppCompatEditText etDigitSix = ViewBindings.findChildViewById(rootView, id);
      if (etDigitSix == null) {
        break missingId;
      }

      id = R.id.et_digit_three;
      AppCompatEditText etDigitThree = ViewBindings.findChildViewById(rootView, id);
      if (etDigitThree == null) {
        break missingId;
      }

      id = R.id.et_digit_two;
      AppCompatEditText etDigitTwo = ViewBindings.findChildViewById(rootView, id);
      if (etDigitTwo == null) {
        break missingId;
      }

      // ok_btn is also looked up by the reward cancel dialog binding; each binding searches for it
      // only under its own root.
      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_sent_mail;
      TextView tvSentMail = ViewBindings.findChildViewById(rootView, id);
      if (tvSentMail == null) {
        break missingId;
      }

      // All eight lookups returned views; the root must also be a LinearLayout for this cast to
      // succeed.
      return new VerifyDialogLayoutBinding((LinearLayout) rootView, etDigitFive, etDigitFour,
          etDigitOne, etDigitSix, etDigitThree, etDigitTwo, okBtn, tvSentMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
