/*
 * Gives typed access to the no_btn and yes_btn buttons of the confirm_dialog_layout_2 layout,
 * whose root is a LinearLayout. inflate creates the tree and passes its root to bind. bind finds
 * both buttons and returns a binding holding them, or throws an exception naming whichever id it
 * failed to find first. ConfirmDialogLayoutBinding checks the same two ids, but against a
 * different layout.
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

public final class ConfirmDialogLayout2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton noBtn;

    @NonNull
    public final AppCompatButton yesBtn;

    /**
     * Private, so instances come only from bind once both buttons are found.
     */
    private ConfirmDialogLayout2Binding(@NonNull LinearLayout rootView,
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
    public static ConfirmDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back for bind. If attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.confirm_dialog_layout_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogLayout2Binding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, which reports its id.
        int id;
        // If no_btn is missing, id still holds R.id.no_btn at the break and yes_btn is never
        // searched.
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

            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new ConfirmDialogLayout2Binding((LinearLayout) rootView, noBtn, yesBtn);
        }
        // Only a failed lookup reaches this point, with id naming that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
