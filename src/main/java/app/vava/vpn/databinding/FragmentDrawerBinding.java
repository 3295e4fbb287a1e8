/*
 * Gives typed access to the fragment_drawer layout: a RelativeLayout root with a top area, a menu
 * LinearLayout, a menu icon, an app-name label, a divider and nine rl rows. The inflate overloads
 * build the tree and pass it to bind. bind resolves all fourteen child ids in a fixed order and
 * only then calls the private constructor. Callers reach each view through its public final field,
 * and nothing else is stored.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

public final class FragmentDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View dividerPassword;

  @NonNull
  public final LinearLayout drawerMenu;

  @NonNull
  public final RelativeLayout drawerTop;

  @NonNull
  public final ImageView ivMenu;

  /**
   * The rl fields are RelativeLayout rows, each looked up by its own id in bind in the same order
   * as these declarations.
   */
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlLikeUs;

  @NonNull
  public final RelativeLayout rlMyAccount;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlReportIssue;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSplitTunneling;

  @NonNull
  public final TextView tvAppNameDrawer;

  /**
   * Takes the fourteen views in the argument order bind uses and stores them unchanged. Being
   * private, it is reached only after every lookup has succeeded.
   */
  private FragmentDrawerBinding(@NonNull RelativeLayout rootView, @NonNull View dividerPassword,
      @NonNull LinearLayout drawerMenu, @NonNull RelativeLayout drawerTop, @NonNull ImageView ivMenu,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlFaq,
      @NonNull RelativeLayout rlLikeUs, @NonNull RelativeLayout rlMyAccount,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlReportIssue, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlSplitTunneling, @NonNull TextView tvAppNameDrawer) {
    this.rootView = rootView;
    this.dividerPassword = dividerPassword;
    this.drawerMenu = drawerMenu;
    this.drawerTop = drawerTop;
    this.ivMenu = ivMenu;
    this.rlAbout = rlAbout;
    this.rlFaq = rlFaq;
    this.rlLikeUs = rlLikeUs;
    this.rlMyAccount = rlMyAccount;
    this.rlPassword = rlPassword;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlReportIssue = rlReportIssue;
    this.rlShare = rlShare;
    this.rlSplitTunneling = rlSplitTunneling;
    this.tvAppNameDrawer = tvAppNameDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. If attachToParent is true, the root is then added with addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Fourteen lookups run in declaration order. For example, if rl_share is missing, the first
    // eleven succeed and id is left as R.id.rl_share. The break then jumps past the return, the
    // thrown message names that id, and rl_split_tunneling and tv_app_name_drawer are never
    // searched.
    missingId: {
      id = R.id.dividerPassword;
      View dividerPassword = ViewBindings.findChildViewById(rootView, id);
      if (dividerPassword == null) {
        break missingId;
      }

      id = R.id.drawer_menu;
      LinearLayout drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.drawer_top;
      RelativeLayout drawerTop = ViewBindings.findChildViewById(rootView, id);
      if (drawerTop == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_faq;
      RelativeLayout rlFaq = ViewBindings.findChildViewById(rootView, id);
      if (rlFaq == null) {
        break missingId;
      }

      id = R.id.rl_like_us;
      RelativeLayout rlLikeUs = ViewBindings.findChildViewById(rootView, id);
      if (rlLikeUs == null) {
        break missingId;
      }

      id = R.id.rl_my_account;
      RelativeLayout rlMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAccount == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_report_issue;
      RelativeLayout rlReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (rlReportIssue == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_split_tunneling;
      RelativeLayout rlSplitTunneling = ViewBindings.findChildViewById(rootView, id);
      if (rlSplitTunneling == null) {
        break missingId;
      }

      id = R.id.tv_app_name_drawer;
      TextView tvAppNameDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameDrawer == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, matching getRoot's return type; any other
      // root class throws ClassCastException here.
      return new FragmentDrawerBinding((RelativeLayout) rootView, dividerPassword, drawerMenu,
          drawerTop, ivMenu, rlAbout, rlFaq, rlLikeUs, rlMyAccount, rlPassword, rlPrivacyPolicy,
          rlReportIssue, rlShare, rlSplitTunneling, tvAppNameDrawer);
    }
    // Runs only after a break. It turns the stored id into its full resource name, so the
    // NullPointerException text shows the id's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
