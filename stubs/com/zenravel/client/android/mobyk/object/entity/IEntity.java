package com.zenravel.client.android.mobyk.object.entity;

/** Host framework stand-in: an entity. */
public interface IEntity {
    Object getValue(String attribute);
}
