/*
 * Resets ProtectionCheck's authorization when its lifecycle owner pauses, and ignores every other
 * event.
 */
package app.welmevo.implementation.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.welmevo.core.interfaces.protection.ProtectionCheck;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Watches the whole process (MainApp registers it with ProcessLifecycleOwner): leaving the app locks it again. */
@Singleton
public class ProcessLifecycleListener implements LifecycleEventObserver {
    private final ProtectionCheck protectionCheck;

    @Inject
    public ProcessLifecycleListener(ProtectionCheck protectionCheck) {
        this.protectionCheck = protectionCheck;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Whatever owner this observer is registered with, only its pause event triggers the
        // reset.
        if (event == Lifecycle.Event.ON_PAUSE) protectionCheck.resetAuthorization();
    }
}
