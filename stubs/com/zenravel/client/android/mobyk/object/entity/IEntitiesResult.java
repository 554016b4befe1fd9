package com.zenravel.client.android.mobyk.object.entity;

import java.util.List;

/** Host framework stand-in: the entities a query returned. */
public interface IEntitiesResult {
    List<?> getCurrentEntities();

    default int getCurrentSize() {
        return getCurrentEntities().size();
    }
}
