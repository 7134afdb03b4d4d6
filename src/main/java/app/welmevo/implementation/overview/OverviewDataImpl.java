package app.welmevo.implementation.overview;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OverviewDataImpl implements OverviewData {
    private final AppRepository repository;

    @Inject
    public OverviewDataImpl(AAPSLogger aapsLogger, ResourceHelper rh, DateUtil dateUtil, SP sp,
                            ActivePlugin activePlugin, DefaultValueHelper defaultValueHelper,
                            ProfileFunction profileFunction, AppRepository repository,
                            DecimalFormatter decimalFormatter) {
        this.repository = repository;
    }

    @Override
    public GlucoseValue lastBg() {
        return repository.getLastGlucoseValue().blockingGet();
    }
}
