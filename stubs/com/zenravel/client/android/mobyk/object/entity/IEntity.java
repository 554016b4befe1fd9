package com.zenravel.client.android.mobyk.object.entity;

/** Host framework stand-in: an entity, read attribute by attribute. */
public interface IEntity {
    Object getValue(String attribute);
}
