/*
 * Gives typed access to the views of the ad_with_media layout, whose root is a NativeAdView.
 * Callers either inflate the layout through one of the two inflate methods, which then pass the
 * root to bind, or call bind on a root that was inflated elsewhere. bind looks up all thirteen
 * child views by id in a fixed order and hands them to the private constructor. A returned object
 * therefore has every field set; if any lookup fails, no object is built and the exception names
 * the first id that could not be found.
 */
package app.vava.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vava.vpn.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdWithMediaBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView ad;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToActionMedia;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView adStore;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final CardView layoutThumbnail;

    @NonNull
    public final CardView layoutThumbnail1;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null before calling this.
     */
    private AdWithMediaBinding(@NonNull NativeAdView rootView, @NonNull TextView ad,
            @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToActionMedia, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull RatingBar adStars,
            @NonNull TextView adStore, @NonNull ConstraintLayout layoutButton,
            @NonNull CardView layoutThumbnail, @NonNull CardView layoutThumbnail1) {
        this.rootView = rootView;
        this.ad = ad;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToActionMedia = adCallToActionMedia;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.layoutButton = layoutButton;
        this.layoutThumbnail = layoutThumbnail;
        this.layoutThumbnail1 = layoutThumbnail1;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdWithMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout parameters for the root, so
        // the root's own layout attributes are not applied and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdWithMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // rather than the layout's own root, and bind needs that root. The parent, when given,
        // still lets the inflater build matching layout parameters, and attaching is done by hand
        // below. attachToParent may be true only with a non-null parent, since addView is then
        // called on it.
        View root = inflater.inflate(R.layout.ad_with_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdWithMediaBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, which reports its id.
        int id;
        // Each lookup stores its id in id before searching, so when one returns null the break
        // leaves id naming exactly that view. For example, if ad_media is missing, the six lookups
        // before it have succeeded, id holds R.id.ad_media, and the six after it never run.
        missingId: {
            id = R.id.ad;
            TextView ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.ad_advertiser;
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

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

            id = R.id.ad_call_to_action_media;
            AppCompatButton adCallToActionMedia = ViewBindings.findChildViewById(rootView, id);
            if (adCallToActionMedia == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_price;
            TextView adPrice = ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.ad_store;
            TextView adStore = ViewBindings.findChildViewById(rootView, id);
            if (adStore == null) {
                break missingId;
            }

            id = R.id.layout_button;
            ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layout_thumbnail;
            CardView layoutThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (layoutThumbnail == null) {
                break missingId;
            }

            id = R.id.layout_thumbnail1;
            CardView layoutThumbnail1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutThumbnail1 == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a NativeAdView. A root of any
            // other type fails here with a ClassCastException, even though all thirteen lookups
            // succeeded.
            return new AdWithMediaBinding((NativeAdView) rootView, ad, adAdvertiser, adAppIcon,
                    adBody, adCallToActionMedia, adHeadline, adMedia, adPrice, adStars, adStore,
                    layoutButton, layoutThumbnail, layoutThumbnail1);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never hands back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
