package com.zenravel.client.android.mobyk.object.elements;

import java.util.Arrays;
import java.util.List;

/** Host framework stand-in: an element; it shows the value under its uid. */
public class ElementVo {
    private final String uid;
    private final List<String> tags;

    public ElementVo(String uid, String... tags) {
        this.uid = uid;
        this.tags = Arrays.asList(tags);
    }

    public String getUid() {
        return uid;
    }

    public List<String> getTags() {
        return tags;
    }
}
