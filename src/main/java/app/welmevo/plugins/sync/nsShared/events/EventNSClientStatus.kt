/*
 * Status event whose text is mutable; getStatus ignores the context and returns that text.
 */
package app.welmevo.plugins.sync.nsShared.events

import android.content.Context
import app.welmevo.core.interfaces.rx.events.EventStatus

class EventNSClientStatus(var text: String) : EventStatus() {
    override fun getStatus(context: Context): String = text
}
