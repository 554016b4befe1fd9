/*
 * Abstract base for the crash command that adds only an empty constructor to
 * SimpleDataInstruction.
 */
package com.zenravel.plugin.richui.rich_ui.base.command;

import com.zenravel.client.android.mobyk.services.action.command.SimpleDataInstruction;

public abstract class AbstractCrashApplicationCommand extends SimpleDataInstruction {

    public AbstractCrashApplicationCommand() {
    }
}
