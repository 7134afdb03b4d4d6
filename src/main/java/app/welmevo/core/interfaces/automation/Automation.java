package app.welmevo.core.interfaces.automation;

/** The automation plugin: user-defined actions run when their triggers are met. */
public interface Automation {
}
