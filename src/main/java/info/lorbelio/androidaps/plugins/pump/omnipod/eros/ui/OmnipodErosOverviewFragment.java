/*
 * Fills the shared Omnipod overview base with the Eros pieces: the injected Eros plugin, the Eros
 * pod management activity, and a driver status line that shows the RileyLink service's current
 * state as text. The layout holds the RileyLink status view, which onViewCreated binds and
 * updateDriverStatus writes.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.OmnipodPumpPluginBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.OmnipodOverviewFragmentBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.OmnipodErosPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.databinding.OmnipodErosOverviewBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.databinding.OmnipodErosOverviewRileyLinkStatusBinding;

import javax.inject.Inject;

/** The Eros pod's tab: its RileyLink's state, then the pod's information and buttons. */
public class OmnipodErosOverviewFragment extends OmnipodOverviewFragmentBase {
    @Inject OmnipodErosPumpPlugin omnipodErosPumpPlugin;
    @Inject RileyLinkServiceData rileyLinkServiceData;

    private OmnipodErosOverviewRileyLinkStatusBinding rileyLinkStatus;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return OmnipodErosOverviewBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Bound from the same root view before the base class's onViewCreated runs, so
        // rileyLinkStatus is already set for any update that call starts.
        rileyLinkStatus = OmnipodErosOverviewRileyLinkStatusBinding.bind(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected OmnipodPumpPluginBase plugin() {
        return omnipodErosPumpPlugin;
    }

    @Override
    protected Class<?> podManagementActivity() {
        return ErosPodManagementActivity.class;
    }

    @Override
    protected void updateDriverStatus() {
        // The service state carries its own string resource id, and rh from the base class turns
        // it into text; this needs onViewCreated to have run first.
        rileyLinkStatus.rileyLinkStatus.setText(rh.gs(rileyLinkServiceData.rileyLinkServiceState.resourceId));
    }
}
