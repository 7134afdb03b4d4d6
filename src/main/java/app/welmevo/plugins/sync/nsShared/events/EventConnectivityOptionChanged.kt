/*
 * Event pairing a connected flag with a blocking-reason string for subscribers.
 */
package app.welmevo.plugins.sync.nsShared.events

import app.welmevo.core.interfaces.rx.events.Event

class EventConnectivityOptionChanged(
    val blockingReason: String,
    val connected: Boolean
) : Event()
