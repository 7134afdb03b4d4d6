/*
 * Supplies a LiveData of OpenHumansState by having the companion derive it from an
 * OHStateDelegate. get() resolves the delegate from its Provider on each call and hands it to the
 * static helper. Callers that already hold a delegate can call that helper directly.
 */
package app.welmevo.plugins.sync.di;

import androidx.lifecycle.LiveData;

import app.welmevo.plugins.sync.openhumans.OpenHumansState;
import app.welmevo.plugins.sync.openhumans.delegates.OHStateDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHumansModule_Companion_ProvidesStateLiveData$sync_pumpcontrolReleaseFactory implements Factory<LiveData<OpenHumansState>> {
  /**
   * Kept as a Provider so the delegate is obtained lazily in get(); whether successive calls share
   * a delegate depends on how that provider is scoped.
   */
  private final Provider<OHStateDelegate> ohStateDelegateProvider;

  public OpenHumansModule_Companion_ProvidesStateLiveData$sync_pumpcontrolReleaseFactory(
      Provider<OHStateDelegate> ohStateDelegateProvider) {
    this.ohStateDelegateProvider = ohStateDelegateProvider;
  }

  @Override
  public LiveData<OpenHumansState> get() {
    return providesStateLiveData$sync_pumpcontrolRelease(ohStateDelegateProvider.get());
  }

  public static OpenHumansModule_Companion_ProvidesStateLiveData$sync_pumpcontrolReleaseFactory create(
      Provider<OHStateDelegate> ohStateDelegateProvider) {
    return new OpenHumansModule_Companion_ProvidesStateLiveData$sync_pumpcontrolReleaseFactory(ohStateDelegateProvider);
  }

  public static LiveData<OpenHumansState> providesStateLiveData$sync_pumpcontrolRelease(
      OHStateDelegate ohStateDelegate) {
    // A null LiveData from the companion throws NullPointerException here instead of reaching
    // observers.
    return Preconditions.checkNotNullFromProvides(OpenHumansModule.Companion.providesStateLiveData$sync_pumpcontrolRelease(ohStateDelegate));
  }
}
