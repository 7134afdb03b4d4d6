/*
 * Fieldless EventUpdateGui subclass; only its type tells subscribers which GUI signal this is.
 */
package app.welmevo.plugins.sync.nsShared.events

import app.welmevo.core.interfaces.rx.events.EventUpdateGui

class EventNSClientUpdateGuiData : EventUpdateGui()
