package app.welmevo.core.interfaces.source;

/** The Dexcom app as glucose source. */
public interface DexcomBoyda extends BgSource {
}
