/*
 * Fills an EditQuickWizardDialog with the android injector, an RxBus, a logger, a QuickWizard, a
 * date helper and preferences. The six providers are stored by the constructor or by create, and
 * injectMembers resolves each one with get() in the order they are declared. Unlike the CareDialog
 * and ExtendedBolusDialog injectors, it calls no DialogFragmentWithDate setters. Its aapsLogger,
 * dateUtil and sp are written through this class's own static methods onto EditQuickWizardDialog
 * fields.
 */
package app.welmevo.ui.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.main.wizard.QuickWizard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class EditQuickWizardDialog_MembersInjector implements MembersInjector<EditQuickWizardDialog> {
  /**
   * Only this provider's value goes to the library base class; the other five fill fields of
   * EditQuickWizardDialog.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<QuickWizard> quickWizardProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SP> spProvider;

  public EditQuickWizardDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<QuickWizard> quickWizardProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SP> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.quickWizardProvider = quickWizardProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.spProvider = spProvider;
  }

  /**
   * Equivalent to the constructor; arguments are matched by position, so both parameter lists and
   * the call must keep the same order.
   */
  public static MembersInjector<EditQuickWizardDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<QuickWizard> quickWizardProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SP> spProvider) {
    return new EditQuickWizardDialog_MembersInjector(androidInjectorProvider, rxBusProvider, aapsLoggerProvider, quickWizardProvider, dateUtilProvider, spProvider);
  }

  @Override
  public void injectMembers(EditQuickWizardDialog instance) {
    // The library base field comes first, and the rest follow the order of the constructor
    // parameters.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectQuickWizard(instance, quickWizardProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Public and static so the field can be set without building this injector; it replaces any
   * value already there.
   */
  public static void injectRxBus(EditQuickWizardDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(EditQuickWizardDialog instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectQuickWizard(EditQuickWizardDialog instance,
      QuickWizard quickWizard) {
    instance.quickWizard = quickWizard;
  }

  public static void injectDateUtil(EditQuickWizardDialog instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectSp(EditQuickWizardDialog instance, SP sp) {
    instance.sp = sp;
  }
}
