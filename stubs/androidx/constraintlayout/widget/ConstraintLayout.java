// Stand-in for AndroidX's ConstraintLayout, which no reachable registry serves: a plain layout
// that stacks its children from the top left, as a ConstraintLayout does with unconstrained views.
// It reads no constraint attributes.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The library class also has a constructor taking a default style attribute; this stub has none.
 */
public class ConstraintLayout extends FrameLayout {
  public ConstraintLayout(Context context) {
    super(context);
  }

  public ConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
