// Stand-in for the Cloud Firestore SDK (not served by Maven Central): a read document, or a
// missing one (exists() false).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> fields;

    DocumentSnapshot(@Nullable Map<String, Object> fields) {
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    @Nullable
    public Object get(@NonNull String field) {
        return fields == null ? null : fields.get(field);
    }

    @Nullable
    public String getString(@NonNull String field) {
        return (String) get(field);
    }
}
