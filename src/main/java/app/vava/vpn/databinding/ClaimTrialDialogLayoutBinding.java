/*
 * Gives typed access to the five child views of the claim_trial_dialog_layout layout, whose root
 * is a RelativeLayout. Both inflate methods create the view tree and then call bind, which can
 * also wrap a root that was inflated elsewhere. bind checks each child by id in a fixed order. It
 * returns a binding only when all five are found, and otherwise throws an exception naming the
 * first missing id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

public final class ClaimTrialDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgTrialError;

    @NonNull
    public final LinearLayout llTopDialog;

    @NonNull
    public final AppCompatButton okBtn;

    @NonNull
    public final TextView tvClaimTrialTitle;

    @NonNull
    public final TextView tvMessageDialog;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private ClaimTrialDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgTrialError, @NonNull LinearLayout llTopDialog,
            @NonNull AppCompatButton okBtn, @NonNull TextView tvClaimTrialTitle,
            @NonNull TextView tvMessageDialog) {
        this.rootView = rootView;
        this.imgTrialError = imgTrialError;
        this.llTopDialog = llTopDialog;
        this.okBtn = okBtn;
        this.tvClaimTrialTitle = tvClaimTrialTitle;
        this.tvMessageDialog = tvMessageDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClaimTrialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClaimTrialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns this layout's root rather than the
        // parent. Attaching, when asked for, happens afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.claim_trial_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClaimTrialDialogLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, which reports its id.
        int id;
        // Before each search the id of that view is stored in id. For example, if ok_btn is
        // missing, id holds R.id.ok_btn at the break, and tv_claim_trial_title and
        // tv_message_dialog are never looked up.
        missingId: {
            id = R.id.img_trial_error;
            ImageView imgTrialError = ViewBindings.findChildViewById(rootView, id);
            if (imgTrialError == null) {
                break missingId;
            }

            id = R.id.ll_top_dialog;
            LinearLayout llTopDialog = ViewBindings.findChildViewById(rootView, id);
            if (llTopDialog == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.tv_claim_trial_title;
            TextView tvClaimTrialTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimTrialTitle == null) {
                break missingId;
            }

            id = R.id.tv_message_dialog;
            TextView tvMessageDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageDialog == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another type fails here with a
            // ClassCastException.
            return new ClaimTrialDialogLayoutBinding((RelativeLayout) rootView, imgTrialError,
                    llTopDialog, okBtn, tvClaimTrialTitle, tvMessageDialog);
        }
        // Reached only by a break. The id is turned into its resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
