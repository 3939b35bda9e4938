// Stand-in for AndroidX's view binding library (androidx.viewbinding), which no reachable
// registry serves: only what this project calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding of one layout. */
public interface ViewBinding {
  /** The outermost view of the bound layout. */
  @NonNull
  View getRoot();
}
