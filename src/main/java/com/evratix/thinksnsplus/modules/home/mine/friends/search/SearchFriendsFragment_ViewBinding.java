/*
 * Binds views of a SearchFriendsFragment layout to the fragment. The constructor looks up the
 * search edit text and stores it in the fragment, and routes clicks on the back and cancel views
 * to the fragment's onClick through debouncing listeners. unbind reverses this, clearing the
 * fragment field and both listeners so the fragment and views are no longer referenced here.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;

import uni.UNI9208682.R;

public class SearchFriendsFragment_ViewBinding implements Unbinder {
    private SearchFriendsFragment target;

    private View searchBackView;
    private View searchCancelView;

    @UiThread
    public SearchFriendsFragment_ViewBinding(final SearchFriendsFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw IllegalStateException if the id is absent from source,
        // naming the field or method in the message.
        target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_back, "method 'onClick'");
        searchBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_cancle, "method 'onClick'");
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFriendsFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentInfoSearchEdittext = null;

        searchBackView.setOnClickListener(null);
        searchBackView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
    }
}
