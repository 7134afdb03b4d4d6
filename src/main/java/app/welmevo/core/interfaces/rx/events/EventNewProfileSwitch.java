package app.welmevo.core.interfaces.rx.events;

import app.welmevo.core.interfaces.profile.Profile;

/** A profile switch was recorded: its profile is the one in effect, whose basal rates the pump gets. */
public class EventNewProfileSwitch extends Event {
    public final Profile profile;

    public EventNewProfileSwitch(Profile profile) {
        this.profile = profile;
    }
}
