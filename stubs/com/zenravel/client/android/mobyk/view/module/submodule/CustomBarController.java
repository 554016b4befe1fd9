package com.zenravel.client.android.mobyk.view.module.submodule;

import android.view.ViewGroup;

import com.zenravel.client.android.mobyk.activity.IMobyContext;
import com.zenravel.client.android.mobyk.object.entity.IEntity;
import com.zenravel.client.android.mobyk.object.modules.SubHeaderModuleVo;
import com.zenravel.client.android.mobyk.utils.SizeUtils;
import com.zenravel.client.android.mobyk.view.module.MobyController;

/** Host framework stand-in: draws a page's sub-header (custom bar) at its height. */
public class CustomBarController extends MobyController {
    private final IMobyContext mobyContext;
    private final SubHeaderModuleVo subheaderModuleVo;

    public CustomBarController(IMobyContext mobyContext, SubHeaderModuleVo subheaderModuleVo) {
        this.mobyContext = mobyContext;
        this.subheaderModuleVo = subheaderModuleVo;
    }

    public SubHeaderModuleVo getSubheaderModuleVo() {
        return subheaderModuleVo;
    }

    public void drawElementsInGroupView(ViewGroup group) {
        group.setMinimumHeight(SizeUtils.getOptimalHeight(group.getContext(), subheaderModuleVo.getHeight()));
        drawElements(group, subheaderModuleVo.getElements());
    }

    public void updateContextContentOfView(ViewGroup group) {
        showValues(group, subheaderModuleVo.getElements(), mobyContext.getContentAccessor());
    }

    public void updateMobytContentOfView(ViewGroup group, IEntity entity) {
        showValues(group, subheaderModuleVo.getElements(), entity);
    }
}
