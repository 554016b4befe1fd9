package com.zenravel.plugin.richui.rich_ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.zenravel.client.android.mobyk.activity.IMobyActivity;
import com.zenravel.client.android.mobyk.exception.PluginError;
import com.zenravel.client.android.mobyk.object.elements.ElementVo;
import com.zenravel.client.android.mobyk.object.entity.IEntity;
import com.zenravel.client.android.mobyk.object.modules.BlankPageModuleVo;
import com.zenravel.client.android.mobyk.object.modules.SubHeaderModuleVo;
import com.zenravel.client.android.mobyk.view.module.MobyController;
import com.zenravel.plugin.richui.rich_ui.collapse.CollapseBlankController;
import com.zenravel.plugin.richui.rich_ui.command.CrashApplicationCommand;
import com.zenravel.plugin.richui.rich_ui.entity.Menu;
import com.zenravel.plugin.richui.rich_ui.lonemenu.module.LoneChildPageController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/** The start: does the host's part and prints what each job produced (mvn -q test -Dtest=Example). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    /** The host's activity and its content; the tests run the jobs in it too. */
    public static class HostActivity extends AppCompatActivity implements IMobyActivity {
        final HashMap<String, Object> content = new HashMap<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public IEntity getContentAccessor() {
            return content::get;
        }

        /** Draws a page whose sub-header of 200 collapses to a bar of 56, over one body element. */
        CollapseBlankController showCollapsingPage() {
            BlankPageModuleVo module = new BlankPageModuleVo();
            module.subHeaderVo = new SubHeaderModuleVo(200, Arrays.asList(new ElementVo("bg", "$CUSTOMBAR_ADJUST_BG_ELT"),
                    new ElementVo("title"), new ElementVo("appear", "FLEX_APPEAR"), new ElementVo("disappear", "FLEX_DISAPPEAR")));
            module.elements.add(new ElementVo("name"));
            module.inParameters.put("minimumbarheight", "56");
            CollapseBlankController page = new CollapseBlankController(this, module, null);
            setContentView(page.getBaseView());
            page.draw();
            idle();
            return page;
        }

        void idle() {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

    @Test
    public void run() throws Exception {
        try {
            new CrashApplicationCommand().execute(activity, Collections.emptyMap(), out -> System.out.println("listener called"));
        } catch (PluginError e) {
            System.out.println("1. crash command: PluginError \"" + e.getMessage() + "\", listener not called");
        }

        activity.content.put("title", "Paris");
        activity.content.put("disappear", "Welcome");
        CollapseBlankController page = activity.showCollapsingPage();
        View toolbar = activity.findViewById(R.id.toolbar);
        print("2. drawn, toolbar " + toolbar.getHeight() + " high, host custom bar " + page.hasCustomBar() + ", body holds " + page.getElementContainer().getChildCount() + " element");
        AppBarLayout appBar = activity.findViewById(R.id.appbar);
        page.nestedScrollView.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        page.nestedScrollView.dispatchNestedPreScroll(0, appBar.getTotalScrollRange() / 4, null, null);
        activity.idle();
        print("3. a quarter collapsed");
        appBar.setExpanded(false, false);
        activity.idle();
        print("3. collapsed");

        page.updateViewWithEntities(() -> Arrays.asList((IEntity) uid -> "Lyon " + uid, (IEntity) uid -> "Nice"));
        print("4. two entities, body \"" + ((TextView) page.getElementContainer().getChildAt(0)).getText() + "\"");
        page.updateViewWithEntities(Collections::emptyList);
        print("4. empty result");

        appBar.setExpanded(true, false);
        activity.idle();
        View root = toolbar.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/collapse-page.png"));
        System.out.println("   screenshot: target/collapse-page.png");

        for (boolean scrollable : new boolean[] {true, false}) {
            BlankPageModuleVo module = new BlankPageModuleVo();
            module.scrollable = scrollable;
            module.elements.add(new ElementVo("item"));
            LoneChildPageController<?> lone = new LoneChildPageController<>(activity, module, new MobyController.RelativeLayoutPageManager(), new Menu());
            lone.draw();
            System.out.println("5. scrollable " + scrollable + ": " + lone.getMenu() + ", element container in a "
                    + lone.getElementContainer().getParent().getClass().getSimpleName() + ", " + lone.getElementContainer().getChildCount() + " element");
        }
    }

    private void print(String title) {
        System.out.println(title);
        ViewGroup header = activity.findViewById(R.id.custombar_container);
        for (int i = 0; i < header.getChildCount(); i++) {
            TextView view = (TextView) header.getChildAt(i);
            System.out.println("   header " + view.getTag() + ": top margin " + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin
                    + ", alpha " + view.getAlpha() + ", text \"" + view.getText() + "\"");
        }
    }
}
