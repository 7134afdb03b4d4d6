/*
 * Names five values, each reporting its constant name through getName, while commandAction and
 * getDescription return null for every constant.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs;

public enum CommandValueDefinitionRLType implements CommandValueDefinitionType {
    Name,
    Firmware,
    SignalStrength,
    ConnectionState,
    Frequency
    ;

    @Override
    public String getName() {
        return name();
    }

    @Override
    public String commandAction() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

}
