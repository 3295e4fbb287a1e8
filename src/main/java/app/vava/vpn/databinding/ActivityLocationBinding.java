/*
 * Binds the search field, menu icon, list and two containers of the activity_location layout,
 * whose root is a LinearLayout, to non-null fields. The inflate overloads inflate that layout and
 * pass the root to bind, which finds each view by id and throws on the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final RelativeLayout toolbarLocation;

  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivMenu, @NonNull RecyclerView rvLocation,
      @NonNull RelativeLayout searchView, @NonNull RelativeLayout toolbarLocation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMenu = ivMenu;
    this.rvLocation = rvLocation;
    this.searchView = searchView;
    this.toolbarLocation = toolbarLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachment is done on the next line. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      // Typed as EditText, so the view under et_search must be an EditText or a subclass, or the
      // implicit cast throws ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      // iv_menu is also looked up by ActivityFreeConnectBinding. The search is limited to this
      // root, so the shared id name is harmless.
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.search_view;
      RelativeLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_location;
      RelativeLayout toolbarLocation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLocation == null) {
        break missingId;
      }

      return new ActivityLocationBinding((LinearLayout) rootView, etSearch, ivMenu, rvLocation,
          searchView, toolbarLocation);
    }
    // id holds the lookup that failed. With et_search and iv_menu found but rv_location missing,
    // the message names rv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
