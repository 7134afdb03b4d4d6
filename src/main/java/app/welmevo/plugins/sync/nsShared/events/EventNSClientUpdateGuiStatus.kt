/*
 * Fieldless EventUpdateGui subclass; subscribers distinguish it from the data and queue signals by
 * type.
 */
package app.welmevo.plugins.sync.nsShared.events

import app.welmevo.core.interfaces.rx.events.EventUpdateGui

class EventNSClientUpdateGuiStatus : EventUpdateGui()
