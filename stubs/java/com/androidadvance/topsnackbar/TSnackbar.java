// Stand-in for the TSnackbar library (com.androidadvance:topsnackbar, not served by Maven Central):
// a message bar shown at the top of the nearest content frame, hidden after 2.75 s (LENGTH_LONG, the
// one length the app asks for). The view is built in code: a FrameLayout holding the message
// TextView (id snackbar_text) and an action.
package com.androidadvance.topsnackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TSnackbar {
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final FrameLayout view;
    private final TextView actionView;

    private TSnackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        view = new FrameLayout(parent.getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        int padding = Math.round(14 * parent.getResources().getDisplayMetrics().density);
        TextView message = new TextView(parent.getContext());
        message.setId(R.id.snackbar_text);
        message.setText(text);
        message.setPadding(padding, padding, padding, padding);
        view.addView(message, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        actionView = new TextView(parent.getContext());
        actionView.setVisibility(View.GONE);
        view.addView(actionView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @NonNull
    public static TSnackbar make(@NonNull View view, @NonNull CharSequence text, int duration) {
        return new TSnackbar(findParent(view), text);
    }

    /** The activity's content frame above the view, or else the outermost frame found. */
    private static ViewGroup findParent(View view) {
        FrameLayout fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (FrameLayout) view;
                }
                fallback = (FrameLayout) view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return fallback;
    }

    @NonNull
    public TSnackbar setActionTextColor(int color) {
        actionView.setTextColor(color);
        return this;
    }

    @NonNull
    public View getView() {
        return view;
    }

    public void show() {
        if (view.getParent() == null) {
            parent.addView(view);
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> parent.removeView(view), 2750);
    }
}
