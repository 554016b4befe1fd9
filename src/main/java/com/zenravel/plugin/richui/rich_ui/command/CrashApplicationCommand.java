/*
 * Command that fails on purpose: execute ignores its context, parameters and listener and always
 * throws a PluginError with the message "Crash Test", so the listener is never called.
 */
package com.zenravel.plugin.richui.rich_ui.command;

import com.zenravel.client.android.mobyk.activity.IMobyContext;
import com.zenravel.client.android.mobyk.exception.PluginError;
import com.zenravel.client.android.mobyk.services.action.command.SimpleInstruction;
import com.zenravel.plugin.richui.rich_ui.base.command.AbstractCrashApplicationCommand;

import java.util.Map;

public class CrashApplicationCommand extends AbstractCrashApplicationCommand {

    public CrashApplicationCommand() {
    }

    @Override
    public void execute(IMobyContext context, Map<String, Object> inParams, SimpleInstruction.SimpleInstructionListener listener) {
        throw new PluginError("Crash Test");
    }
}
