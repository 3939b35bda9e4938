/*
 * Tags each widget event; every Event subclass passes one fixed constant.
 */
package network.ramp.sdk.events.model

enum class EventType {
    WIDGET_CLOSE,
    WIDGET_CONFIG_DONE,
    WIDGET_CONFIG_FAILED,
    OPEN_LINK,
    SEND_CRYPTO,
    SEND_CRYPTO_RESULT
}
