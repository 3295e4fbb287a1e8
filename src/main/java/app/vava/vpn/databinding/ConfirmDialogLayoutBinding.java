/*
 * Gives typed access to the no_btn and yes_btn buttons of the confirm_dialog_layout layout, whose
 * root is a LinearLayout. inflate creates the tree and hands the root to bind. bind finds both
 * buttons and returns a binding holding them, or throws an exception naming the first id it could
 * not find. ConfirmDialogLayout2Binding checks the same two ids, but in the
 * confirm_dialog_layout_2 layout.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

public final class ConfirmDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton noBtn;

    @NonNull
    public final AppCompatButton yesBtn;

    /**
     * Private, so an instance exists only after bind has found both buttons.
     */
    private ConfirmDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton noBtn, @NonNull AppCompatButton yesBtn) {
        this.rootView = rootView;
        this.noBtn = noBtn;
        this.yesBtn = yesBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is this layout's root. Attaching happens
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.confirm_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, which reports its id.
        int id;
        // The order matters for the message: if both buttons are missing, id holds R.id.no_btn at
        // the break, so only no_btn is reported.
        missingId: {
            id = R.id.no_btn;
            AppCompatButton noBtn = ViewBindings.findChildViewById(rootView, id);
            if (noBtn == null) {
                break missingId;
            }

            id = R.id.yes_btn;
            AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the root is not a LinearLayout.
            return new ConfirmDialogLayoutBinding((LinearLayout) rootView, noBtn, yesBtn);
        }
        // The numeric id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
