/*
 * Wraps the inflated widget_activity layout and gives typed access to its root container, its
 * progress bar and the widget web view. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each required child by ID and throws if any is absent.
 */
package network.ramp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import network.ramp.sdk.R;
import network.ramp.sdk.ui.webview.RampWidgetWebView;

/**
 * View binding for the widget_activity layout.
 */
public final class WidgetActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RampWidgetWebView webView;

  private WidgetActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMainContainer, @NonNull ProgressBar progressBar,
      @NonNull RampWidgetWebView webView) {
    this.rootView = rootView;
    this.activityMainContainer = activityMainContainer;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that attachment happens only in the step below.
    // If attachToParent is true, parent must be non-null or addView throws.
    @NonNull View root = inflater.inflate(R.layout.widget_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so a break leaves the ID of the
    // missing view for the error message below.
    missingId: {
      // The root view itself serves as the container, so rootView must be a ConstraintLayout or
      // this cast throws ClassCastException.
      @NonNull ConstraintLayout activityMainContainer = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      @NonNull ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      @NonNull RampWidgetWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The same object is passed twice, because the root and the container are one view.
      return new WidgetActivityBinding(activityMainContainer, activityMainContainer,
          progressBar, webView);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
