/*
 * Holds typed references to the views of the item_faq layout so callers can reach them without
 * their own id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * five child views by id and passes them, with the root, to the private constructor. The fields
 * are final and set once, so a binding always reflects the tree it was built from. If a required
 * child is absent, bind throws instead of returning a partial binding.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout llAnsView;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final MaterialTextView tvAns;

  @NonNull
  public final MaterialTextView tvQuestion;

  private ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout llAnsView, @NonNull RelativeLayout rlQuestion,
      @NonNull MaterialTextView tvAns, @NonNull MaterialTextView tvQuestion) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.llAnsView = llAnsView;
    this.rlQuestion = rlQuestion;
    this.tvAns = tvAns;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done separately below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.llAnsView;
      LinearLayout llAnsView = ViewBindings.findChildViewById(rootView, id);
      if (llAnsView == null) {
        break missingId;
      }

      id = R.id.rlQuestion;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.tvAns;
      MaterialTextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; for any other view type, bind
      // throws ClassCastException after all five lookups succeed.
      return new ItemFaqBinding((LinearLayout) rootView, arrowIcon, llAnsView, rlQuestion, tvAns,
          tvQuestion);
    }
    // Reached only through a break, with id holding the lookup that returned null; if arrow_icon
    // is found but llAnsView is not, the message names llAnsView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
