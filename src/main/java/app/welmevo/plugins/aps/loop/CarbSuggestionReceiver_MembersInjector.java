/*
 * Sets the loop field of an existing CarbSuggestionReceiver. injectMembers takes a Loop from the
 * stored Provider and passes it to injectLoop, which only assigns the field and can be used alone
 * when the caller already holds a Loop.
 */
package app.welmevo.plugins.aps.loop;

import app.welmevo.core.interfaces.aps.Loop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarbSuggestionReceiver_MembersInjector implements MembersInjector<CarbSuggestionReceiver> {
  private final Provider<Loop> loopProvider;

  public CarbSuggestionReceiver_MembersInjector(Provider<Loop> loopProvider) {
    this.loopProvider = loopProvider;
  }

  public static MembersInjector<CarbSuggestionReceiver> create(Provider<Loop> loopProvider) {
    return new CarbSuggestionReceiver_MembersInjector(loopProvider);
  }

  @Override
  public void injectMembers(CarbSuggestionReceiver instance) {
    // Each call asks the provider again, so two receivers get the same Loop only if the Provider
    // returns one.
    injectLoop(instance, loopProvider.get());
  }

  public static void injectLoop(CarbSuggestionReceiver instance, Loop loop) {
    instance.loop = loop;
  }
}
