/*
 * Gives typed access to the six child views of the banner_ad layout, whose root is a NativeAdView.
 * inflate builds the view tree and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks the children in a fixed order. It either returns a binding with
 * every field set or throws an exception naming the first id it could not find.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class BannerAdBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final CardView icon;

    @NonNull
    public final ConstraintLayout nativeOuterView;

    @NonNull
    public final TextView textView3;

    /**
     * Private, so the only way to get an instance is through bind, after every view has been
     * found.
     */
    private BannerAdBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
            @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull CardView icon,
            @NonNull ConstraintLayout nativeOuterView, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adHeadline = adHeadline;
        this.icon = icon;
        this.nativeOuterView = nativeOuterView;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root detached and without layout parameters from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root, which
        // bind needs. A given parent is still used for layout parameters. If attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.banner_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerAdBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, which reports its id.
        int id;
        // id always holds the id of the lookup in progress. For example, if native_outer_view is
        // absent, the break leaves id as R.id.native_outer_view, and the textView3 lookup is
        // skipped.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.icon;
            CardView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.native_outer_view;
            ConstraintLayout nativeOuterView = ViewBindings.findChildViewById(rootView, id);
            if (nativeOuterView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the root passed to bind is not a
            // NativeAdView.
            return new BannerAdBinding((NativeAdView) rootView, adAppIcon, adBody, adHeadline, icon,
                    nativeOuterView, textView3);
        }
        // Only a break from a failed lookup gets here. The resource name is used in the message
        // instead of the bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
