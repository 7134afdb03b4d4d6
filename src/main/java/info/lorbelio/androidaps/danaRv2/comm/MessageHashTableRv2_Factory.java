/*
 * Dagger factory that builds a MessageHashTableRv2 from a provided HasAndroidInjector, offering an
 * instance get() as well as static create and newInstance helpers.
 */
package info.lorbelio.androidaps.danaRv2.comm;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageHashTableRv2_Factory implements Factory<MessageHashTableRv2> {
  private final Provider<HasAndroidInjector> injectorProvider;

  public MessageHashTableRv2_Factory(Provider<HasAndroidInjector> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public MessageHashTableRv2 get() {
    // Reads the provider on each call, so every get() builds a new table rather than reusing an
    // earlier one.
    return newInstance(injectorProvider.get());
  }

  public static MessageHashTableRv2_Factory create(Provider<HasAndroidInjector> injectorProvider) {
    return new MessageHashTableRv2_Factory(injectorProvider);
  }

  public static MessageHashTableRv2 newInstance(HasAndroidInjector injector) {
    return new MessageHashTableRv2(injector);
  }
}
