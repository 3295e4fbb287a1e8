/*
 * Gives typed access to the views of the split tunneling settings layout. Both inflate overloads
 * inflate R.layout.activity_split_tunneling_settings and pass the new tree to bind. Callers that
 * already hold an inflated view call bind directly, so every instance goes through the same
 * checks. bind looks up eight children by id and, only if all are found, stores them with the root
 * ConstraintLayout in final fields; getRoot returns that root. A layout lacking any of these ids
 * fails inside bind with a NullPointerException naming the id.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

public final class ActivitySplitTunnelingSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearFocus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbarAccount;

  @NonNull
  public final View vSeparatorLine;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySplitTunnelingSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout clSearch,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivClearFocus, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout toolbarAccount, @NonNull View vSeparatorLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearFocus = ivClearFocus;
    this.recyclerView = recyclerView;
    this.toolbarAccount = toolbarAccount;
    this.vSeparatorLine = vSeparatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitTunnelingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitTunnelingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so inflate returns the layout's own root
    // rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_split_tunneling_settings, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is used here, so attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitTunnelingSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id; only full success reaches the return inside.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearFocus;
      AppCompatImageView ivClearFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFocus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_account;
      RelativeLayout toolbarAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccount == null) {
        break missingId;
      }

      id = R.id.vSeparatorLine;
      View vSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here, after all children were found.
      return new ActivitySplitTunnelingSettingsBinding((ConstraintLayout) rootView, btnSave,
          clSearch, etSearch, ivBack, ivClearFocus, recyclerView, toolbarAccount, vSeparatorLine);
    }
    // Turns the int id into its full resource name in the form package:id/entry; for example, the
    // name ends in id/btnSave when the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
