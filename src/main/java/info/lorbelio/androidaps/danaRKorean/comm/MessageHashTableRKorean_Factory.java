/*
 * Builds MessageHashTableRKorean objects for Dagger from a single HasAndroidInjector provider.
 * get() fetches the injector on every call and passes it to newInstance, which calls the
 * constructor.
 */
package info.lorbelio.androidaps.danaRKorean.comm;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageHashTableRKorean_Factory implements Factory<MessageHashTableRKorean> {
    private final Provider<HasAndroidInjector> mInjectorProvider;

    public MessageHashTableRKorean_Factory(Provider<HasAndroidInjector> mInjectorProvider) {
        this.mInjectorProvider = mInjectorProvider;
    }

    @Override
    public MessageHashTableRKorean get() {
        // Nothing is cached, so each call fetches the injector again and returns a new table.
        return newInstance(
                mInjectorProvider.get());
    }

    public static MessageHashTableRKorean_Factory create(
            Provider<HasAndroidInjector> mInjectorProvider) {
        return new MessageHashTableRKorean_Factory(mInjectorProvider);
    }

    public static MessageHashTableRKorean newInstance(HasAndroidInjector injector) {
        return new MessageHashTableRKorean(injector);
    }
}
