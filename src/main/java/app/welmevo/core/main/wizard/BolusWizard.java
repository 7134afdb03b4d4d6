package app.welmevo.core.main.wizard;

import javax.inject.Inject;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;

/**
 * The bolus calculator behind the wizard and quick wizard dialogs: the fields its injector
 * writes. The calculation comes with the dialogs that run it.
 */
public class BolusWizard {

    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject SP sp;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject ConstraintsChecker constraintChecker;
    @Inject ActivePlugin activePlugin;
    @Inject CommandQueue commandQueue;
    @Inject Loop loop;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject DateUtil dateUtil;
    @Inject Config config;
    @Inject UserEntryLogger uel;
    @Inject Automation automation;
    @Inject GlucoseStatusProvider glucoseStatusProvider;
    @Inject UiInteraction uiInteraction;
    @Inject PersistenceLayer persistenceLayer;
    @Inject DecimalFormatter decimalFormatter;
}
