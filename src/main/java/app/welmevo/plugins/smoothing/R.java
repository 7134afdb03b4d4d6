package app.welmevo.plugins.smoothing;

public final class R {
    private R() {}

    public static final class string {
        public static int no_smoothing_name = 2132019563;
        public static int description_no_smoothing = 2132018129;
        public static int avg_smoothing_name = 2132017470;
        public static int description_avg_smoothing = 2132018119;
        public static int exponential_smoothing_name = 2132018478;
        public static int description_exponential_smoothing = 2132018121;
        public static int smoothing_shortname = 2132020739;

        private string() {}
    }
}
