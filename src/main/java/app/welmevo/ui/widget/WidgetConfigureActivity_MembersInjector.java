/*
 * Sets the dependency fields of an already built WidgetConfigureActivity through Dagger's
 * MembersInjector contract. injectMembers first gives the activity its DispatchingAndroidInjector
 * through the DaggerActivity base-class injector. Only after that does it set the activity's own
 * sp field, so base-class members are in place before the subclass member.
 */
package app.welmevo.ui.widget;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WidgetConfigureActivity_MembersInjector implements MembersInjector<WidgetConfigureActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<SP> spProvider;

    public WidgetConfigureActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<SP> spProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.spProvider = spProvider;
    }

    public static MembersInjector<WidgetConfigureActivity> create(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SP> spProvider) {
        return new WidgetConfigureActivity_MembersInjector(androidInjectorProvider, spProvider);
    }

    @Override
    public void injectMembers(WidgetConfigureActivity instance) {
        DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectSp(instance, spProvider.get());
    }

    /**
     * This is a direct field write from this package, so the activity's sp field must not be
     * private. A null SP is stored without any check.
     */
    public static void injectSp(WidgetConfigureActivity instance, SP sp) {
        instance.sp = sp;
    }
}
