package com.zenravel.client.android.mobyk.factory;

import com.zenravel.client.android.mobyk.activity.IMobyContext;
import com.zenravel.client.android.mobyk.object.modules.BlankPageModuleVo;
import com.zenravel.client.android.mobyk.view.module.submodule.CustomBarController;

/** Host framework stand-in: builds components. */
public class ComponentFactory {
    public static ComponentFactory getInstance() {
        return new ComponentFactory();
    }

    public CustomBarController getSubHeaderView(IMobyContext context, BlankPageModuleVo subHeaderVo) {
        return new CustomBarController(context, subHeaderVo);
    }
}
