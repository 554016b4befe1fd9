package com.zenravel.client.android.mobyk.exception;

/** Host framework stand-in: the error a plug-in raises. */
public class PluginError extends RuntimeException {
    public PluginError(String message) {
        super(message);
    }
}
