/*
 * Robolectric shadows that make Play Core's update and review factories return the library's
 * testing fakes instead of managers backed by the Play Store. Tests set
 * UpdateFactory.availableVersionCode before the app creates its update manager to control whether
 * an update is offered.
 */
package app.vava;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Shadows that hand the app Play Core's own fake managers in place of the Play Store's. */
public final class PlayCoreFakes {
    /** Offers an immediate update to {@link #availableVersionCode} when that is above 0. */
    @Implements(AppUpdateManagerFactory.class)
    public static class UpdateFactory {
        /**
         * Static, so a test must set it before the app calls create; at 0 or below the fake
         * manager offers nothing.
         */
        public static int availableVersionCode;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            FakeAppUpdateManager manager = new FakeAppUpdateManager(context);
            // For example, a value of 42 makes the fake report version 42 as available for an
            // IMMEDIATE update.
            if (availableVersionCode > 0) manager.setUpdateAvailable(availableVersionCode, AppUpdateType.IMMEDIATE);
            return manager;
        }
    }

    @Implements(ReviewManagerFactory.class)
    public static class ReviewFactory {
        @Implementation
        protected static ReviewManager create(Context context) {
            // No state is configured, so the fake review flow runs with its defaults.
            return new FakeReviewManager(context);
        }
    }
}
