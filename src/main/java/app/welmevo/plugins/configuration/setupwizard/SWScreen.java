package app.welmevo.plugins.configuration.setupwizard;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.configuration.setupwizard.elements.SWItem;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Inject;

/**
 * A page of the setup wizard: a header and its items. The validator says whether the user may go
 * on; a screen whose visibility doesn't hold is passed over.
 */
public class SWScreen {
    @Inject
    ResourceHelper rh;

    private final int header;
    final List<SWItem> items = new ArrayList<>();
    BooleanSupplier validator;
    BooleanSupplier visibility;

    public SWScreen(HasAndroidInjector injector, int header) {
        injector.androidInjector().inject(this);
        this.header = header;
    }

    public String getHeader() {
        return rh.gs(header);
    }

    public List<SWItem> getItems() {
        return items;
    }

    public SWScreen add(SWItem item) {
        items.add(item);
        return this;
    }

    public SWScreen validator(BooleanSupplier validator) {
        this.validator = validator;
        return this;
    }

    public SWScreen visibility(BooleanSupplier visibility) {
        this.visibility = visibility;
        return this;
    }

    public boolean isValid() {
        return validator == null || validator.getAsBoolean();
    }

    public boolean isVisible() {
        return visibility == null || visibility.getAsBoolean();
    }
}
