package com.zenravel.client.android.mobyk.services.action.command;

/** Host framework stand-in: a data instruction. */
public abstract class SimpleDataInstruction extends SimpleInstruction {
}
