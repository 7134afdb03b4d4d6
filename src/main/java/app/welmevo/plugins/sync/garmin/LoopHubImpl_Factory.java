/*
 * Creates LoopHubImpl for Dagger from four lazily resolved providers: IobCobCalculator, Loop,
 * ProfileFunction and AppRepository.
 */
package app.welmevo.plugins.sync.garmin;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoopHubImpl_Factory implements Factory<LoopHubImpl> {
  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<AppRepository> repoProvider;

  public LoopHubImpl_Factory(Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<Loop> loopProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<AppRepository> repoProvider) {
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.loopProvider = loopProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Every call resolves the four providers in declaration order and builds a new LoopHubImpl; any
   * sharing of instances depends on how the providers themselves behave.
   */
  @Override
  public LoopHubImpl get() {
    return newInstance(iobCobCalculatorProvider.get(), loopProvider.get(), profileFunctionProvider.get(), repoProvider.get());
  }

  /**
   * Wraps the providers without calling them, so nothing is resolved until get() is first invoked.
   */
  public static LoopHubImpl_Factory create(Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<Loop> loopProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<AppRepository> repoProvider) {
    return new LoopHubImpl_Factory(iobCobCalculatorProvider, loopProvider, profileFunctionProvider, repoProvider);
  }

  /**
   * Constructs LoopHubImpl directly from ready values, keeping the constructor's parameter order,
   * with repo as the AppRepository.
   */
  public static LoopHubImpl newInstance(IobCobCalculator iobCobCalculator, Loop loop,
      ProfileFunction profileFunction, AppRepository repo) {
    return new LoopHubImpl(iobCobCalculator, loop, profileFunction, repo);
  }
}
