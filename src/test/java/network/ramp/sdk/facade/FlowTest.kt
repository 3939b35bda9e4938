/*
 * Checks that Flow.OFFRAMP, put into an Intent as a Parcelable, comes back equal after its extras
 * are written to a Parcel and read back.
 */
package network.ramp.sdk.facade

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowTest {
    @Test
    fun flowSurvivesAParcel() {
        val extras = Intent().putExtra("flow", Flow.OFFRAMP as Parcelable).extras!!
        val parcel = Parcel.obtain()
        parcel.writeBundle(extras)
        // Rewinds to the start so that reading sees what was just written.
        parcel.setDataPosition(0)
        // Flow's class loader is needed to rebuild the Flow inside the bundle.
        val read = parcel.readBundle(Flow::class.java.classLoader)!!
        parcel.recycle()
        assertEquals(Flow.OFFRAMP, Intent().putExtras(read).getParcelableExtra("flow", Flow::class.java))
    }
}
