/*
 * Robolectric tests that host the plug-in's pages in a minimal activity and check them: a crash
 * command, a collapsing page's toolbar and header layout, the header fading while its app bar
 * scrolls, the page filling from entities, and a lone child page's scroll wrapper. Each test
 * builds its module by hand, draws the page, runs the main looper so layout and posted work
 * happen, prints a short report and asserts. Header elements are always found by their uid tag
 * inside the custom bar container.
 */
package com.zenravel.plugin.richui.rich_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.zenravel.client.android.mobyk.activity.IMobyActivity;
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

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** The start and the tests: does the host's part for each job, prints the result and checks it. */
@RunWith(RobolectricTestRunner.class)
public class ExampleTest {

    /** The host's activity; its content is what it was started with. */
    public static class HostActivity extends AppCompatActivity implements IMobyActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompatActivity and the Material app bar need an AppCompat-derived theme set
            // before super.onCreate; NoActionBar keeps the activity from adding its own bar above
            // the page's toolbar.
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public IEntity getContentAccessor() {
            // The bound method reference reads the intent once, here. Its getValue(attribute)
            // returns that intent's string extra of the same name, and the activity is started
            // without extras, so every lookup gives null.
            return getIntent()::getStringExtra;
        }
    }

    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly created and
     * resumed activity.
     */
    private final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

    /** Draws a page whose sub-header of 200 collapses to a bar of 56, over one body element. */
    private CollapseBlankController showCollapsingPage() {
        BlankPageModuleVo module = new BlankPageModuleVo();
        module.subHeaderVo = new BlankPageModuleVo();
        module.subHeaderVo.height = 200;
        // The assertions below expect "bg" to fill the bar from its top, "appear" to fade in and
        // "disappear" to fade out as the bar collapses.
        module.subHeaderVo.elements.addAll(Arrays.asList(new ElementVo("bg", "$CUSTOMBAR_ADJUST_BG_ELT"),
                new ElementVo("title"), new ElementVo("appear", "FLEX_APPEAR"), new ElementVo("disappear", "FLEX_DISAPPEAR")));
        module.elements.add(new ElementVo("name"));
        // Given as text; it is the collapsed bar height, against the sub-header height of 200.
        module.inParameters.put("minimumbarheight", "56");
        CollapseBlankController page = new CollapseBlankController(activity, module, null);
        // The page becomes the content before drawing, so its views are attached and can be found
        // through activity.findViewById.
        activity.setContentView(page.getBaseView());
        page.draw();
        idle();
        return page;
    }

    private void idle() {
        // Advances the paused main looper by 50 ms and runs what is due by then, including layout
        // passes, so sizes and alphas can be read afterwards.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private TextView header(String uid) {
        // findViewWithTag gives null for an unknown uid, so a missing element fails in the callers
        // with a NullPointerException.
        return activity.findViewById(R.id.custombar_container).findViewWithTag(uid);
    }

    private int topMargin(String uid) {
        // Throws ClassCastException if the header's parent gave it layout params without margins.
        return ((ViewGroup.MarginLayoutParams) header(uid).getLayoutParams()).topMargin;
    }

    private void print(String title) {
        System.out.println(title);
        for (String uid : new String[] {"bg", "title", "appear", "disappear"}) {
            System.out.println("   " + uid + ": top margin " + topMargin(uid) + ", alpha " + header(uid).getAlpha() + ", \"" + header(uid).getText() + "\"");
        }
    }

    @Test
    public void crashCommandThrowsWithoutCallingTheListener() {
        // The listener calls fail, whose AssertionError is not a PluginError, so if the command
        // reports a result instead of throwing, assertThrows fails the test.
        PluginError error = assertThrows(PluginError.class,
                () -> new CrashApplicationCommand().execute(activity, Collections.emptyMap(), out -> fail("listener called")));
        System.out.println("1. crash command: PluginError \"" + error.getMessage() + "\", listener not called");
        assertEquals("Crash Test", error.getMessage());
    }

    @Test
    public void collapsingPagePlacesToolbarHeaderAndBody() {
        CollapseBlankController page = showCollapsingPage();
        View toolbar = activity.findViewById(R.id.toolbar);
        print("2. drawn: toolbar " + toolbar.getHeight() + " high, body " + page.getElementContainer().getChildCount() + " element, host custom bar " + page.hasCustomBar());
        // Taken from the page, so the expectations follow whatever inset it measured.
        int statusBar = page.getStatusBarHeight();
        assertEquals(56 + statusBar, toolbar.getHeight());
        assertEquals(statusBar, topMargin("title"));
        // The expression reduces to 144 + statusBar. With a status bar of 24 it is 168, and with 0
        // it is 144.
        assertEquals(statusBar + (200 - 56 - statusBar) + statusBar, topMargin("appear"));
        assertEquals(0f, header("appear").getAlpha(), 0f);
        assertEquals(0, topMargin("bg"));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, header("bg").getLayoutParams().height);
        assertSame(activity.findViewById(R.id.container), page.getElementContainer());
        // The header elements must not be drawn straight into the base view; everything hangs
        // under a single child.
        assertEquals(1, page.getBaseView().getChildCount());
    }

    @Test
    public void headerFadesAsTheAppBarCollapses() {
        CollapseBlankController page = showCollapsingPage();
        AppBarLayout appBar = activity.findViewById(R.id.appbar);
        page.nestedScrollView.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        // Pre-scrolling by a quarter of the range collapses the app bar that far. With a range of
        // 144 that is 36; with 145 the integer division also gives 36, which is 0.248 and inside
        // the 0.01 tolerance.
        page.nestedScrollView.dispatchNestedPreScroll(0, appBar.getTotalScrollRange() / 4, null, null);
        idle();
        print("3. scrolled a quarter of " + appBar.getTotalScrollRange());
        assertEquals(0.25f, header("appear").getAlpha(), 0.01f);
        assertEquals(0.75f, header("disappear").getAlpha(), 0.01f);
        // Collapses fully without animation, so one idle is enough.
        appBar.setExpanded(false, false);
        idle();
        print("3. collapsed");
        assertEquals(1f, header("appear").getAlpha(), 0f);
        assertEquals(0f, header("disappear").getAlpha(), 0f);
    }

    @Test
    public void firstEntityFillsThePageAndNoEntityLeavesIt() throws Exception {
        CollapseBlankController page = showCollapsingPage();
        TextView body = (TextView) page.getElementContainer().getChildAt(0);
        // The first entity maps each uid to "Lyon " + uid. The assertions expect only it to be
        // shown, in the header title and the body, and the second entity ("Nice") to change
        // nothing.
        page.updateViewWithEntities(() -> Arrays.asList((IEntity) uid -> "Lyon " + uid, (IEntity) uid -> "Nice"));
        print("4. two entities, body \"" + body.getText() + "\"");
        // A null result and an empty one must neither throw nor clear the values already shown.
        page.updateViewWithEntities(null);
        page.updateViewWithEntities(Collections::emptyList);
        print("4. a null and an empty result");
        idle();
        View root = body.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Writes a PNG of the window for inspection. This needs the target directory to exist;
        // otherwise FileOutputStream throws, hence throws Exception.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/collapse-page.png"));
        assertEquals("Lyon title", header("title").getText().toString());
        assertEquals("Lyon name", body.getText().toString());
    }

    @Test
    public void loneChildPageScrollsOnlyAScrollableModule() {
        // Runs the same checks for a scrollable and a non-scrollable module, each on a fresh page
        // in the same activity.
        for (boolean scrollable : new boolean[] {true, false}) {
            BlankPageModuleVo module = new BlankPageModuleVo();
            module.scrollable = scrollable;
            module.elements.add(new ElementVo("item"));
            Menu menu = new Menu();
            LoneChildPageController<?> page = new LoneChildPageController<>(activity, module, new MobyController.RelativeLayoutPageManager(), menu);
            page.draw();
            // The element container's parent is a ScrollView only when the module is scrollable.
            // Either way it sits directly in the base view at full height.
            View parent = (View) page.getElementContainer().getParent();
            System.out.println("5. scrollable " + scrollable + ": menu kept " + (page.getMenu() == menu) + ", " + page.getElementContainer().getChildCount()
                    + " element in a " + parent.getClass().getSimpleName());
            assertSame(menu, page.getMenu());
            assertEquals(1, page.getElementContainer().getChildCount());
            assertEquals(scrollable, parent instanceof ScrollView);
            assertSame(page.getBaseView(), parent.getParent());
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, parent.getLayoutParams().height);
        }
    }
}
