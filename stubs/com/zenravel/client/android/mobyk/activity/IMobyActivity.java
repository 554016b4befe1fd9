package com.zenravel.client.android.mobyk.activity;

/** Host framework stand-in: implemented by the host's activity, the pages' Android context. */
public interface IMobyActivity extends IMobyContext {
}
