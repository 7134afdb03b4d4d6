package app.welmevo;

/** Opens the screens of the main screen's drawer, as its items do. */
public final class MainActivityScreens {
    private MainActivityScreens() {
    }

    public static void open(MainActivity activity, int item) {
        activity.openScreen(item);
    }
}
