package com.zenravel.core.ui.view.module;

import android.view.ViewGroup;

import com.zenravel.client.android.mobyk.activity.IMobyActivity;
import com.zenravel.client.android.mobyk.object.modules.BlankPageModuleVo;
import com.zenravel.client.android.mobyk.view.module.BlankPageController;

/** Host framework stand-in: a child page. */
public abstract class ChildController<T extends ViewGroup> extends BlankPageController<T> {
    public ChildController(IMobyActivity activity, BlankPageModuleVo moduleVo, PageLayoutManager<T> pageLayoutManager) {
        super(activity, moduleVo, pageLayoutManager);
    }
}
