package app.welmevo.implementation.pump;

import app.welmevo.core.interfaces.pump.WarnColors;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The app's WarnColors; the screens that colour status values with it come with their parts. */
@Singleton
public class WarnColorsImpl implements WarnColors {

    @Inject
    public WarnColorsImpl(ResourceHelper rh, DateUtil dateUtil) {
    }
}
