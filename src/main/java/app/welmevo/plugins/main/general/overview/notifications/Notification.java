package app.welmevo.plugins.main.general.overview.notifications;

/** A message of the main screen's notification list. Lower levels are more important. */
public class Notification {
    public static final int URGENT = 0;
    public static final int NORMAL = 1;

    /** One notification of an id is shown at a time: a new one replaces it. */
    public final int id;
    public final String text;
    public final int level;
    /** When it was raised, milliseconds since the epoch. */
    public final long date;
    /** When it goes away by itself, or 0 if it stays until dismissed. */
    public final long validTo;

    public Notification(int id, String text, int level, long date, long validTo) {
        this.id = id;
        this.text = text;
        this.level = level;
        this.date = date;
        this.validTo = validTo;
    }
}
