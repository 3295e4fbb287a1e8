// Stand-in for the Firebase Cloud Messaging SDK (not served by Maven Central): getToken() gives a
// random registration token that stays the same for the life of the process.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static String token;

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Completes on the main looper, as the SDK's listeners run there. */
    @NonNull
    public Task<String> getToken() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            synchronized (FirebaseMessaging.class) {
                if (token == null) {
                    token = UUID.randomUUID().toString().replace("-", "");
                }
                return token;
            }
        });
    }
}
