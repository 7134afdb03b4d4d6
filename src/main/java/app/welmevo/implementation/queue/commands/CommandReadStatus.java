package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command;

import javax.inject.Inject;

/** Asks the active pump for its state. */
public class CommandReadStatus extends Command {
    @Inject ActivePlugin activePlugin;
    @Inject LocalAlertUtils localAlertUtils;
}
