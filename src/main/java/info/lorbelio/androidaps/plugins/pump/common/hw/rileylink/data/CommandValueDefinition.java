/*
 * Pairs a definition type with its string value; both fields are public and start out null.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.CommandValueDefinitionType;

public class CommandValueDefinition {

    public CommandValueDefinitionType definitionType;
    public String value;

}
