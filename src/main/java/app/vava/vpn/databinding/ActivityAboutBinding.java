/*
 * Connects the about screen's layout to typed fields, so callers can reach its logo, back icon,
 * middle panel, detail and version text, and toolbar without doing their own lookups. Either
 * inflate method builds the view tree from activity_about and passes its root to bind. bind finds
 * each required child by ID and fails on the first one that is absent. Every reference is final,
 * so an instance stays tied to the one tree it was built from.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.material.textview.MaterialTextView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final MaterialTextView textViewDetails;

  @NonNull
  public final MaterialTextView textViewVersion;

  @NonNull
  public final RelativeLayout toolbarMain;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewLogo, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutMiddle, @NonNull MaterialTextView textViewDetails,
      @NonNull MaterialTextView textViewVersion, @NonNull RelativeLayout toolbarMain) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.ivBack = ivBack;
    this.layoutMiddle = layoutMiddle;
    this.textViewDetails = textViewDetails;
    this.textViewVersion = textViewVersion;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // returned view is the layout's root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      RelativeLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      MaterialTextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      MaterialTextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      RelativeLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here.
      return new ActivityAboutBinding((RelativeLayout) rootView, imageViewLogo, ivBack,
          layoutMiddle, textViewDetails, textViewVersion, toolbarMain);
    }
    // This line is reached only after a break, so id holds the first ID that came back null. For
    // example, if the logo and back icon exist but layoutMiddle does not, the message names
    // layoutMiddle and the three later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
