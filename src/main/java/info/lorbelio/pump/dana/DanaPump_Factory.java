/*
 * Builds DanaPump by calling its constructor with a logger, an SP, a DateUtil, an Instantiator and
 * a DecimalFormatter. Construction only stores the five providers. get() resolves them in
 * constructor-parameter order and passes the values to newInstance, which always uses new, so each
 * get() yields a distinct DanaPump unless this factory is wrapped in a scope elsewhere.
 */
package info.lorbelio.pump.dana;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DanaPump_Factory implements Factory<DanaPump> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Instantiator> instantiatorProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  public DanaPump_Factory(Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Instantiator> instantiatorProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.instantiatorProvider = instantiatorProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public DanaPump get() {
    // Provider order matches the DanaPump constructor parameters, so reordering one side without
    // the other would pass values to the wrong parameters or fail to compile.
    return newInstance(aapsLoggerProvider.get(), spProvider.get(), dateUtilProvider.get(), instantiatorProvider.get(), decimalFormatterProvider.get());
  }

  public static DanaPump_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
      Provider<Instantiator> instantiatorProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    // Only stores the providers, so creating the factory builds none of the five dependencies.
    return new DanaPump_Factory(aapsLoggerProvider, spProvider, dateUtilProvider, instantiatorProvider, decimalFormatterProvider);
  }

  public static DanaPump newInstance(AAPSLogger aapsLogger, SP sp, DateUtil dateUtil,
      Instantiator instantiator, DecimalFormatter decimalFormatter) {
    // Lets a caller that already holds all five dependencies build a DanaPump without providers.
    return new DanaPump(aapsLogger, sp, dateUtil, instantiator, decimalFormatter);
  }
}
