package com.zenravel.client.android.mobyk.factory;

import com.zenravel.client.android.mobyk.activity.IMobyContext;
import com.zenravel.client.android.mobyk.object.modules.SubHeaderModuleVo;
import com.zenravel.client.android.mobyk.view.module.submodule.CustomBarController;

/** Host framework stand-in: builds the host's components. */
public class ComponentFactory {
    public static ComponentFactory getInstance() {
        return new ComponentFactory();
    }

    public CustomBarController getSubHeaderView(IMobyContext context, SubHeaderModuleVo subHeaderVo) {
        return new CustomBarController(context, subHeaderVo);
    }
}
