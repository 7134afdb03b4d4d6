/*
 * Sets the dummyServiceHelper field of an AutoStartReceiver. injectMembers asks the provider for a
 * value on each call and hands it to the static injectDummyServiceHelper. That method can also be
 * called directly with a helper already in hand.
 */
package app.welmevo.receivers;

import app.welmevo.plugins.main.general.persistentNotification.DummyServiceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStartReceiver_MembersInjector implements MembersInjector<AutoStartReceiver> {
  private final Provider<DummyServiceHelper> dummyServiceHelperProvider;

  public AutoStartReceiver_MembersInjector(Provider<DummyServiceHelper> dummyServiceHelperProvider) {
    this.dummyServiceHelperProvider = dummyServiceHelperProvider;
  }

  public static MembersInjector<AutoStartReceiver> create(
      Provider<DummyServiceHelper> dummyServiceHelperProvider) {
    return new AutoStartReceiver_MembersInjector(dummyServiceHelperProvider);
  }

  @Override
  public void injectMembers(AutoStartReceiver instance) {
    injectDummyServiceHelper(instance, dummyServiceHelperProvider.get());
  }

  public static void injectDummyServiceHelper(AutoStartReceiver instance,
      DummyServiceHelper dummyServiceHelper) {
    // A plain field write, so the receiver's field must be visible to this package, and it is
    // replaced on every injection.
    instance.dummyServiceHelper = dummyServiceHelper;
  }
}
