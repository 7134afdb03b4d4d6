package app.welmevo.core.interfaces.source;

/** The Dexcom app as glucose source. */
public interface DexcomBoyda {
    boolean isEnabled();

    /** The package of the installed Dexcom app, null if none is installed. */
    String findDexcomPackageName();
}
