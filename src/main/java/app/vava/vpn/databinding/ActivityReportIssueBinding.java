/*
 * Gives typed access to the views of the activity_report_issue layout: a text field and the
 * TextInputLayout around it, a details label, a progress container, and the toolbar pieces.
 * Control runs from inflate to bind to the private constructor. bind checks the eight ids in field
 * order and throws with the name of the first one it cannot find, so no partly filled binding is
 * ever returned.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityReportIssueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised field name keeps the resource id CommentsOutlinedTextField exactly as written
   * in the layout.
   */
  @NonNull
  public final TextInputLayout CommentsOutlinedTextField;

  /**
   * Exposed as its own field even though it sits inside the TextInputLayout, so callers can read
   * and edit the entered text without going through the outer layout.
   */
  @NonNull
  public final TextInputEditText editTextTextBox;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutMiddle;

  /**
   * Required like every other view, so it must exist in the hierarchy; findViewById finds views
   * whatever their visibility, so hiding it in the layout does not make bind fail.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final MaterialTextView textViewDetails;

  @NonNull
  public final RelativeLayout toolbarMain;

  private ActivityReportIssueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout CommentsOutlinedTextField,
      @NonNull TextInputEditText editTextTextBox, @NonNull AppCompatImageView imageViewLogo,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutMiddle,
      @NonNull RelativeLayout progressLayout, @NonNull MaterialTextView textViewDetails,
      @NonNull RelativeLayout toolbarMain) {
    this.rootView = rootView;
    this.CommentsOutlinedTextField = CommentsOutlinedTextField;
    this.editTextTextBox = editTextTextBox;
    this.imageViewLogo = imageViewLogo;
    this.ivBack = ivBack;
    this.layoutMiddle = layoutMiddle;
    this.progressLayout = progressLayout;
    this.textViewDetails = textViewDetails;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflate's result as the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_report_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportIssueBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each null lookup breaks out with id still set to the view that was not found.
    missingId: {
      id = R.id.CommentsOutlinedTextField;
      // The generic lookup result is cast to TextInputLayout, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      TextInputLayout CommentsOutlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (CommentsOutlinedTextField == null) {
        break missingId;
      }

      id = R.id.editTextTextBox;
      TextInputEditText editTextTextBox = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextBox == null) {
        break missingId;
      }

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

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      MaterialTextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      RelativeLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all eight lookups have succeeded, so a root
      // of another type throws ClassCastException here.
      return new ActivityReportIssueBinding((RelativeLayout) rootView, CommentsOutlinedTextField,
          editTextTextBox, imageViewLogo, ivBack, layoutMiddle, progressLayout, textViewDetails,
          toolbarMain);
    }
    // Turns the failing id into its full resource name, such as app.vava.vpn:id/progressLayout,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
