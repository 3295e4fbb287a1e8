/*
 * Gives typed access to the ok_btn button and the two text views of the connect_dialog_layout
 * layout, whose root is a RelativeLayout. inflate creates the tree and hands its root to bind.
 * bind looks up the three children in a fixed order and returns a binding only when all are found.
 * Otherwise it throws an exception naming the first id that came back null.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

public final class ConnectDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton okBtn;

    @NonNull
    public final TextView tvMessageDialog;

    @NonNull
    public final TextView tvTitleDialog;

    /**
     * Private, so instances come only from bind, after all three views have been checked.
     */
    private ConnectDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton okBtn, @NonNull TextView tvMessageDialog,
            @NonNull TextView tvTitleDialog) {
        this.rootView = rootView;
        this.okBtn = okBtn;
        this.tvMessageDialog = tvMessageDialog;
        this.tvTitleDialog = tvTitleDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root for bind. Attaching is
        // done afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.connect_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectDialogLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, which reports its id.
        int id;
        // For example, if tv_message_dialog is missing, ok_btn has already been found, id holds
        // R.id.tv_message_dialog at the break, and tv_title_dialog is not searched.
        missingId: {
            id = R.id.ok_btn;
            AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.tv_message_dialog;
            TextView tvMessageDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageDialog == null) {
                break missingId;
            }

            id = R.id.tv_title_dialog;
            TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDialog == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with a ClassCastException.
            return new ConnectDialogLayoutBinding((RelativeLayout) rootView, okBtn, tvMessageDialog,
                    tvTitleDialog);
        }
        // Reached only after a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
