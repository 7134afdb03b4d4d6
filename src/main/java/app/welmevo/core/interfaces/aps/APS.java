package app.welmevo.core.interfaces.aps;

/** An algorithm that, run by the loop, computes what the pump should do next. */
public interface APS {
}
