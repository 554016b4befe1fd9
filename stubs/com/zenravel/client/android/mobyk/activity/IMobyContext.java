package com.zenravel.client.android.mobyk.activity;

import com.zenravel.client.android.mobyk.object.entity.IEntity;

/** Host framework stand-in: where instructions and pages run. */
public interface IMobyContext {
    IEntity getContentAccessor();
}
