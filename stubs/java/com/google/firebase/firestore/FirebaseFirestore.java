// Stand-in for the Cloud Firestore SDK (not served by Maven Central): documents are read from the
// JSON file named by the system property standin.firestore, shaped
// {"<collection>": {"<document>": {<fields>}}}.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
