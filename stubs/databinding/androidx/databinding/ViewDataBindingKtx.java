// Small working replacement for the unserved data binding runtime, from the generated code's calls.
package androidx.databinding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ViewDataBindingKtx {
    /** Makes local field localFieldId of binding follow flow (nothing when null). */
    public static boolean updateStateFlowRegistration(ViewDataBinding binding, int localFieldId, StateFlow<?> flow) {
        return binding.updateRegistration(localFieldId, flow, () -> new StateFlowListener(binding, localFieldId, flow));
    }

    /**
     * Collects the flow while the owner is at least STARTED and reports each value to the binding:
     * the current one at once, in the caller's thread, and later ones in the thread that sets them.
     */
    private static final class StateFlowListener extends ViewDataBinding.FieldListener implements LifecycleEventObserver {
        private LifecycleOwner owner;
        private Job job;

        StateFlowListener(ViewDataBinding binding, int localFieldId, StateFlow<?> flow) {
            super(binding, localFieldId, flow);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner newOwner) {
            stop();
            owner = newOwner;
            if (newOwner != null) {
                newOwner.getLifecycle().addObserver(this);
            }
        }

        @Override
        void stop() {
            cancel();
            if (owner != null) {
                owner.getLifecycle().removeObserver(this);
                owner = null;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START && job == null) {
                Flow<Object> values = (Flow<Object>) target;
                job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                        (scope, continuation) -> values.collect((value, c) -> {
                            changed();
                            return Unit.INSTANCE;
                        }, continuation));
            } else if (event == Lifecycle.Event.ON_STOP) {
                cancel();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                stop();
            }
        }

        private void cancel() {
            if (job != null) {
                job.cancel((CancellationException) null);
                job = null;
            }
        }
    }
}
