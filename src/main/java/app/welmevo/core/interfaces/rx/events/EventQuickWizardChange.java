package app.welmevo.core.interfaces.rx.events;

/** A quick wizard entry was added, changed, moved or removed. */
public class EventQuickWizardChange extends Event {
}
