package network.ramp.sdk.events.model

/**
 * Base of the widget's events; the type is fixed by each subclass and is not read from or
 * written to JSON.
 */
abstract class Event(val eventType: EventType)
