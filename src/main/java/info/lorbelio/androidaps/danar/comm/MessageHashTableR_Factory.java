/*
 * Builds a new MessageHashTableR on each get call, passing it the HasAndroidInjector the stored
 * provider returns at that moment. newInstance does the same with an injector supplied directly.
 */
package info.lorbelio.androidaps.danar.comm;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageHashTableR_Factory implements Factory<MessageHashTableR> {
  private final Provider<HasAndroidInjector> injectorProvider;

  public MessageHashTableR_Factory(Provider<HasAndroidInjector> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public MessageHashTableR get() {
    return newInstance(injectorProvider.get());
  }

  public static MessageHashTableR_Factory create(Provider<HasAndroidInjector> injectorProvider) {
    return new MessageHashTableR_Factory(injectorProvider);
  }

  /**
   * Nothing is cached, so two calls produce two separate tables.
   */
  public static MessageHashTableR newInstance(HasAndroidInjector injector) {
    return new MessageHashTableR(injector);
  }
}
