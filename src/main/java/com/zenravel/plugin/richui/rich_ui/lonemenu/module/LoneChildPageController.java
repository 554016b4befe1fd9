/*
 * Child page controller that carries a Menu and, for scrollable modules, wraps its element
 * container in a ScrollView. The constructor detaches the container from its parent, puts it in a
 * new ScrollView and adds that ScrollView to the base view so that it fills the base view; draw
 * only defers to the superclass.
 */
package com.zenravel.plugin.richui.rich_ui.lonemenu.module;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.zenravel.client.android.mobyk.activity.IMobyActivity;
import com.zenravel.client.android.mobyk.object.modules.BlankPageModuleVo;
import com.zenravel.client.android.mobyk.view.module.MobyController;
import com.zenravel.core.ui.view.module.ChildController;
import com.zenravel.plugin.richui.rich_ui.entity.Menu;

public class LoneChildPageController<T extends ViewGroup> extends ChildController<T> {

    /**
     * Set once in the constructor and returned unchanged by getMenu.
     */
    private Menu mMenu;

    public LoneChildPageController(IMobyActivity activity, BlankPageModuleVo moduleVo, MobyController.PageLayoutManager<T> pageLayoutManager, Menu menu) {
        super(activity, moduleVo, pageLayoutManager);
        this.mMenu = menu;

        if(moduleVo.isScrollable()){
            // The container must leave its current parent before the ScrollView takes it, since an
            // Android view can have only one parent.
            ViewGroup elementContainer = getElementContainer();
            ((ViewGroup) getElementContainer().getParent()).removeView(getElementContainer());

            ScrollView scrollView = new ScrollView(getContext());
            scrollView.addView(elementContainer);
            getBaseView().addView(scrollView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }

    }

    public Menu getMenu() {
        return mMenu;
    }

    @Override
    public boolean draw() {
        return super.draw();
    }
}
