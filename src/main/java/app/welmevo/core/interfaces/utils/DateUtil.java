package app.welmevo.core.interfaces.utils;

/** Time in milliseconds since the epoch, and its presentation in the device's locale. */
public interface DateUtil {
    long now();

    String timeString(long millis);

    String dateString(long millis);

    String dateAndTimeString(long millis);

    long beginOfDay(long millis);
}
