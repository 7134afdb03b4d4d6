package app.welmevo.core.interfaces.source;

/** xDrip as glucose source. */
public interface XDripSource extends BgSource {
}
