/*
 * Builds JalbetoOverviewViewModel objects from eight dependencies, each supplied by a Provider
 * kept since construction. get() resolves every provider afresh and passes the results to
 * newInstance, which calls the view model's constructor, and create is a static shortcut for the
 * factory constructor. Only the providers are stored, so each get() call returns a new view model
 * made from whatever the providers give at that moment.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class JalbetoOverviewViewModel_Factory implements Factory<JalbetoOverviewViewModel>
{
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<IPatchManager> patchManagerProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  // Providers are stored as given without null checks, so a null provider is noticed only when
  // get() dereferences it.
  public JalbetoOverviewViewModel_Factory(Provider<ResourceHelper> rhProvider,
      Provider<IPatchManager> patchManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<PumpSync> pumpSyncProvider) {
    this.rhProvider = rhProvider;
    this.patchManagerProvider = patchManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.pumpSyncProvider = pumpSyncProvider;
  }

  // Providers are read in the constructor's parameter order (rh, patch manager, preference
  // manager, profile function, schedulers, logger, date util, pump sync). All eight parameter
  // types differ, so an argument placed in the wrong slot fails to compile rather than passing the
  // wrong object.
  @Override
  public JalbetoOverviewViewModel get() {
    return newInstance(rhProvider.get(), patchManagerProvider.get(), preferenceManagerProvider.get(), profileFunctionProvider.get(), aapsSchedulersProvider.get(), aapsLoggerProvider.get(), dateUtilProvider.get(), pumpSyncProvider.get());
  }

  // Returns the concrete factory type rather than Factory, so callers keep access to this class
  // while still being able to use it wherever a Provider of the view model is expected.
  public static JalbetoOverviewViewModel_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<IPatchManager> patchManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<PumpSync> pumpSyncProvider) {
    return new JalbetoOverviewViewModel_Factory(rhProvider, patchManagerProvider, preferenceManagerProvider, profileFunctionProvider, aapsSchedulersProvider, aapsLoggerProvider, dateUtilProvider, pumpSyncProvider);
  }

  // Lets code that already holds the eight dependency objects build the view model directly,
  // skipping the providers entirely; get() also ends up here, so any change to the view model's
  // constructor needs a matching change in this method only.
  public static JalbetoOverviewViewModel newInstance(ResourceHelper rh, IPatchManager patchManager,
      IPreferenceManager preferenceManager, ProfileFunction profileFunction, AapsSchedulers aapsSchedulers,
      AAPSLogger aapsLogger, DateUtil dateUtil, PumpSync pumpSync) {
    return new JalbetoOverviewViewModel(rh, patchManager, preferenceManager, profileFunction, aapsSchedulers, aapsLogger, dateUtil, pumpSync);
  }
}
