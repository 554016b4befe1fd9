package com.zenravel.client.android.mobyk.view.module;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenravel.client.android.mobyk.object.elements.ElementVo;
import com.zenravel.client.android.mobyk.object.entity.IEntity;

import java.util.List;

/** Host framework stand-in: draws elements and shows their values. */
public abstract class MobyController {

    public interface PageLayoutManager<T extends ViewGroup> {
        T createElementContainer(Context context);
    }

    public static class RelativeLayoutPageManager implements PageLayoutManager<RelativeLayout> {
        @Override
        public RelativeLayout createElementContainer(Context context) {
            return new RelativeLayout(context);
        }
    }

    protected static void drawElements(ViewGroup group, List<ElementVo> elements) {
        for (ElementVo elt : elements) {
            TextView view = new TextView(group.getContext());
            view.setTag(elt.getUid());
            group.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    protected static void showValues(ViewGroup group, List<ElementVo> elements, IEntity values) {
        for (ElementVo elt : elements) {
            Object value = values.getValue(elt.getUid());
            if (value != null) {
                ((TextView) group.findViewWithTag(elt.getUid())).setText(value.toString());
            }
        }
    }
}
