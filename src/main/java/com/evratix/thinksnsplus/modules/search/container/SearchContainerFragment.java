/*
 * Hosts the search box and switches the content area between a history child tagged TAG_HISTORY
 * and a results pager tagged TAG_RESULT. initView adds the history child only when none is found
 * by tag. search records the key in the search history, then either hands it to the results pager
 * already there or hides history and adds a new pager, which later searches reuse. The search type
 * from the arguments picks the history mode and the pager's first page.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener;
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment;

/**
 * @Describe 搜索：输入框，没有搜索词时显示搜索记录和热门，搜索后显示结果页；搜过的词存入搜索记录
 */
public class SearchContainerFragment extends TSFragment<IBasePresenter> implements IHistoryCententClickListener {
    private static final String BUNDLE_TYPE = "search_type";
    private static final String TAG_HISTORY = "search_history";
    private static final String TAG_RESULT = "search_result";

    private EditText mEtSearch;
    private String mSearchDefault;

    public static SearchContainerFragment newInstance(int type) {
        SearchContainerFragment fragment = new SearchContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getSearchType() {
        // Without arguments the type is DEFAULT_SEARCH_TYPE; with arguments that lack the key,
        // getInt gives 0.
        return getArguments() == null ? SearchHistoryViewPagerContainerFragment.DEFAULT_SEARCH_TYPE
                : getArguments().getInt(BUNDLE_TYPE);
    }

    /**
     * 搜索记录按页面分开存
     */
    private int getHistoryMode() {
        // Only PAGE_GOODS uses the goods history mode; any other type, PAGE_INFO and the default 0
        // included, shares the all-content history.
        return getSearchType() == SearchHistoryViewPagerContainerFragment.PAGE_GOODS
                ? SearchModel.HISTORY_MODE_GOODS.value : SearchModel.HISTORY_MODE_ALL.value;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_container;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mEtSearch = rootView.findViewById(R.id.et_search_container);
        rootView.findViewById(R.id.tv_search_cancel).setOnClickListener(v -> mActivity.finish());
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Both the keyboard's search action and an Enter key start a search; event can be
            // null, so it is checked before use, and true marks the action as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(mEtSearch.getText().toString());
                return true;
            }
            return false;
        });
        // The tag lookup keeps a history fragment restored after recreation from being added a
        // second time.
        if (getChildFragmentManager().findFragmentByTag(TAG_HISTORY) == null) {
            SearchHistoryFragment history = SearchHistoryFragment.newInstance(getHistoryMode());
            history.setContentClickListener(this);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_search_content, history, TAG_HISTORY)
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * 服务器给的默认搜索词作为输入框提示，空输入框搜索时搜它
     */
    public void setSearchDefault(String searchDefault) {
        // A default that arrives before initView has set mEtSearch, or an empty one, is ignored
        // and mSearchDefault keeps its old value.
        if (mEtSearch != null && !TextUtils.isEmpty(searchDefault)) {
            mSearchDefault = searchDefault;
            mEtSearch.setHint(searchDefault);
        }
    }

    @Override
    public void onContentClick(String content) {
        // The clicked text is put into the box first so that the box shows the key being searched.
        mEtSearch.setText(content);
        search(content);
    }

    private void search(String key) {
        // Empty input falls back to the server default, and if that is empty too nothing happens;
        // e.g. an empty box with default abc searches abc.
        if (TextUtils.isEmpty(key)) {
            key = mSearchDefault;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        DeviceUtils.hideSoftKeyboard(getContext(), mEtSearch);
        // The key is recorded under the current history mode before any results are shown.
        new SearchHistoryBeanGreenDaoImpl(mActivity.getApplication()).insertSearchRxchainMainThread(key, getHistoryMode());
        Fragment result = getChildFragmentManager().findFragmentByTag(TAG_RESULT);
        // Once a results pager exists it just takes the new key, and history stays hidden.
        if (result instanceof SearchHistoryViewPagerContainerFragment) {
            ((SearchHistoryViewPagerContainerFragment) result).search(key);
            return;
        }
        Fragment history = getChildFragmentManager().findFragmentByTag(TAG_HISTORY);
        SearchHistoryViewPagerContainerFragment pager = SearchHistoryViewPagerContainerFragment.newInstance(getSearchType(), key);
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // History is hidden rather than removed, so the fragment stays in the manager beneath the
        // pager.
        if (history != null) {
            transaction.hide(history);
        }
        transaction.add(R.id.fl_search_content, pager, TAG_RESULT).commit();
    }
}
