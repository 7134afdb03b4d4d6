package app.welmevo.core.interfaces.rx.events;

/** The main screen rebuilds its tabs: the plugins shown changed. */
public class EventRebuildTabs extends Event {
}
