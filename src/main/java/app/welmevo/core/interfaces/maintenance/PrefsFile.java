package app.welmevo.core.interfaces.maintenance;

import java.io.File;
import java.io.Serializable;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** An exported preferences file and what its metadata tell, each entry with the status it gives the import. */
public class PrefsFile implements Serializable {
    /** The metadata of an export; each is stored under its key. */
    public enum Key {
        FILE_FORMAT("format"),
        CREATED_AT("created_at"),
        APP_VERSION("app_version"),
        APP_FLAVOUR("app_flavour"),
        DEVICE_NAME("device_name"),
        DEVICE_MODEL("device_model"),
        ENCRYPTION("encryption");

        public final String key;

        Key(String key) {
            this.key = key;
        }
    }

    public enum Status {
        OK,
        WARN,
        ERROR
    }

    public static class Metadata implements Serializable {
        public final String value;
        public final Status status;
        /** Why the status is not OK, or null. */
        public final String info;

        public Metadata(String value, Status status, String info) {
            this.value = value;
            this.status = status;
            this.info = info;
        }
    }

    public final String name;
    public final File file;
    public final Map<Key, Metadata> metadata;

    public PrefsFile(File file, Map<Key, Metadata> metadata) {
        this.name = file.getName();
        this.file = file;
        this.metadata = metadata;
    }

    /** The preferences read from a file, with its metadata as checked. */
    public static class Prefs {
        public final Map<String, String> values = new HashMap<>();
        public final Map<Key, Metadata> metadata = new EnumMap<>(Key.class);

        /** The worst status of the metadata. */
        public Status status() {
            Status worst = Status.OK;
            for (Metadata entry : metadata.values())
                if (entry.status.compareTo(worst) > 0) worst = entry.status;
            return worst;
        }
    }
}
