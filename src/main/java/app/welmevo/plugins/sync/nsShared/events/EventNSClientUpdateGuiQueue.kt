/*
 * Fieldless EventUpdateGui subclass, told apart from its siblings by its type alone.
 */
package app.welmevo.plugins.sync.nsShared.events

import app.welmevo.core.interfaces.rx.events.EventUpdateGui

class EventNSClientUpdateGuiQueue : EventUpdateGui()
