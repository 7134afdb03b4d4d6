package app.welmevo.core.interfaces.objects;

import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

/** Makes the objects that need injection but are built from data. */
public interface Instantiator {
    AutosensDataObject provideAutosensDataObject();
}
