package app.welmevo.implementation.userEntry;

import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.userEntry.UserEntryPresentationHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserEntryPresentationHelperImpl implements UserEntryPresentationHelper {
    private final Translator translator;

    @Inject
    public UserEntryPresentationHelperImpl(Translator translator, ProfileUtil profileUtil, ResourceHelper rh,
                                           DateUtil dateUtil, DecimalFormatter decimalFormatter) {
        this.translator = translator;
    }

    /** As "Bolus 2.00 U, 20 g". */
    @Override
    public String toPresentationString(UserEntry entry) {
        StringBuilder text = new StringBuilder(translator.translate(entry.getAction()));
        String separator = " ";
        for (ValueWithUnit value : entry.getValues()) {
            String unit = translator.translate(value.getUnit());
            text.append(separator).append(value.getValue()).append(unit.isEmpty() ? "" : " " + unit);
            separator = ", ";
        }
        return text.toString();
    }
}
