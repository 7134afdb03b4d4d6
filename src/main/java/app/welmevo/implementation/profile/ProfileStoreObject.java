package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.HardLimits;

import javax.inject.Inject;

/** Profiles as Nightscout keeps them. */
public class ProfileStoreObject {
    @Inject AAPSLogger aapsLogger;
    @Inject ActivePlugin activePlugin;
    @Inject Config config;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject HardLimits hardLimits;
}
