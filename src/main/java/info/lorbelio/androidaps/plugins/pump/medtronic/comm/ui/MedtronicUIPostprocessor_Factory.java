/*
 * Supplies MedtronicUIPostprocessor instances to Dagger. It holds five providers (logger, resource
 * helper, MedtronicUtil, pump status and MedtronicPumpPlugin) and defers resolving them until
 * get(). get() passes one value from each into newInstance, and from there into the
 * postprocessor's constructor. Because lookup waits for get(), constructing this factory does not
 * require the pump plugin or pump status to exist yet.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import javax.inject.Provider;

public final class MedtronicUIPostprocessor_Factory implements Factory<MedtronicUIPostprocessor> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<MedtronicUtil> medtronicUtilProvider;

  private final Provider<MedtronicPumpStatus> medtronicPumpStatusProvider;

  private final Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider;

  /**
   * Only stores the providers. create() is the static equivalent and returns the same kind of
   * object.
   */
  public MedtronicUIPostprocessor_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.medtronicUtilProvider = medtronicUtilProvider;
    this.medtronicPumpStatusProvider = medtronicPumpStatusProvider;
    this.medtronicPumpPluginProvider = medtronicPumpPluginProvider;
  }

  @Override
  public MedtronicUIPostprocessor get() {
    // Each call resolves all five providers in argument order, logger first and plugin last. It
    // returns a newly constructed postprocessor rather than a cached one.
    return newInstance(aapsLoggerProvider.get(), rhProvider.get(), medtronicUtilProvider.get(), medtronicPumpStatusProvider.get(), medtronicPumpPluginProvider.get());
  }

  public static MedtronicUIPostprocessor_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider) {
    return new MedtronicUIPostprocessor_Factory(aapsLoggerProvider, rhProvider, medtronicUtilProvider, medtronicPumpStatusProvider, medtronicPumpPluginProvider);
  }

  /**
   * The direct construction path used by get(). Callers that already hold the dependencies can use
   * it without providers.
   */
  public static MedtronicUIPostprocessor newInstance(AAPSLogger aapsLogger, ResourceHelper rh,
      MedtronicUtil medtronicUtil, MedtronicPumpStatus medtronicPumpStatus,
      MedtronicPumpPlugin medtronicPumpPlugin) {
    return new MedtronicUIPostprocessor(aapsLogger, rh, medtronicUtil, medtronicPumpStatus, medtronicPumpPlugin);
  }
}
