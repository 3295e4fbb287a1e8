/*
 * Binds the views of the activity_password_generator layout to typed final fields, so callers
 * reach them without repeated lookups. An instance comes from either inflate overload, which
 * inflates the layout and hands its root to bind, or from calling bind on a tree already inflated
 * from that layout. bind resolves twelve required child ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Once all twelve are found, it casts the
 * root to LinearLayout and passes every view to the private constructor.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPasswordGeneratorBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is LinearLayout because bind casts the tree's root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBuyPremium;

  @NonNull
  public final AppCompatButton btnCopy;

  /**
   * Looked up by the id btn_link_purchase; the layout must use that id constant, whatever the
   * field is called.
   */
  @NonNull
  public final AppCompatButton btnLinkPurchase;

  @NonNull
  public final MaterialCheckBox checkBoxLowercase;

  @NonNull
  public final MaterialCheckBox checkBoxNumbers;

  @NonNull
  public final MaterialCheckBox checkBoxSymbols;

  @NonNull
  public final MaterialCheckBox checkBoxUppercase;

  @NonNull
  public final EditText editTextMaxLength;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccountType;

  @NonNull
  public final MaterialTextView textViewPassword;

  @NonNull
  public final RelativeLayout toolbarAccount;

  /**
   * Private, so instances come only through bind, which has already checked every view; each field
   * is set once here and never reassigned.
   */
  private ActivityPasswordGeneratorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBuyPremium, @NonNull AppCompatButton btnCopy,
      @NonNull AppCompatButton btnLinkPurchase, @NonNull MaterialCheckBox checkBoxLowercase,
      @NonNull MaterialCheckBox checkBoxNumbers, @NonNull MaterialCheckBox checkBoxSymbols,
      @NonNull MaterialCheckBox checkBoxUppercase, @NonNull EditText editTextMaxLength,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAccountType,
      @NonNull MaterialTextView textViewPassword, @NonNull RelativeLayout toolbarAccount) {
    this.rootView = rootView;
    this.btnBuyPremium = btnBuyPremium;
    this.btnCopy = btnCopy;
    this.btnLinkPurchase = btnLinkPurchase;
    this.checkBoxLowercase = checkBoxLowercase;
    this.checkBoxNumbers = checkBoxNumbers;
    this.checkBoxSymbols = checkBoxSymbols;
    this.checkBoxUppercase = checkBoxUppercase;
    this.editTextMaxLength = editTextMaxLength;
    this.ivBack = ivBack;
    this.llAccountType = llAccountType;
    this.textViewPassword = textViewPassword;
    this.toolbarAccount = toolbarAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the attach to the step below. When attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_password_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws even though root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordGeneratorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btnBuyPremium;
      // The returned view is cast to the declared variable type, so a view of another class under
      // this id throws ClassCastException instead of yielding null.
      AppCompatButton btnBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPremium == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_link_purchase;
      AppCompatButton btnLinkPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkPurchase == null) {
        break missingId;
      }

      id = R.id.checkBoxLowercase;
      MaterialCheckBox checkBoxLowercase = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLowercase == null) {
        break missingId;
      }

      id = R.id.checkBoxNumbers;
      MaterialCheckBox checkBoxNumbers = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNumbers == null) {
        break missingId;
      }

      id = R.id.checkBoxSymbols;
      MaterialCheckBox checkBoxSymbols = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSymbols == null) {
        break missingId;
      }

      id = R.id.checkBoxUppercase;
      MaterialCheckBox checkBoxUppercase = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxUppercase == null) {
        break missingId;
      }

      id = R.id.editTextMaxLength;
      EditText editTextMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (editTextMaxLength == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAccountType;
      LinearLayout llAccountType = ViewBindings.findChildViewById(rootView, id);
      if (llAccountType == null) {
        break missingId;
      }

      id = R.id.textViewPassword;
      MaterialTextView textViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_account;
      RelativeLayout toolbarAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the tree's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityPasswordGeneratorBinding((LinearLayout) rootView, btnBuyPremium, btnCopy,
          btnLinkPurchase, checkBoxLowercase, checkBoxNumbers, checkBoxSymbols, checkBoxUppercase,
          editTextMaxLength, ivBack, llAccountType, textViewPassword, toolbarAccount);
    }
    // getResourceName returns the full name in package:type/entry form; for example, if btnCopy
    // was missing, id holds R.id.btnCopy and the message ends in ":id/btnCopy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
