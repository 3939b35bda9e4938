/*
 * Checks under Robolectric that the widget activity's binding inflates its layout with the root,
 * progress bar and web view tied to the right ids, and that bind reports a missing required view
 * by its resource name.
 */
package network.ramp.sdk.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import network.ramp.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetActivityBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflateFindsProgressBarAndWebView() {
        val binding = WidgetActivityBinding.inflate(LayoutInflater.from(context))
        // The root is activityMainContainer itself, so the layout's outer view carries that id.
        assertSame(binding.root, binding.activityMainContainer)
        assertSame(binding.progressBar, binding.root.findViewById(R.id.progressBar))
        assertSame(binding.webView, binding.root.findViewById(R.id.webView))
    }

    @Test
    fun bindNamesTheMissingView() {
        val binding = WidgetActivityBinding.inflate(LayoutInflater.from(context))
        // Removing webView before rebinding makes bind's lookup fail; the expected message uses
        // the package-qualified id name.
        binding.root.removeView(binding.webView)
        val error = assertThrows(NullPointerException::class.java) { WidgetActivityBinding.bind(binding.root) }
        assertEquals("Missing required view with ID: network.ramp.sdk:id/webView", error.message)
    }
}
