/*
 * Builds a blank page with a collapsing header. insertBlankPage inflates a coordinator layout and
 * sets the toolbar to a minimum height. It draws the sub-header elements into a header container
 * and the page elements into a body container, then adds the whole view to bodyContainer. An
 * app-bar offset listener turns each scroll offset into a collapse percentage that fades tagged
 * header elements in or out, and arriving entities refill the header from the first one.
 */
package com.zenravel.plugin.richui.rich_ui.collapse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenravel.client.android.mobyk.activity.IMobyActivity;
import com.zenravel.client.android.mobyk.factory.ComponentFactory;
import com.zenravel.client.android.mobyk.object.elements.ElementVo;
import com.zenravel.client.android.mobyk.object.entity.IEntitiesResult;
import com.zenravel.client.android.mobyk.object.entity.IEntity;
import com.zenravel.client.android.mobyk.object.modules.BlankPageModuleVo;
import com.zenravel.client.android.mobyk.utils.ObjectConverterUtils;
import com.zenravel.client.android.mobyk.utils.SizeUtils;
import com.zenravel.client.android.mobyk.view.module.BlankPageController;
import com.zenravel.client.android.mobyk.view.module.MobyController;
import com.zenravel.client.android.mobyk.view.module.submodule.CustomBarController;
import com.zenravel.plugin.richui.rich_ui.R;

import java.util.Objects;

public class CollapseBlankController extends BlankPageController<RelativeLayout> {

    /**
     * These tags are read from sub-header elements: FLEX_APPEAR elements fade in as the bar
     * collapses, and FLEX_DISAPPEAR elements fade out.
     */
    public static final String FLEX_APPEAR = "FLEX_APPEAR";
    public static final String FLEX_DISAPPEAR = "FLEX_DISAPPEAR";

    private Toolbar mToolBar;
    /**
     * Assigned in insertBlankPage and again in initHeaderView, so the second instance draws and
     * updates the header; it is null until insertBlankPage runs.
     */
    private CustomBarController mCustomBar;

    /**
     * Header container in which sub-header views are looked up by their uid tag on each scroll and
     * update.
     */
    RelativeLayout mCollapseContainer;
    private RelativeLayout mBodyElementContainer;

    public NestedScrollView nestedScrollView;

    public CollapseBlankController(IMobyActivity activity, BlankPageModuleVo bodyModule, MobyController.PageLayoutManager<RelativeLayout> pageLayoutManager) {
        // The pageLayoutManager argument is not used; a new RelativeLayoutPageManager is always
        // passed up, matching the RelativeLayout type parameter.
        super(activity, bodyModule, new MobyController.RelativeLayoutPageManager());
    }

    @Override
    protected void insertBlankPage(View baseView) {
        refreshCurrentContextMapping(getMobyContext().getContentAccessor());

        mCustomBar = ComponentFactory.getInstance().getSubHeaderView(getMobyContext(), getBodyModule().subHeaderVo);
        // Inflated without a parent and attached to bodyContainer only at the end, after header
        // and body are drawn.
        final View view = Objects.requireNonNull((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.coordinator, null);

        final AppBarLayout appBarLayout = view.findViewById(R.id.appbar);
        mToolBar = view.findViewById(R.id.toolbar);
        mToolBar.setTitle("");

        resizeToolBar();

        nestedScrollView = view.findViewById(R.id.nestedScrollView);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Percentage of the app bar that is collapsed
                double percent = ((double) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange()) * 100;
                // Example: an offset of -150 with a total scroll range of 300 gives 50, so
                // appearing elements reach half opacity.
                scrollIsUpdated(percent);
            }
        });

        initHeaderView(view.findViewById(R.id.custombar_container));
        initBodyView(view.findViewById(R.id.container));

        bodyContainer.addView(view);
    }

    @Override
    public RelativeLayout getElementContainer() {
        return mBodyElementContainer;
    }

    private void initBodyView(RelativeLayout container) {
        // Stored first so that getElementContainer returns it; it stays null before
        // insertBlankPage.
        mBodyElementContainer = container;
        drawElementsInGroupView(container);
    }

    private void initHeaderView(RelativeLayout container) {
        mCollapseContainer = container;
        mCustomBar = ComponentFactory.getInstance().getSubHeaderView(getMobyContext(), getBodyModule().subHeaderVo);
        mCustomBar.drawElementsInGroupView(mCollapseContainer);

        for (ElementVo eltVo : mCustomBar.getSubheaderModuleVo().getElements()) {
            View viewElt = mCollapseContainer.findViewWithTag(eltVo.getUid());
            // Relies on drawing having tagged each element's view with its uid; a view that is not
            // found would make getLayoutParams fail.
            RelativeLayout.LayoutParams params = adjusteParamsFlexAppear(eltVo, (RelativeLayout.LayoutParams) viewElt.getLayoutParams());

            if (eltVo.getTags().contains(FLEX_APPEAR)) {
                // Made visible but fully transparent so that the scroll listener can fade it in
                // from 0.
                viewElt.setVisibility(View.VISIBLE);
                viewElt.setAlpha(0);
            }

            viewElt.setLayoutParams(params);
        }

        mCustomBar.updateContextContentOfView(mCollapseContainer);
    }

    /**
     * Elements tagged $CUSTOMBAR_ADJUST_BG_ELT fill the height from the top. Other elements move
     * below the status bar, and FLEX_APPEAR ones move further by the gap between sub-header height
     * and minimum bar height, plus a second status bar height. Example: height 200, minimum bar
     * 80, status bar 24 and margin 0 give 24 + 120 + 24 = 168.
     */
    protected RelativeLayout.LayoutParams adjusteParamsFlexAppear(ElementVo eltVo, RelativeLayout.LayoutParams params) {
        int optimalHeight = SizeUtils.getOptimalHeight(getContext(), getBodyModule().subHeaderVo.getHeight());

        if (eltVo.getTags().contains("$CUSTOMBAR_ADJUST_BG_ELT")) {
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.topMargin = 0;
        } else {
            params.topMargin += getStatusBarHeight();

            if (eltVo.getTags().contains(FLEX_APPEAR)) {
                int difference = optimalHeight - getMinimumToolBarHeight();
                params.topMargin += difference + getStatusBarHeight();
            }
        }
        return params;
    }


    protected int getMinimumToolBarHeight() {
        // The minimumbarheight in-parameter is scaled by SizeUtils and the status bar height is
        // added; if scaling yields 56 and the status bar is 24, the result is 80.
        int height = ObjectConverterUtils.castToIntegerValue(getInParameter("minimumbarheight"));
        return SizeUtils.getOptimalHeight(getContext(), height) + getStatusBarHeight();
    }

    private void resizeToolBar() {
        ViewGroup.LayoutParams params = mToolBar.getLayoutParams();
        params.height = getMinimumToolBarHeight();
        mToolBar.setLayoutParams(params);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the android dimen is missing, which leaves the height at 0.
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Maps percent 0 to 100 onto alpha 0 to 1 for FLEX_APPEAR and 1 to 0 for FLEX_DISAPPEAR; the 1
     * ms duration makes the change nearly immediate. Skipped while mCustomBar is unset.
     */
    private void scrollIsUpdated(double percent) {
        if (mCustomBar != null) {
            for (ElementVo eltVo : mCustomBar.getSubheaderModuleVo().getElements()) {
                View view = mCollapseContainer.findViewWithTag(eltVo.getUid());

                if (eltVo.getTags().contains(FLEX_APPEAR)) {
                    view.setVisibility(View.VISIBLE);
                    view.animate().alpha((float) (percent / 100)).setDuration(1);
                }
                if (eltVo.getTags().contains(FLEX_DISAPPEAR)) {
                    view.setVisibility(View.VISIBLE);
                    view.animate().alpha(1 - (float) (percent / 100)).setDuration(1);
                }
            }
        }
    }

    @Override
    public void updateViewWithEntities(IEntitiesResult entities) {
        super.updateViewWithEntities(entities);

        // A null or empty result leaves the header unchanged; only the first entity feeds it.
        if (entities != null && entities.getCurrentSize() > 0) {
            // Mise à jour des valeurs de la CustomBar à partir du contenu
            IEntity entity = (IEntity) entities.getCurrentEntities().get(0);
            // Expects mCustomBar and mCollapseContainer to be set by insertBlankPage.
            mCustomBar.updateMobytContentOfView(mCollapseContainer, entity);
        }
    }

    @Override
    public boolean hasCustomBar() {
        // Suppression de la customBar de base
        return false;
    }
}
