/*
 * Drives a real TSListFragment inside a Robolectric activity, with a presenter that serves
 * numbered rows from memory, so paging can be checked without a network. The fragment and the
 * presenter are linked to each other before the fragment is added, because requests start as the
 * fragment comes up and the presenter answers them synchronously through the view. Rows are
 * checked both in the fragment's data list and as laid-out RecyclerView children, and the refresh
 * layout's load-more switch is read by reflection.
 */
package com.evratix.baseproject.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.EmptyView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Paging of list screens: the first page replaces the list, load-more appends the page after the
 * last row, a short page ends load-more, an empty answer shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class TSListFragmentTest {

    /** Serves rows "row 0".."row n-1" in pages of DEFAULT_PAGE_SIZE, starting after maxId rows. */
    static class PagePresenter implements ITSListPresenter<String> {
        final List<String> rows = new ArrayList<>();
        /**
         * Records every maxId received, in order, so a test can check which page each call asked
         * for.
         */
        final List<Long> asked = new ArrayList<>();
        ITSListView<String, PagePresenter> view;

        @Override
        public void requestNetData(Long maxId, boolean isLoadMore) {
            asked.add(maxId);
            // maxId is read as a row offset, so a load-more request sent with maxId
            // DEFAULT_PAGE_SIZE returns the rows that come right after the first page.
            int from = maxId.intValue();
            int to = Math.min(rows.size(), from + TSListFragment.DEFAULT_PAGE_SIZE);
            // Math.min(from, to) keeps subList valid when the offset is past the end. With 20 rows
            // and an offset of 30, to = 20 and from = min(30, 20) = 20, which gives an empty page
            // instead of an exception. The copy keeps the fragment from holding a view of rows.
            view.onNetResponseSuccess(new ArrayList<>(rows.subList(Math.min(from, to), to)), isLoadMore);
        }

        @Override
        public void requestCacheData(Long maxId, boolean isLoadMore) {
            // Every cache request is answered with null data, so the rows on screen can come only
            // from requestNetData.
            view.onCacheResponseSuccess(null, isLoadMore);
        }

        @Override
        public boolean insertOrUpdateData(List<String> data, boolean isLoadMore) {
            return false;
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
        }

        @Override
        public boolean handleTouristControl() {
            return false;
        }

        @Override
        public boolean mutedIntercept() {
            return false;
        }

        @Override
        public String getGoldName() {
            return null;
        }

        @Override
        public SystemConfigBean getSystemConfigBean() {
            return null;
        }

        @Override
        public boolean isLogin() {
            return true;
        }

        @Override
        public void onDestroy() {
        }
    }

    public static class RowsFragment extends TSListFragment<PagePresenter, String> {
        @Override
        protected RecyclerView.Adapter getAdapter() {
            return new CommonAdapter<String>(getContext(), android.R.layout.simple_list_item_1, mListDatas) {
                @Override
                protected void convert(ViewHolder holder, String row, int position) {
                    holder.setText(android.R.id.text1, row);
                }
            };
        }
    }

    /**
     * Builds a presenter with rowCount rows and links it both ways to a new fragment before the
     * fragment is attached. The fragment is added with commitNow so it is created synchronously.
     * The main looper then advances two seconds, so posted loading work and its answers run before
     * the test asserts.
     */
    private RowsFragment start(int rowCount) {
        PagePresenter presenter = new PagePresenter();
        for (int i = 0; i < rowCount; i++) {
            presenter.rows.add("row " + i);
        }
        RowsFragment fragment = new RowsFragment();
        presenter.view = fragment;
        fragment.setPresenter(presenter);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return fragment;
    }

    private static int shownRows(RowsFragment fragment) {
        // Measuring 480 by 20000 pixels exactly, and laying out at that size, gives the list room
        // for every row. The child count then equals the number of rows bound, not just those that
        // fit a small screen.
        fragment.mRvList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        fragment.mRvList.layout(0, 0, 480, 20000);
        return fragment.mRvList.getChildCount();
    }

    /** Whether the refresh layout would still offer load-more (its own switch). */
    private static boolean loadMoreEnabled(RowsFragment fragment) {
        try {
            // mEnableLoadMore is a private field of SmartRefreshLayout. If it is renamed, the
            // lookup throws and the AssertionError below fails the test.
            java.lang.reflect.Field field = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            field.setAccessible(true);
            return field.getBoolean(fragment.mRefreshlayout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstPageThenLoadMoreUntilAShortPage() {
        RowsFragment fragment = start(20);
        PagePresenter presenter = fragment.mPresenter;

        // an empty cache asks the network for the first page
        assertEquals(TSListFragment.DEFAULT_PAGE_MAX_ID, presenter.asked.get(0));
        assertEquals(TSListFragment.DEFAULT_PAGE_SIZE, fragment.getListDatas().size());
        assertEquals(TSListFragment.DEFAULT_PAGE_SIZE, shownRows(fragment));
        assertEquals("row 0", ((TextView) fragment.mRvList.getChildAt(0)).getText().toString());
        assertTrue(loadMoreEnabled(fragment));

        fragment.onLoadMore(fragment.mRefreshlayout);
        // The load-more request carries maxId DEFAULT_PAGE_SIZE, so the presenter returns the rows
        // from that index up to 20, and the list then holds all 20 rows in order.
        assertEquals(Long.valueOf(TSListFragment.DEFAULT_PAGE_SIZE), presenter.asked.get(1));
        assertEquals(20, fragment.getListDatas().size());
        assertEquals("row 19", fragment.getListDatas().get(19));
        // five rows is less than a page: nothing more to load
        assertFalse(loadMoreEnabled(fragment));

        // A refresh goes back to the default max id and replaces the list, so the size drops back
        // to one page instead of growing.
        fragment.onRefresh(fragment.mRefreshlayout);
        assertEquals(TSListFragment.DEFAULT_PAGE_MAX_ID, presenter.asked.get(2));
        assertEquals(TSListFragment.DEFAULT_PAGE_SIZE, fragment.getListDatas().size());
        assertEquals(View.GONE, fragment.mEmptyView.getVisibility());
    }

    @Test
    public void noRowsShowsTheEmptyViewAndAnErrorOnAnEmptyListShowsTheLoadError() {
        RowsFragment fragment = start(0);
        assertTrue(fragment.getListDatas().isEmpty());
        assertEquals(View.VISIBLE, fragment.mEmptyView.getVisibility());
        assertEquals(EmptyView.STATE_NODATA, fragment.mEmptyView.getErrorType());

        // false marks the error as one on a fresh load rather than on load-more. On an empty list
        // it moves the empty view from the no-data state to the network-error state.
        fragment.onResponseError(new RuntimeException("offline"), false);
        assertEquals(View.VISIBLE, fragment.mEmptyView.getVisibility());
        assertEquals(EmptyView.STATE_NETWORK_ERROR, fragment.mEmptyView.getErrorType());
    }
}
