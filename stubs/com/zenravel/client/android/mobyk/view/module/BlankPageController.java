package com.zenravel.client.android.mobyk.view.module;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenravel.client.android.mobyk.activity.IMobyActivity;
import com.zenravel.client.android.mobyk.activity.IMobyContext;
import com.zenravel.client.android.mobyk.factory.ComponentFactory;
import com.zenravel.client.android.mobyk.object.entity.IEntitiesResult;
import com.zenravel.client.android.mobyk.object.entity.IEntity;
import com.zenravel.client.android.mobyk.object.modules.BlankPageModuleVo;

/** Host framework stand-in: a page: base view > body container > element container. */
public abstract class BlankPageController<T extends ViewGroup> extends MobyController {
    private final IMobyActivity activity;
    private final BlankPageModuleVo bodyModule;
    private final RelativeLayout baseView;
    protected final FrameLayout bodyContainer;
    private final T elementContainer;

    public BlankPageController(IMobyActivity activity, BlankPageModuleVo bodyModule, PageLayoutManager<T> pageLayoutManager) {
        this.activity = activity;
        this.bodyModule = bodyModule;
        baseView = new RelativeLayout(getContext());
        bodyContainer = new FrameLayout(getContext());
        baseView.addView(bodyContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        elementContainer = pageLayoutManager.createElementContainer(getContext());
        bodyContainer.addView(elementContainer);
    }

    public Context getContext() {
        return (Context) activity;
    }

    public IMobyContext getMobyContext() {
        return activity;
    }

    public BlankPageModuleVo getBodyModule() {
        return bodyModule;
    }

    public RelativeLayout getBaseView() {
        return baseView;
    }

    public T getElementContainer() {
        return elementContainer;
    }

    public Object getInParameter(String name) {
        return bodyModule.inParameters.get(name);
    }

    public boolean hasCustomBar() {
        return bodyModule.subHeaderVo != null;
    }

    protected void refreshCurrentContextMapping(IEntity content) {
    }

    public void drawElementsInGroupView(ViewGroup group) {
        drawElements(group, bodyModule.elements);
    }

    protected void insertBlankPage(View baseView) {
        drawElementsInGroupView(getElementContainer());
    }

    public boolean draw() {
        if (hasCustomBar()) {
            ComponentFactory.getInstance().getSubHeaderView(activity, bodyModule.subHeaderVo).drawElementsInGroupView(baseView);
        }
        insertBlankPage(baseView);
        return true;
    }

    public void updateViewWithEntities(IEntitiesResult entities) {
        if (entities != null && entities.getCurrentSize() > 0) {
            showValues(getElementContainer(), bodyModule.elements, (IEntity) entities.getCurrentEntities().get(0));
        }
    }
}
