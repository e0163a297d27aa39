/*
 * Connects the search fragment to its layout: the constructor lets the parent binding set the
 * shared views first, then finds fragment_container under source and stores it in mHistoryFrame;
 * unbind clears that field, then the parent's.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment_ViewBinding;

public final class SearchGoodsContainerViewPagerFragment_ViewBinding extends
        GoodsContainerViewPagerFragment_ViewBinding {
    private SearchGoodsContainerViewPagerFragment target;

    @UiThread
    public SearchGoodsContainerViewPagerFragment_ViewBinding(SearchGoodsContainerViewPagerFragment target,
                                                             View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the layout has no fragment_container or it is not a
        // FrameLayout, so binding fails at once.
        target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.fragment_container,
                "field 'mHistoryFrame'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchGoodsContainerViewPagerFragment target = this.target;
        // A second unbind sees null and throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mHistoryFrame = null;
            super.unbind();
        }
    }
}
