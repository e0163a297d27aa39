/*
 * Runs the place-search screen. Each edit of the search box is trimmed and then either clears the
 * list or shows the loading image and asks the presenter to search; the presenter answers through
 * showSearchResult. Tapping a place sets it as the activity result and closes the screen, while
 * cancel closes it with no result. The current address from the intent is shown above the results,
 * and it is hidden along with its icon when absent or empty.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.location.look.newui.LookLocationListNewuiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search a place by name: under the place chosen now (the screen's extra {@link #KEY_CURRENT_LOCATION}), the places
 * found for what is typed; the one tapped goes back to the caller as {@link #KEY_LOCATION}.
 */
public class LocationFragment extends TSFragment<LocationContract.Presenter> implements LocationContract.View {
    /**
     * Read from the activity's intent, not from the fragment arguments.
     */
    public static final String KEY_CURRENT_LOCATION = "current_location";
    /**
     * The tapped PoiItem is returned under this key, and the send screen reads it from there.
     */
    public static final String KEY_LOCATION = "location";

    TextView mTvSearchCancel;
    DeleteEditText mTvSearch;
    TextView mTvNoLocation;
    TextView mTvCurrentLocation;
    ImageView mIvAnimation;
    ImageView mIvLocation;
    /**
     * Holds the results now on screen; it is replaced as a whole on every search or clear.
     */
    private final LookLocationListNewuiAdapter mAdapter = new LookLocationListNewuiAdapter();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        String current = mActivity.getIntent().getStringExtra(KEY_CURRENT_LOCATION);
        mTvCurrentLocation.setText(current);
        // A null or empty address hides the line, so a caller with no address yet shows only the
        // search.
        mTvCurrentLocation.setVisibility(TextUtils.isEmpty(current) ? View.GONE : View.VISIBLE);
        // The icon copies the text's visibility so the two always show or hide together.
        mIvLocation.setVisibility(mTvCurrentLocation.getVisibility());
        mTvSearchCancel.setOnClickListener(v -> mActivity.finish());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped PoiItem is put into the result intent; nothing is returned on cancel.
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_LOCATION, mAdapter.getItem(position)));
            mActivity.finish();
        });
        RecyclerView list = rootView.findViewById(R.id.rv_location_list);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(mAdapter);
        mTvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke starts its own search; for example, typing "ab" searches "a" and
                // then "ab".
                search(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void search(String keyword) {
        // The no-result line is hidden while a new search is pending.
        mTvNoLocation.setVisibility(View.GONE);
        // Input made only of spaces is empty after the trim, so it clears the list without sending
        // a request.
        if (keyword.isEmpty()) {
            mIvAnimation.setVisibility(View.GONE);
            mAdapter.setNewInstance(new ArrayList<>());
            return;
        }
        mIvAnimation.setVisibility(View.VISIBLE);
        mPresenter.searchLocation(keyword);
    }

    @Override
    public void showSearchResult(List<PoiItem> pois) {
        mIvAnimation.setVisibility(View.GONE);
        // The answer is copied into a new list before it is handed to the adapter.
        mAdapter.setNewInstance(new ArrayList<>(pois));
        // The no-result line shows only for an empty answer, which also covers a failed search.
        mTvNoLocation.setVisibility(pois.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
