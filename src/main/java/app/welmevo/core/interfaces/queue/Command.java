package app.welmevo.core.interfaces.queue;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import javax.inject.Inject;

/** A job for the pump. Subclasses receive their fields from the injector. */
public abstract class Command {
    @Inject protected AAPSLogger aapsLogger;
    @Inject protected ResourceHelper rh;
}
