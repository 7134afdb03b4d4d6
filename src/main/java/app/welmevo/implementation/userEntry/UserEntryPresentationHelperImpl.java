/*
 * Renders user entries for display and for export. The display form translates the action and
 * units, while the CSV form writes the raw action and unit names with a local date and time and
 * the stored UTC offset.
 */
package app.welmevo.implementation.userEntry;

import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.userEntry.UserEntryPresentationHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The user entries as text: one line for the screen, or CSV with the time, action, source, note and values of each. */
@Singleton
public class UserEntryPresentationHelperImpl implements UserEntryPresentationHelper {
    private final Translator translator;
    private final DateUtil dateUtil;

    @Inject
    public UserEntryPresentationHelperImpl(Translator translator, ProfileUtil profileUtil, ResourceHelper rh,
                                           DateUtil dateUtil, DecimalFormatter decimalFormatter) {
        this.translator = translator;
        this.dateUtil = dateUtil;
    }

    /** As "Bolus 2.00 U, 20 g". */
    @Override
    public String toPresentationString(UserEntry entry) {
        // Values follow the action after one space and are then joined by commas; a unit that
        // translates to an empty string, NONE among them, adds nothing after its value.
        StringBuilder text = new StringBuilder(translator.translate(entry.getAction()));
        String separator = " ";
        for (ValueWithUnit value : entry.getValues()) {
            String unit = translator.translate(value.getUnit());
            text.append(separator).append(value.getValue()).append(unit.isEmpty() ? "" : " " + unit);
            separator = ", ";
        }
        return text.toString();
    }

    @Override
    public String userEntriesToCsv(List<UserEntry> userEntries) {
        StringBuilder csv = new StringBuilder("Date;UTC Offset;Action;Source;Note;Values\n");
        for (UserEntry entry : userEntries) {
            StringBuilder values = new StringBuilder();
            // Entries without values get an empty Values field.
            if (entry.getValues() != null)
                for (ValueWithUnit value : entry.getValues()) {
                    if (values.length() > 0) values.append(", ");
                    values.append(value.getValue());
                    // The unit's enum name is written untranslated, and NONE leaves the value
                    // bare.
                    if (value.getUnit() != ValueWithUnit.Unit.NONE) values.append(' ').append(value.getUnit());
                }
            // Six fields separated by semicolons: the date, offset and action are written as they
            // are, while source, note and values go through csvText.
            csv.append(dateUtil.dateAndTimeString(entry.getTimestamp())).append(';')
                    .append(entry.getUtcOffset()).append(';')
                    .append(entry.getAction()).append(';')
                    .append(csvText(entry.getSource())).append(';')
                    .append(csvText(entry.getNote())).append(';')
                    .append(csvText(values.toString())).append('\n');
        }
        return csv.toString();
    }

    /** The text quoted, with its quotes doubled, where it holds a separator, quote or line break. */
    private static String csvText(String text) {
        // A null field is written empty. E.g. say "hi"; ok becomes "say ""hi""; ok".
        if (text == null) return "";
        if (text.contains(";") || text.contains("\"") || text.contains("\n")) return "\"" + text.replace("\"", "\"\"") + "\"";
        return text;
    }
}
