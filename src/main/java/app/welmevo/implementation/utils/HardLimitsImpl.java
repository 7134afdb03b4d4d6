package app.welmevo.implementation.utils;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.database.impl.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HardLimitsImpl implements HardLimits {

    @Inject
    public HardLimitsImpl(AAPSLogger aapsLogger, UiInteraction uiInteraction, SP sp, ResourceHelper rh,
                          Context context, AppRepository repository) {
    }
}
