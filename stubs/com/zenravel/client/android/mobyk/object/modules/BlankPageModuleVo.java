package com.zenravel.client.android.mobyk.object.modules;

import com.zenravel.client.android.mobyk.object.elements.ElementVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Host framework stand-in: a module, such as a page or its sub-header, with its design height. */
public class BlankPageModuleVo {
    public BlankPageModuleVo subHeaderVo;
    public List<ElementVo> elements = new ArrayList<>();
    public Map<String, Object> inParameters = new HashMap<>();
    public boolean scrollable;
    public int height;

    public boolean isScrollable() {
        return scrollable;
    }

    public int getHeight() {
        return height;
    }

    public List<ElementVo> getElements() {
        return elements;
    }
}
