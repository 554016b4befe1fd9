package com.zenravel.client.android.mobyk.services.action.command;

/** Host framework stand-in: an instruction that works on data. */
public abstract class SimpleDataInstruction extends SimpleInstruction {
}
