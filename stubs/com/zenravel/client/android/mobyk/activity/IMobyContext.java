package com.zenravel.client.android.mobyk.activity;

import com.zenravel.client.android.mobyk.object.entity.IEntity;

/** Host framework stand-in: the context an instruction or a page runs in. */
public interface IMobyContext {
    IEntity getContentAccessor();
}
