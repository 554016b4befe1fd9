package com.zenravel.client.android.mobyk.object.modules;

import com.zenravel.client.android.mobyk.object.elements.ElementVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Host framework stand-in: a page's module, its elements and in-parameters. */
public class BlankPageModuleVo {
    public SubHeaderModuleVo subHeaderVo;
    public List<ElementVo> elements = new ArrayList<>();
    public Map<String, Object> inParameters = new HashMap<>();
    public boolean scrollable;

    public boolean isScrollable() {
        return scrollable;
    }
}
