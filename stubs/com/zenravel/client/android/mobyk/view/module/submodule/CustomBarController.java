package com.zenravel.client.android.mobyk.view.module.submodule;

import android.view.ViewGroup;

import com.zenravel.client.android.mobyk.activity.IMobyContext;
import com.zenravel.client.android.mobyk.object.entity.IEntity;
import com.zenravel.client.android.mobyk.object.modules.BlankPageModuleVo;
import com.zenravel.client.android.mobyk.utils.SizeUtils;
import com.zenravel.client.android.mobyk.view.module.MobyController;

/** Host framework stand-in: draws a sub-header at its height. */
public class CustomBarController extends MobyController {
    private final IMobyContext mobyContext;
    private final BlankPageModuleVo subheaderModuleVo;

    public CustomBarController(IMobyContext mobyContext, BlankPageModuleVo subheaderModuleVo) {
        this.mobyContext = mobyContext;
        this.subheaderModuleVo = subheaderModuleVo;
    }

    public BlankPageModuleVo getSubheaderModuleVo() {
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
