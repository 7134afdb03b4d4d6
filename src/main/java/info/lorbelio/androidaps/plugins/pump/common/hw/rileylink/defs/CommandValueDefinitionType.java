/*
 * Declares three string accessors for a named command value; CommandValueDefinitionRLType returns
 * null from two of them.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs;

public interface CommandValueDefinitionType {

    String getName();

    String commandAction();

    String getDescription();
}
