/*
 * Supplies ComboErrorUtil to the dependency-injection graph: create stores an SP provider, and
 * each get() call fetches an SP from it and hands it to newInstance, which constructs a new
 * ComboErrorUtil, so no instance is cached here.
 */
package info.lorbelio.pump.combo.data;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ComboErrorUtil_Factory implements Factory<ComboErrorUtil> {
    private final Provider<SP> spProvider;

    public ComboErrorUtil_Factory(Provider<SP> spProvider) {
        this.spProvider = spProvider;
    }

    @Override
    public ComboErrorUtil get() {
        return newInstance(spProvider.get());
    }

    public static ComboErrorUtil_Factory create(Provider<SP> spProvider) {
        return new ComboErrorUtil_Factory(spProvider);
    }

    public static ComboErrorUtil newInstance(SP sp) {
        return new ComboErrorUtil(sp);
    }
}
