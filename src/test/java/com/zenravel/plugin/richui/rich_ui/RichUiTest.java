package com.zenravel.plugin.richui.rich_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenravel.client.android.mobyk.exception.PluginError;
import com.zenravel.client.android.mobyk.object.elements.ElementVo;
import com.zenravel.client.android.mobyk.object.entity.IEntity;
import com.zenravel.client.android.mobyk.object.modules.BlankPageModuleVo;
import com.zenravel.client.android.mobyk.view.module.MobyController;
import com.zenravel.plugin.richui.rich_ui.collapse.CollapseBlankController;
import com.zenravel.plugin.richui.rich_ui.command.CrashApplicationCommand;
import com.zenravel.plugin.richui.rich_ui.entity.Menu;
import com.zenravel.plugin.richui.rich_ui.lonemenu.module.LoneChildPageController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RichUiTest {
    private final Example.HostActivity activity = Robolectric.buildActivity(Example.HostActivity.class).setup().get();

    private View header(String uid) {
        return activity.findViewById(R.id.custombar_container).findViewWithTag(uid);
    }

    private int topMargin(String uid) {
        return ((ViewGroup.MarginLayoutParams) header(uid).getLayoutParams()).topMargin;
    }

    @Test
    public void crashCommandThrowsWithoutCallingTheListener() {
        assertEquals("Crash Test", assertThrows(PluginError.class,
                () -> new CrashApplicationCommand().execute(activity, Collections.emptyMap(), out -> fail())).getMessage());
    }

    @Test
    public void collapsingPageSizesTheToolbarAndMovesEachKindOfHeaderElement() {
        CollapseBlankController page = activity.showCollapsingPage();
        int statusBar = page.getStatusBarHeight();
        assertEquals(56 + statusBar, activity.findViewById(R.id.toolbar).getHeight());
        assertEquals(statusBar, topMargin("title"));
        assertEquals(statusBar + (200 - 56 - statusBar) + statusBar, topMargin("appear"));
        assertEquals(0f, header("appear").getAlpha(), 0f);
        assertEquals(0, topMargin("bg"));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, header("bg").getLayoutParams().height);
        assertSame(activity.findViewById(R.id.container), page.getElementContainer());
        assertEquals(1, page.getBaseView().getChildCount());
    }

    @Test
    public void headerFadesAsTheAppBarCollapses() {
        CollapseBlankController page = activity.showCollapsingPage();
        AppBarLayout appBar = activity.findViewById(R.id.appbar);
        page.nestedScrollView.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        page.nestedScrollView.dispatchNestedPreScroll(0, appBar.getTotalScrollRange() / 4, null, null);
        activity.idle();
        assertEquals(0.25f, header("appear").getAlpha(), 0.01f);
        assertEquals(0.75f, header("disappear").getAlpha(), 0.01f);
        appBar.setExpanded(false, false);
        activity.idle();
        assertEquals(1f, header("appear").getAlpha(), 0f);
        assertEquals(0f, header("disappear").getAlpha(), 0f);
    }

    @Test
    public void firstEntityFillsBodyAndHeaderAndNoEntityLeavesThem() {
        CollapseBlankController page = activity.showCollapsingPage();
        page.updateViewWithEntities(() -> Arrays.asList((IEntity) uid -> "Lyon", (IEntity) uid -> "Nice"));
        page.updateViewWithEntities(null);
        page.updateViewWithEntities(Collections::emptyList);
        assertEquals("Lyon", ((TextView) header("title")).getText().toString());
        assertEquals("Lyon", ((TextView) page.getElementContainer().getChildAt(0)).getText().toString());
    }

    @Test
    public void loneChildPageMovesOnlyAScrollableContainerIntoAScrollView() {
        for (boolean scrollable : new boolean[] {true, false}) {
            BlankPageModuleVo module = new BlankPageModuleVo();
            module.scrollable = scrollable;
            module.elements.add(new ElementVo("item"));
            Menu menu = new Menu();
            LoneChildPageController<?> page = new LoneChildPageController<>(activity, module, new MobyController.RelativeLayoutPageManager(), menu);
            page.draw();
            assertSame(menu, page.getMenu());
            assertEquals(1, page.getElementContainer().getChildCount());
            View parent = (View) page.getElementContainer().getParent();
            assertEquals(scrollable, parent instanceof ScrollView);
            assertSame(page.getBaseView(), parent.getParent());
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, parent.getLayoutParams().height);
        }
    }
}
