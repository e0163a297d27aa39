/*
 * Takes a city name from the search box and shows each match as a tappable row. Tapping a row
 * returns that name as the activity's result and closes it.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;

import java.util.List;

/**
 * @Describe 输入城市名搜索，点一个结果选中它
 */
public class LocationSearchFragment extends TSFragment<LocationSearchContract.Presenter> implements LocationSearchContract.View {
    private EditText mEtSearch;
    private LinearLayout mLlLocations;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_location_search;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.edit_userinfo_city);
    }

    @Override
    protected void initView(View rootView) {
        mEtSearch = rootView.findViewById(R.id.et_location_search);
        mLlLocations = rootView.findViewById(R.id.ll_locations);
        // Fires on the keyboard's search action, or on an Enter key event. event is null for plain
        // editor actions, hence the null check. Input is trimmed, so whitespace-only text arrives
        // as empty, and the presenter treats that as a request to clear. Returning true consumes
        // the action.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                mPresenter.searchLocation(mEtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showLocations(List<LocationBean> locations) {
        // Old rows are removed first, so repeated searches replace the list instead of appending
        // to it.
        mLlLocations.removeAllViews();
        for (LocationBean location : locations) {
            // Inflated with attachToRoot false and added explicitly below. The cast requires
            // item_mine_entry's root to be a TextView.
            TextView row = (TextView) getLocalLayoutInflater().inflate(R.layout.item_mine_entry, mLlLocations, false);
            row.setText(location.getName());
            row.setOnClickListener(v -> {
                // The name is captured per row, so each row returns its own location. The caller
                // reads it under BUNDLE_LOCATION.
                mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(LocationSearchActivity.BUNDLE_LOCATION, location.getName()));
                mActivity.finish();
            });
            mLlLocations.addView(row);
        }
    }
}
