package com.zenravel.client.android.mobyk.object.modules;

import com.zenravel.client.android.mobyk.object.elements.ElementVo;

import java.util.List;

/** Host framework stand-in: a page's sub-header and its design height. */
public class SubHeaderModuleVo {
    private final int height;
    private final List<ElementVo> elements;

    public SubHeaderModuleVo(int height, List<ElementVo> elements) {
        this.height = height;
        this.elements = elements;
    }

    public int getHeight() {
        return height;
    }

    public List<ElementVo> getElements() {
        return elements;
    }
}
