package com.zenravel.client.android.mobyk.exception;

/** Host framework stand-in: a plug-in's error. */
public class PluginError extends RuntimeException {
    public PluginError(String message) {
        super(message);
    }
}
