/*
 * Runs the friend search. The keyboard's search action or the Enter key starts a list refresh, and
 * each request reads the trimmed text of the search box as the keyword. An empty box cancels the
 * request and only ends the refresh indicator, so no page is fetched until something is typed.
 * Rows use the same adapter as the friend list.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.friends.MyFriendsListContract;
import com.evratix.thinksnsplus.modules.home.mine.friends.MyFriendsListFragment;

/**
 * @Describe 搜好友：输入昵称回车搜，结果同好友列表；返回、取消关闭
 */
public class SearchFriendsFragment extends TSListFragment<MyFriendsListContract.Presenter, UserInfoBean> implements SearchFriendsContract.View {
    /**
     * The search box whose trimmed text is the keyword. It must be bound before initView and
     * getKeyWord run.
     */
    DeleteEditText mFragmentInfoSearchEdittext;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_friends;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mFragmentInfoSearchEdittext.setOnEditorActionListener((v, actionId, event) -> {
            // Some keyboards send the search action id and others only an Enter key event. The
            // event is null for a pure IME action, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                startRefrsh();
                // Returning true consumes the action, so the keyboard does not handle it again.
                return true;
            }
            return false;
        });
    }

    /**
     * 有搜索词才搜
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        // For example, a box holding only spaces trims to an empty string, so the refresh state is
        // closed and no request is sent.
        if (TextUtils.isEmpty(getKeyWord())) {
            hideRefreshState(isLoadMore, true);
            return;
        }
        super.requestNetData(maxId, isLoadMore);
    }

    @Override
    public String getKeyWord() {
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return MyFriendsListFragment.friendsAdapter(this);
    }

    public void onClick(View view) {
        mActivity.finish();
    }
}
