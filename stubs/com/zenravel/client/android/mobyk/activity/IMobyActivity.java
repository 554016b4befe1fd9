package com.zenravel.client.android.mobyk.activity;

/** Host framework stand-in: the host's activity, also the pages' Android context. */
public interface IMobyActivity extends IMobyContext {
}
