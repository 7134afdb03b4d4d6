package app.welmevo.pump.virtual;

public final class R {

    public static final class array {
        public static int virtualPumpTypes = 2130903087;

        private array() {
        }
    }

    public static final class id {
        public static int base_basal_rate = 2131361981;
        public static int battery = 2131361983;
        public static int extendedbolus = 2131362389;
        public static int reservoir = 2131363003;
        public static int serial_number = 2131363093;
        public static int tempbasal = 2131363207;
        public static int type = 2131363347;
        public static int type_def = 2131363350;

        private id() {
        }
    }

    public static final class layout {
        public static int virtual_pump_fragment = 2131558723;

        private layout() {
        }
    }

    public static final class string {
        public static int def_extended_note = 2132018098;
        public static int description_pump_virtual = 2132018144;
        public static int virtual_pump_definition = 2132021295;
        public static int virtual_pump_label = 2132021296;
        public static int virtual_pump_pump_def = 2132021297;
        public static int virtual_pump_shortname = 2132021298;
        public static int virtual_pump_type = 2132021299;
        public static int virtualpump_settings = 2132021301;

        private string() {
        }
    }

    public static final class xml {
        public static int pref_virtual_pump = 2132213802;

        private xml() {
        }
    }

    private R() {
    }
}
