/*
 * Records a command sent to the Eros pod in the RileyLink's history, under the OmnipodCommand
 * source and labelled by the command type's resource id.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.data;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.RLHistoryItem;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.definition.OmnipodCommandType;

import javax.inject.Inject;

/** A command sent to the Eros pod, in the RileyLink's history. */
public class RLHistoryItemOmnipod extends RLHistoryItem {
    @Inject ResourceHelper rh;

    public RLHistoryItemOmnipod(HasAndroidInjector injector, OmnipodCommandType commandType) {
        super(Source.OmnipodCommand, commandType.resourceId);
        // Injection runs after super, so rh is still null while the base constructor runs.
        injector.androidInjector().inject(this);
    }
}
