// Stand-in for the Cloud Firestore SDK (not served by Maven Central): a collection of documents.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(path, documentPath);
    }
}
