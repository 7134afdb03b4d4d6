/*
 * Builds a bus over the default schedulers and the production logger, then checks filtering by
 * event type and delivery to a listener that subscribes just before a send.
 */
package app.welmevo.shared.impl.rx.bus;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventConfigBuilderChange;
import app.welmevo.core.interfaces.rx.events.EventRebuildTabs;
import app.welmevo.shared.impl.logging.AAPSLoggerProduction;
import app.welmevo.shared.impl.logging.LImpl;
import app.welmevo.shared.impl.rx.DefaultAapsSchedulers;
import app.welmevo.shared.impl.sharedPreferences.SPImplementation;

/** Each listener hears the events of its type, from the moment it subscribes. */
@RunWith(RobolectricTestRunner.class)
public class RxBusImplTest {

    @Test
    public void aListenerGetsOnlyItsEventTypeAndNothingIsLostRightAfterSubscribing() {
        Context context = RuntimeEnvironment.getApplication();
        SPImplementation sp = new SPImplementation(PreferenceManager.getDefaultSharedPreferences(context), context);
        RxBus rxBus = new RxBusImpl(new DefaultAapsSchedulers(), new AAPSLoggerProduction(new LImpl(sp)));
        List<Object> tabs = new ArrayList<>();
        List<Object> all = new ArrayList<>();
        rxBus.toObservable(EventRebuildTabs.class).subscribe(tabs::add);
        // Subscribing to the base Event type hears every event, in send order.
        rxBus.toObservable(Event.class).subscribe(all::add);

        Event change = new EventConfigBuilderChange();
        Event rebuild = new EventRebuildTabs();
        rxBus.send(change);
        rxBus.send(rebuild);

        // Checked right after send, so delivery must be complete by the time send returns.
        assertEquals(List.of(rebuild), tabs);
        assertEquals(List.of(change, rebuild), all);

        // Repeats 100 times; each new listener must get the very next event exactly once, while
        // earlier listeners keep collecting.
        for (int i = 0; i < 100; i++) {
            List<Object> heard = new ArrayList<>();
            rxBus.toObservable(EventRebuildTabs.class).subscribe(heard::add);
            rxBus.send(rebuild);
            // The loop index in the message names the send that lost its event.
            assertEquals("send " + i, List.of(rebuild), heard);
        }
    }
}
