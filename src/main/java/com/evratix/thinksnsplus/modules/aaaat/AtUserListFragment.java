/*
 * Shows the mention candidates as a tappable list under a search box. Each text change calls
 * requestNetData again, so the presenter rereads getSearchKey and the list is replaced with the
 * new results. Tapping a row packs that user into the activity result and finishes the activity.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * @Describe 选 @ 的用户：搜索框按昵称筛选，点一个用户即选中返回
 */
public class AtUserListFragment extends TSListFragment<AtUserListContract.Presenter, UserInfoBean> implements AtUserListContract.View {

    private EditText mEtSearch;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_at_user_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.at_user_title);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    public String getSearchKey() {
        // Returns null before initView has bound the box; otherwise it returns the trimmed text,
        // so a search made only of spaces becomes an empty key.
        return mEtSearch == null ? null : mEtSearch.getText().toString().trim();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtSearch = rootView.findViewById(R.id.et_at_user_search);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with no delay, starting a fresh first-page request, not an
                // appended page, for each keystroke.
                requestNetData(DEFAULT_PAGE_MAX_ID, false);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_user_simple, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.tv_user_name, user.getName() == null ? "" : user.getName());
                // The listener is set again on each bind, so a recycled row always selects the
                // user it currently shows.
                holder.getConvertView().setOnClickListener(v -> choose(user));
            }
        };
    }

    private void choose(UserInfoBean user) {
        // 发帖页（startAtUser，带类型）要一个列表，评论（startAtUserActivity）要一个用户
        Bundle bundle = new Bundle();
        // Whether BUNDLE_TYPE is present, not its value, picks the result shape: a one-item
        // ArrayList if it is there, a single parcelable user if it is not. Both go under the same
        // key, so each caller must read the result with the matching getter.
        if (mActivity.getIntent().hasExtra(AtUserActivity.BUNDLE_TYPE)) {
            ArrayList<UserInfoBean> users = new ArrayList<>();
            users.add(user);
            bundle.putParcelableArrayList(AtUserActivity.BUNDLE_AT_USER, users);
        } else {
            bundle.putParcelable(AtUserActivity.BUNDLE_AT_USER, user);
        }
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
        mActivity.finish();
    }
}
