package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.TrendCalculator;
import app.welmevo.database.impl.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The app's TrendCalculator; the screens that show trends come with their parts. */
@Singleton
public class TrendCalculatorImpl implements TrendCalculator {
    @Inject
    public TrendCalculatorImpl(AppRepository repository, ResourceHelper rh) {
    }
}
