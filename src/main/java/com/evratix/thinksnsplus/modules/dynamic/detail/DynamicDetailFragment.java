/*
 * Shows a dynamic's detail on top of the long detail fragment. It binds the app bar and list
 * before the base setup runs. Once all data is ready, the toolbar shows the author's name and
 * avatar, and a question title when the dynamic has one. A right toolbar button, shown only to the
 * author, opens the comment toll screen with the current dynamic.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.longdetail.DynamicLongDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.tollcomment.DynamicCommentTollActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * @Describe 动态详情页：动态和长文共用长文详情的内容和操作；标题栏显示作者，作者可以设置评论收费
 * <p>
 * arguments: "dynamic_detail_data" 动态，或 "source_id" 动态 id
 */
public class DynamicDetailFragment extends DynamicLongDetailFragment {
    public static final String BUNDLE_DYNAMIC = DETAIL_DATA_KEY;
    public static final String BUNDLE_SOURCE_ID = "source_id";

    TextView mTvToolbarCenter;
    TextView mTvDyanmicQaTitle;
    UserAvatarView mIvUserPortrait;
    TextView mTvToolbarRight;

    public static DynamicDetailFragment newInstance(Bundle bundle) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        // These views are assigned before super.initView, so the base setup finds them already
        // bound.
        appBarLayout = rootView.findViewById(R.id.appBarLayout);
        recyclerView = rootView.findViewById(R.id.swipe_target);
        super.initView(rootView);
        mTvToolbarRight.setText(R.string.dynamic_comment_toll_feed);
        mTvToolbarRight.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The dynamic goes under DETAIL_DATA_KEY inside a bundle that travels as the
            // "toll_dynamic_comment" extra.
            bundle.putParcelable(DETAIL_DATA_KEY, getCurrentDynamic());
            startActivity(new Intent(mActivity, DynamicCommentTollActivity.class).putExtra("toll_dynamic_comment", bundle));
        });
    }

    @Override
    public void allDataReady() {
        super.allDataReady();
        DynamicDetailBean dynamic = getCurrentDynamic();
        mTvToolbarCenter.setText(dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
        ImageUtils.loadUserHead(dynamic.getUserInfoBean(), mIvUserPortrait, false);
        mTvDyanmicQaTitle.setVisibility(dynamic.getQaBean() == null ? View.GONE : View.VISIBLE);
        mTvDyanmicQaTitle.setText(dynamic.getQaBean() == null ? "" : dynamic.getQaBean().getTitle());
        // The null check comes first because comparing a null Long with the long id would throw on
        // unboxing. Any other author, or a missing id, hides the toll button.
        boolean mine = dynamic.getUser_id() != null && dynamic.getUser_id() == AppApplication.getMyUserIdWithdefault();
        mTvToolbarRight.setVisibility(mine ? View.VISIBLE : View.GONE);
    }

    /**
     * The page has no panel of its own to close first, so back always leaves the activity.
     */
    public boolean backPressed() {
        return false;
    }
}
