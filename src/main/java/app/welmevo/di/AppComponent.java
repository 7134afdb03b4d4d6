package app.welmevo.di;

import app.welmevo.MainApp;
import app.welmevo.core.validators.di.ValidatorsModule;
import app.welmevo.database.impl.DatabaseModule;
import app.welmevo.implementation.di.CommandQueueModule;
import app.welmevo.implementation.di.ImplementationModule;
import app.welmevo.plugins.configuration.di.SetupWizardModule;
import app.welmevo.plugins.main.di.PluginsModule;
import app.welmevo.plugins.source.di.SourceModule;
import app.welmevo.plugins.sync.di.SyncModule;
import app.welmevo.pump.virtual.di.VirtualPumpModule;
import app.welmevo.shared.impl.di.SharedImplModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import info.lorbelio.androidaps.danar.di.DanaRModule;
import info.lorbelio.androidaps.insight.di.InsightModule;
import info.lorbelio.androidaps.plugins.pump.common.di.RileyLinkModule;
import info.lorbelio.androidaps.plugins.pump.jalbeto.dagger.JalbetoModule;
import info.lorbelio.androidaps.plugins.pump.medtronic.di.MedtronicModule;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.di.OmnipodDashModule;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.di.OmnipodErosModule;
import info.lorbelio.pump.combo.di.ComboActivitiesModule;
import info.lorbelio.pump.combov2.di.ComboV2ActivitiesModule;
import info.lorbelio.pump.common.di.PumpCommonModule;
import info.lorbelio.pump.dana.di.DanaModule;
import info.lorbelio.pump.danars.di.DanaRSModule;
import info.lorbelio.pump.diaconn.di.DiaconnG8Module;
import info.lorbelio.pump.medtrum.di.MedtrumCommModule;
import info.lorbelio.pump.medtrum.di.MedtrumModule;

import javax.inject.Singleton;

/** The app's graph: MainApp is injected from it, and every screen and worker through it. */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        PluginsListModule.class,
        ActivitiesModule.class,
        ReceiversModule.class,
        SharedImplModule.class,
        DatabaseModule.class,
        ImplementationModule.class,
        ValidatorsModule.class,
        VirtualPumpModule.class,
        CommandQueueModule.class,
        PumpCommonModule.class,
        SourceModule.class,
        PluginsModule.class,
        PendingPartsModule.class,
        SetupWizardModule.class,
        DanaModule.class,
        DanaRModule.class,
        DanaRSModule.class,
        JalbetoModule.class,
        MedtrumModule.class,
        MedtrumCommModule.class,
        RileyLinkModule.class,
        MedtronicModule.class,
        OmnipodDashModule.class,
        OmnipodErosModule.class,
        DiaconnG8Module.class,
        ComboActivitiesModule.class,
        ComboV2ActivitiesModule.class,
        InsightModule.class,
        SyncModule.class
})
public interface AppComponent extends AndroidInjector<MainApp> {

    @Component.Factory
    interface Factory extends AndroidInjector.Factory<MainApp> {
    }
}
