/*
 * Defines a two-value enum that @Parcelize makes Parcelable, so Android can pass it in Bundles and
 * Intents.
 */
package network.ramp.sdk.facade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Flow : Parcelable {
    OFFRAMP,
    ONRAMP,
}
