/*
 * Maps the metadata of an exported preferences file to what the import screens show. Each key gets
 * a drawable and a label string, each status gets a drawable, and each value gets a display text.
 * The class has only static methods, and its private constructor keeps it from being instantiated.
 */
package app.welmevo.plugins.configuration.maintenance;

import app.welmevo.core.interfaces.maintenance.PrefsFile;
import app.welmevo.plugins.configuration.R;

import java.text.DateFormat;
import java.util.Date;

/** How the metadata of an export show: an icon and a label per key, an icon per status. */
public final class MetadataUi {
    private MetadataUi() {
    }

    /**
     * Six keys have icons of their own; any other key gets the encryption icon.
     */
    public static int icon(PrefsFile.Key key) {
        switch (key) {
            case FILE_FORMAT:
                return R.drawable.ic_meta_format;
            case CREATED_AT:
                return R.drawable.ic_meta_date;
            case APP_VERSION:
                return R.drawable.ic_meta_version;
            case APP_FLAVOUR:
                return R.drawable.ic_meta_flavour;
            case DEVICE_NAME:
                return R.drawable.ic_meta_name;
            case DEVICE_MODEL:
                return R.drawable.ic_meta_model;
            default:
                return R.drawable.ic_meta_encryption;
        }
    }

    /**
     * As in icon, any key not named falls through to the encryption label.
     */
    public static int label(PrefsFile.Key key) {
        switch (key) {
            case FILE_FORMAT:
                return R.string.metadata_label_format;
            case CREATED_AT:
                return R.string.metadata_label_created_at;
            case APP_VERSION:
                return R.string.metadata_label_aaps_version;
            case APP_FLAVOUR:
                return R.string.metadata_label_aaps_flavour;
            case DEVICE_NAME:
                return R.string.metadata_label_device_name;
            case DEVICE_MODEL:
                return R.string.metadata_label_device_model;
            default:
                return R.string.metadata_label_encryption;
        }
    }

    /**
     * OK and WARN have their own icons; every other status, null included, gets the error icon.
     */
    public static int icon(PrefsFile.Status status) {
        return status == PrefsFile.Status.OK ? R.drawable.ic_meta_ok
                : status == PrefsFile.Status.WARN ? R.drawable.ic_meta_warning : R.drawable.ic_meta_error;
    }

    /** The value as shown: the creation time as a date. */
    public static String value(PrefsFile.Key key, PrefsFile.Metadata metadata) {
        // CREATED_AT is parsed as epoch milliseconds and formatted in the default locale's
        // date-time style. Text that isn't a number, such as "unknown", is shown unchanged.
        if (key == PrefsFile.Key.CREATED_AT) {
            try {
                return DateFormat.getDateTimeInstance().format(new Date(Long.parseLong(metadata.value)));
            } catch (NumberFormatException e) {
                return metadata.value;
            }
        }
        return metadata.value;
    }
}
