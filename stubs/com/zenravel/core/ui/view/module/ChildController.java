package com.zenravel.core.ui.view.module;

import android.view.ViewGroup;

import com.zenravel.client.android.mobyk.activity.IMobyActivity;
import com.zenravel.client.android.mobyk.object.modules.BlankPageModuleVo;
import com.zenravel.client.android.mobyk.view.module.BlankPageController;
import com.zenravel.client.android.mobyk.view.module.MobyController;

/** Host framework stand-in: a page drawn as a child of another. */
public abstract class ChildController<T extends ViewGroup> extends BlankPageController<T> {
    public ChildController(IMobyActivity activity, BlankPageModuleVo moduleVo, MobyController.PageLayoutManager<T> pageLayoutManager) {
        super(activity, moduleVo, pageLayoutManager);
    }
}
