/*
 * Shows the search start page: stored search history as tappable tags, hot search keywords as
 * tags, and a list of hot questions. initView wires the hot question list and the clear button,
 * then runs dependency injection on a computation thread and only calls initData after it
 * completes. initData asks the presenter for search data and the question list. Results arrive
 * through searchSuccess, askSuccess and onCacheResponseSuccess, which rebuild their layouts from
 * scratch. Tapping a tag forwards its text to the host's click listener if one is set; a long
 * press on a history tag deletes it.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.widget.badgeview.DisplayUtil;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SearchDataBean;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchHotBean;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener;
import com.evratix.thinksnsplus.modules.search.adapter.HotAskAdapter;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchHistoryFragment extends TSListFragment<SearchHistoryContract.Presenter, SearchHistoryBean> implements SearchHistoryContract.View {

    private static final int DEFAULT_FLAG = 1;
    /**
     * Starts as the all-history mode; onCreate replaces it from BUNDLE_TYPE when arguments exist.
     */
    private int type = SearchModel.HISTORY_MODE_ALL.value;
    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    public static final String BUNDLE_TYPE = "bundle_type";


    /**
     * Set by SearchHistoryFragment_MembersInjector inside injectDependencies; every injection run
     * puts a newly built presenter here.
     */
    @Inject
    public SearchHistoryPresenter mSearchHistoryPresenter;

    @BindView(R.id.historyTag)
    public QMUIFloatLayout historyTag;

    @BindView(R.id.hotRecyclerView)
    public RecyclerView hotRecyclerView;

    @BindView(R.id.hotTag)
    public QMUIFloatLayout hotTag;

    @BindView(R.id.historyLL)
    public LinearLayout historyLL;

    @BindView(R.id.hotLL)
    public LinearLayout hotLL;

    @BindView(R.id.hotAskLL)
    public LinearLayout hotAskLL;

    /**
     * Set by the host through setContentClickListener; it may stay null, and every tag tap checks
     * for that.
     */
    private IHistoryCententClickListener contentClickListener;

    /**
     * Used by the tag click handlers to read the listener at click time rather than when the tag
     * was built, so a listener set later still takes effect.
     */
    public static IHistoryCententClickListener getContentClickListener(SearchHistoryFragment searchHistoryFragment) { return searchHistoryFragment.contentClickListener;}


    @Override
    public boolean autoLoadInitData() { return false; }

    @Override
    public boolean setUseStatusView() { return false; }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Wraps mListDatas with no item types registered here; history entries are shown as tags
        // in historyTag, not as list rows.
        return new MultiItemTypeAdapter<>(mActivity, mListDatas);
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() { return false; }

    @Override
    public boolean isLoadingMoreEnable() {
        return false;
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_search_new;
    }

    @Override
    public int getType() { return type; }

    @Override
    public void initData() {
        super.initData();
        // Both requests go through mPresenter, which is why this runs only after injection
        // completes.
        mPresenter.getSearchData();
        mPresenter.getAskList();
    }

    private void initHotAskList() {
        hotAskLL.setVisibility(View.VISIBLE);
        hotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reuses an existing adapter so a repeated call keeps the loaded questions; the click
        // listener is set again each time.
        if (hotAskAdapter == null) {
            hotAskAdapter = new HotAskAdapter();
        }
        hotRecyclerView.setAdapter(hotAskAdapter);
        hotAskAdapter.setOnItemClickListener((adapter, view, position) -> onHotAskClick(adapter, view, position));
    }

    private void onHotAskClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's current data; the question's numeric id is turned into a
        // string for the detail screen.
        SearchHotBean searchHotBean = (SearchHotBean) adapter.getData().get(position);
        QATopicDetailActivity.start(requireContext(), String.valueOf(searchHotBean.getId()));
    }

    /**
     * The type travels in the arguments and reaches the type field only when onCreate runs.
     */
    public static SearchHistoryFragment newInstance(int type) {
        SearchHistoryFragment searchHistoryFragment = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE, type);
        searchHistoryFragment.setArguments(bundle);
        return searchHistoryFragment;
    }

    public void setContentClickListener(IHistoryCententClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    @Override
    public void initView(View rootView) {

        // Injection runs on a computation thread and onCompleted is delivered on the main thread,
        // where initData can use the presenter and views. An exception during injection ends in
        // onError, which only prints it, so no data is loaded.
        Observable.create(emitter -> injectDependencies(emitter), Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });

        // Runs right away, before injection finishes, so hotAskAdapter already exists by the time
        // askSuccess can arrive.
        initHotAskList();
        rootView.findViewById(R.id.tv_history_clear).setOnClickListener(v -> mPresenter.deleteHistory());
    }

    private HotAskAdapter hotAskAdapter;

    /**
     * Builds the component from the app-wide AppComponent and a module wrapping this fragment as
     * the view, fills mSearchHistoryPresenter, then signals completion so the subscriber in
     * initView calls initData.
     */
    private void injectDependencies(Emitter emitter) {
        DaggerSearchHistoryComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new SearchHistoryPresenterModule(this))
                .build()
                .inject(this);
        emitter.onCompleted();
    }

    @Override
    public void setEmptyViewVisiable(boolean show) {
        // Lets the base class update its own state first, then hides the empty view whatever show
        // is, so this screen never shows that placeholder.
        super.setEmptyViewVisiable(show);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCacheResponseSuccess(List<SearchHistoryBean> data, boolean isLoadMoreRefresh) {
        // A null or empty list hides the whole history section; otherwise the tags are rebuilt
        // from the full list.
        if (data != null && data.size() > 0) {
            historyLL.setVisibility(View.VISIBLE);
            showHistoryTags(data);
        } else {
            historyLL.setVisibility(View.GONE);
        }
        Log.e("test", "SearchHistoryFragment,onCacheResponseSuccess: 276: data："+data);
    }

    private void showHistoryTags(List<SearchHistoryBean> data) {
        // Clearing first makes each call show exactly the given list instead of appending to
        // earlier tags.
        historyTag.removeAllViews();
        // Tag padding is 4dp vertically and 13dp horizontally, converted to pixels for the current
        // display.
        int vPadding = DisplayUtil.dp2px(getContext(), 4);
        int hPadding = DisplayUtil.dp2px(getContext(), 13);
        for (SearchHistoryBean historyBean : data) {
            TextView tagView = new TextView(getContext());
            tagView.setTextSize(18);
            tagView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});//最多可见8个字
            tagView.setEllipsize(TextUtils.TruncateAt.END);
            tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            tagView.setBackgroundResource(R.drawable.bg_history_tx);
            tagView.setPadding(hPadding, vPadding, hPadding, vPadding);
            tagView.setText(historyBean.getContent());
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the full stored content, not the shortened text the tag displays.
                    if (getContentClickListener(SearchHistoryFragment.this) != null) {
                        getContentClickListener(SearchHistoryFragment.this).onContentClick(historyBean.getContent());
                    }
                }
            });
            // a long press deletes this entry
            tagView.setOnLongClickListener(view -> {
                mPresenter.deleteSearchHistory(historyBean.getContent());
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            historyTag.addView(tagView);
        }
    }

    @Override
    public void searchSuccess(SearchDataBean data) {
        Log.e("test", "SearchHistoryFragment,searchSuccess: 212: data："+data.toString());
        //热门标签
        if (data.getSearch_hot().size() > 0) {
            hotLL.setVisibility(View.VISIBLE);
            showHotTags(data.getSearch_hot());
        } else {
            hotLL.setVisibility(View.GONE);
        }
        // The default search text goes to the parent only when this fragment sits inside a
        // SearchContainerFragment; otherwise it is dropped.
        if (data.getSearch_default() != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof SearchContainerFragment) {
                SearchContainerFragment containerFragment = (SearchContainerFragment) parentFragment;
                containerFragment.setSearchDefault(data.getSearch_default());
            }
        }
    }

    @Override
    public void askSuccess(List<SearchHotBean> list) {
        // Replaces the question list's data; hotAskAdapter was created in initView before
        // injection started.
        hotAskAdapter.setList(list);
    }


    /**
     * Same tag look as the history tags but with no length filter and no long-press delete; a tap
     * sends the keyword's name.
     */
    private void showHotTags(List<SearchDataBean.SearchHot> data) {
        hotTag.removeAllViews();
        int vPadding = DisplayUtil.dp2px(getContext(), 4);
        int hPadding = DisplayUtil.dp2px(getContext(), 13);
        for (SearchDataBean.SearchHot historyBean : data) {
            TextView tagView = new TextView(getContext());
            tagView.setTextSize(18);
            tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            tagView.setBackgroundResource(R.drawable.bg_history_tx);
            tagView.setPadding(hPadding, vPadding, hPadding, vPadding);
            tagView.setText(historyBean.getName());
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getContentClickListener(SearchHistoryFragment.this) != null) {
                        getContentClickListener(SearchHistoryFragment.this).onContentClick(historyBean.getName());
                    }
                }
            });
            hotTag.addView(tagView);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type keeps its all-history default.
        if (getArguments() != null) {
            type = getArguments().getInt(BUNDLE_TYPE);
        }
    }
}
