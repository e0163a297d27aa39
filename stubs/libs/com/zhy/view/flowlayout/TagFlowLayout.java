// Stand-in for hongyang's FlowLayout (com.zhy:flowlayout-lib), not served: a FlowLayout of the tags a
// TagAdapter makes. Tapping a tag selects it (its views show the selected state) or, when selected,
// clears it; at most maxSelectCount tags are selected at once (-1: no limit), and with a limit of 1
// tapping another tag moves the selection to it.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter tagAdapter;
    /**
     * This stub takes the limit only from setMaxSelectCount. The library also reads it from the
     * max_select XML attribute, which this stub ignores.
     */
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        if (tagAdapter != null) {
            tagAdapter.setOnDataChangedListener(null);
        }
        tagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        selected.clear();
        buildTags();
    }

    public void setMaxSelectCount(int count) {
        if (count >= 0 && selected.size() > count) {
            selected.clear();
            buildTags();
        }
        maxSelectCount = count;
    }

    @Override
    public void onChanged() {
        selected.clear();
        buildTags();
    }

    @SuppressWarnings("unchecked")
    private void buildTags() {
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            FrameLayout tagView = new FrameLayout(getContext());
            MarginLayoutParams params;
            if (tag.getLayoutParams() instanceof MarginLayoutParams) {
                params = new MarginLayoutParams((MarginLayoutParams) tag.getLayoutParams());
                params.width = LayoutParams.WRAP_CONTENT;
                params.height = LayoutParams.WRAP_CONTENT;
            } else {
                params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            tagView.addView(tag, new FrameLayout.LayoutParams(
                    tagParams != null ? tagParams.width : LayoutParams.WRAP_CONTENT,
                    tagParams != null ? tagParams.height : LayoutParams.WRAP_CONTENT));
            final int position = i;
            // A tap only toggles selection in this stub. The library also reports taps and
            // selection changes to its OnTagClickListener and OnSelectListener.
            tagView.setOnClickListener(v -> toggle(position));
            // This stub shows selection through the selected state. The library's TagView uses the
            // checked state, so state_checked selectors on a tag do not react here.
            tagView.setSelected(selected.contains(i));
            addView(tagView, params);
        }
    }

    private void toggle(int position) {
        if (selected.remove(position)) {
            getChildAt(position).setSelected(false);
            return;
        }
        if (maxSelectCount == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            selected.clear();
            getChildAt(previous).setSelected(false);
        } else if (maxSelectCount >= 0 && selected.size() >= maxSelectCount) {
            return;
        }
        selected.add(position);
        getChildAt(position).setSelected(true);
    }
}
