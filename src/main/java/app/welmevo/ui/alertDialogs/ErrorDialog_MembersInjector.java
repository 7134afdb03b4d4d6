/*
 * Sets the dependencies of an existing ErrorDialog from four Dagger providers. injectMembers first
 * hands the android injector to DaggerDialogFragment_MembersInjector, because that field lives in
 * the DaggerDialogFragment superclass. It then writes uiInteraction, aapsLogger and uel through
 * the static inject methods. The dialog's fields stay unset until injectMembers has run, so
 * injection must happen before the dialog uses them.
 */
package app.welmevo.ui.alertDialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ErrorDialog_MembersInjector implements MembersInjector<ErrorDialog> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UiInteraction> uiInteractionProvider;

    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<UserEntryLogger> uelProvider;

    /**
     * Only stores the providers; no dependency is resolved until injectMembers runs.
     */
    public ErrorDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                       Provider<UiInteraction> uiInteractionProvider, Provider<AAPSLogger> aapsLoggerProvider,
                                       Provider<UserEntryLogger> uelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.uiInteractionProvider = uiInteractionProvider;
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.uelProvider = uelProvider;
    }

    public static MembersInjector<ErrorDialog> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                      Provider<UiInteraction> uiInteractionProvider, Provider<AAPSLogger> aapsLoggerProvider,
                                                      Provider<UserEntryLogger> uelProvider) {
        return new ErrorDialog_MembersInjector(androidInjectorProvider, uiInteractionProvider, aapsLoggerProvider, uelProvider);
    }

    /**
     * Calls get on each provider at the moment of injection, so a dialog injected twice may
     * receive different objects from unscoped bindings. A provider that throws leaves every later
     * field unassigned.
     */
    @Override
    public void injectMembers(ErrorDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        injectUiInteraction(instance, uiInteractionProvider.get());
        injectAapsLogger(instance, aapsLoggerProvider.get());
        injectUel(instance, uelProvider.get());
    }

    /**
     * Static, so one field can be set without an injector; the direct assignment means the
     * dialog's field can't be private.
     */
    public static void injectUiInteraction(ErrorDialog instance, UiInteraction uiInteraction) {
        instance.uiInteraction = uiInteraction;
    }

    public static void injectAapsLogger(ErrorDialog instance, AAPSLogger aapsLogger) {
        instance.aapsLogger = aapsLogger;
    }

    public static void injectUel(ErrorDialog instance, UserEntryLogger uel) {
        instance.uel = uel;
    }
}
