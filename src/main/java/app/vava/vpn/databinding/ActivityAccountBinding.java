/*
 * Connects the account screen's layout to typed fields: three action buttons, back and language
 * icons, rows for account type, expiry and language, an expiry progress bar, a toolbar and three
 * text views. Either inflate method builds the tree from activity_account and passes its root to
 * bind. bind resolves all thirteen children by ID, in the same order as the fields, before it
 * constructs the object. Only a fully resolved set reaches the private constructor, so every
 * public field is non-null once an instance exists.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * This field is typed as LinearLayout; the cast in bind is what guarantees that type, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBuyPremium;

  @NonNull
  public final AppCompatButton btnLinkPurchase;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLang;

  @NonNull
  public final LinearLayout llAccountType;

  @NonNull
  public final LinearLayout llExpiry;

  @NonNull
  public final LinearLayout llLang;

  @NonNull
  public final ProgressBar pbExpiry;

  @NonNull
  public final RelativeLayout toolbarAccount;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBuyPremium, @NonNull AppCompatButton btnLinkPurchase,
      @NonNull AppCompatButton btnLogout, @NonNull ImageView ivBack, @NonNull ImageView ivLang,
      @NonNull LinearLayout llAccountType, @NonNull LinearLayout llExpiry,
      @NonNull LinearLayout llLang, @NonNull ProgressBar pbExpiry,
      @NonNull RelativeLayout toolbarAccount, @NonNull TextView tvExpiry, @NonNull TextView tvLang,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBuyPremium = btnBuyPremium;
    this.btnLinkPurchase = btnLinkPurchase;
    this.btnLogout = btnLogout;
    this.ivBack = ivBack;
    this.ivLang = ivLang;
    this.llAccountType = llAccountType;
    this.llExpiry = llExpiry;
    this.llLang = llLang;
    this.pbExpiry = pbExpiry;
    this.toolbarAccount = toolbarAccount;
    this.tvExpiry = tvExpiry;
    this.tvLang = tvLang;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root, so its XML layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout parameters. Attaching
    // stays false so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // Adding the view by hand is what honours attachToParent; with a null parent and true, this
      // line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The ID is stored before each lookup, so whichever lookup breaks out leaves its own ID
      // behind for the error message.
      id = R.id.btnBuyPremium;
      AppCompatButton btnBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPremium == null) {
        break missingId;
      }

      id = R.id.btn_link_purchase;
      AppCompatButton btnLinkPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkPurchase == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.llAccountType;
      LinearLayout llAccountType = ViewBindings.findChildViewById(rootView, id);
      if (llAccountType == null) {
        break missingId;
      }

      id = R.id.llExpiry;
      LinearLayout llExpiry = ViewBindings.findChildViewById(rootView, id);
      if (llExpiry == null) {
        break missingId;
      }

      id = R.id.llLang;
      LinearLayout llLang = ViewBindings.findChildViewById(rootView, id);
      if (llLang == null) {
        break missingId;
      }

      id = R.id.pb_expiry;
      ProgressBar pbExpiry = ViewBindings.findChildViewById(rootView, id);
      if (pbExpiry == null) {
        break missingId;
      }

      id = R.id.toolbar_account;
      RelativeLayout toolbarAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccount == null) {
        break missingId;
      }

      id = R.id.tv_expiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though all
      // thirteen children were found.
      return new ActivityAccountBinding((LinearLayout) rootView, btnBuyPremium, btnLinkPurchase,
          btnLogout, ivBack, ivLang, llAccountType, llExpiry, llLang, pbExpiry, toolbarAccount,
          tvExpiry, tvLang, tvType);
    }
    // If the tree has every view except tv_lang, the twelfth lookup breaks out with id set to
    // R.id.tv_lang, tv_type is never looked up, and the message carries tv_lang's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
