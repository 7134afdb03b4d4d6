/*
 * Builds GlucoseStatusProviderImpl objects from four dependencies: a logger, an IOB/COB
 * calculator, a date utility and a decimal formatter. The static create method wraps four
 * providers into a factory. get pulls one value from each provider and hands them to newInstance,
 * which calls the constructor directly.
 */
package app.welmevo.implementation.iob;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlucoseStatusProviderImpl_Factory implements Factory<GlucoseStatusProviderImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  public GlucoseStatusProviderImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public GlucoseStatusProviderImpl get() {
    // Each call asks every provider for a value and constructs a fresh object, so the factory
    // keeps no instance between calls. The argument order must match the constructor's parameter
    // order.
    return newInstance(aapsLoggerProvider.get(), iobCobCalculatorProvider.get(), dateUtilProvider.get(), decimalFormatterProvider.get());
  }

  public static GlucoseStatusProviderImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new GlucoseStatusProviderImpl_Factory(aapsLoggerProvider, iobCobCalculatorProvider, dateUtilProvider, decimalFormatterProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build an instance without going through
   * providers.
   */
  public static GlucoseStatusProviderImpl newInstance(AAPSLogger aapsLogger, IobCobCalculator iobCobCalculator,
      DateUtil dateUtil, DecimalFormatter decimalFormatter) {
    return new GlucoseStatusProviderImpl(aapsLogger, iobCobCalculator, dateUtil, decimalFormatter);
  }
}
