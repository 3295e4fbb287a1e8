// Stand-in for androidx.viewbinding:viewbinding (not served at a usable version): the interface
// every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
