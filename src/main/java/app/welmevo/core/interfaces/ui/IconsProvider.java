package app.welmevo.core.interfaces.ui;

/** The icon of this build of the app, for its screens and notifications. */
public interface IconsProvider {
    int getIcon();
}
