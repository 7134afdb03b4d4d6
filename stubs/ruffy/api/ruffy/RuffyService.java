// Small working replacement for the ruffy app's client interface, from the Combo scripter's calls.
package ruffy;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The service of the ruffy app, another program on the phone: it keeps the Bluetooth link to the
 * Accu-Chek Combo it is paired with and runs the pump's remote terminal for a client, which sees
 * each menu the pump shows and presses the pump's keys. A client binds the service at PACKAGE /
 * CLASS and takes it from the binder with of().
 */
public interface RuffyService extends IInterface {
    String DESCRIPTOR = "ruffy.RuffyService";
    String PACKAGE = "ruffy.app";
    String CLASS = "ruffy.app.RuffyService";

    /** The service behind a binder, or null when the binder is not the ruffy app's. */
    static RuffyService of(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RuffyService ? (RuffyService) local : null;
    }

    /** The serial number of the pump the app is paired with, or "" if it is paired with none. */
    String pumpSerial();

    /** The client that is told of the link and shown the pump's menus. */
    void setDisplay(Display display);

    /** Opens the remote terminal: the display is then shown the menu. */
    void connect();

    void disconnect();

    void press(Key key);

    /** The pump's keys. */
    enum Key {
        MENU, CHECK, UP, DOWN, BACK
    }

    /** Receives what the remote terminal does, on the app's thread. */
    interface Display {
        void disconnected(String reason);

        /** The menu the pump shows now. */
        void shows(Menu menu);
    }
}
