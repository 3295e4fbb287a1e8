/*
 * Gives typed access to the single yes_btn button of the confirm_restore_layout layout, whose root
 * is a LinearLayout. inflate creates the tree and passes its root to bind. bind either returns a
 * binding holding the button or throws an exception naming the missing id. With only one lookup,
 * bind checks it with a plain if rather than a labelled block.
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

public final class ConfirmRestoreLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton yesBtn;

    /**
     * Private, so an instance exists only once bind has found yes_btn.
     */
    private ConfirmRestoreLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton yesBtn) {
        this.rootView = rootView;
        this.yesBtn = yesBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned and bound. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.confirm_restore_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmRestoreLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.yes_btn;
        AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
        // A null result means yes_btn is absent under rootView. The exception then carries its
        // resource name rather than the bare integer.
        if (yesBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Fails with a ClassCastException if the root is not a LinearLayout.
        return new ConfirmRestoreLayoutBinding((LinearLayout) rootView, yesBtn);
    }
}
