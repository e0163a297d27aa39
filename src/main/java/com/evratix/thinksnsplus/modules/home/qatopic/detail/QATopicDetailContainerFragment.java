package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.baseproject.base.TSFragment;
import com.google.android.material.appbar.AppBarLayout;

/**
 * @Describe 话题详情：话题名、简介、创建者和最近一条动态（点开动态详情）；先显示本地缓存再取服务器
 */
public class QATopicDetailContainerFragment extends TSFragment<QATopicDetailContanerContract.Presenter>
        implements QATopicDetailContanerContract.View {

    ImageView mIvTopicBg;
    ImageView pointImg;
    TextView pointValue;
    TextView mTvLargeTitle;
    TextView mTvQaDes;
    TextView mTvContentDiscuss;
    TextView mTvQaJoinNum;
    TextView mTvTabNew;
    TextView mTvTabHot;
    TextView mTvToolbarCenter;
    ImageView mTvToolbarLeft;
    TextView mTvDiscuss;
    Toolbar mToolbar;
    AppBarLayout mAppBarLayout;
    View mVToolbarLine;
    View mRlQaDetailCoanter;

    private QATopicListBean mCurrentTopic;

    public static QATopicDetailContainerFragment newInstance(Bundle bundle) {
        QATopicDetailContainerFragment fragment = new QATopicDetailContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_qa_topic_detail_container;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    private String getIdOrTitle() {
        return getArguments() == null ? null : getArguments().getString(QATopicDetailActivity.BUNDLE_TOPIC_ID_OR_TITLE);
    }

    @Override
    protected void initView(View rootView) {
        if (mTvToolbarLeft != null) {
            mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        }
        if (getArguments() != null) {
            mCurrentTopic = getArguments().getParcelable(QATopicDetailActivity.BUNDLE_TOPIC);
        }
    }

    @Override
    protected void initData() {
        if (mCurrentTopic == null) {
            mCurrentTopic = mPresenter.getCurrentTopicFromLocal(getIdOrTitle());
        }
        if (mCurrentTopic != null) {
            showTopic(mCurrentTopic);
        }
        String idOrTitle = getIdOrTitle();
        if (TextUtils.isEmpty(idOrTitle) && mCurrentTopic != null) {
            idOrTitle = mCurrentTopic.getTitle();
        }
        if (!TextUtils.isEmpty(idOrTitle)) {
            mPresenter.getCurrentTopic(idOrTitle, true);
        }
    }

    private void showTopic(QATopicListBean topic) {
        String title = "#" + (topic.getTitle() == null ? "" : topic.getTitle()) + "#";
        if (mTvLargeTitle != null) {
            mTvLargeTitle.setText(title);
        }
        if (mTvToolbarCenter != null) {
            mTvToolbarCenter.setText(title);
        }
        if (mTvQaDes != null) {
            mTvQaDes.setText(topic.getDescription());
        }
        if (mTvQaJoinNum != null) {
            mTvQaJoinNum.setText(topic.getCreator() == null || topic.getCreator().getName() == null ? ""
                    : getString(R.string.qa_topic_creator_format, topic.getCreator().getName()));
        }
        DynamicDetailBean lastFeed = topic.getLast_feed();
        if (mTvContentDiscuss != null) {
            if (lastFeed == null) {
                mTvContentDiscuss.setText(R.string.qa_topic_no_feed);
                mTvContentDiscuss.setOnClickListener(null);
            } else {
                String content = lastFeed.getFriendlyContent() == null ? lastFeed.getFeed_content() : lastFeed.getFriendlyContent();
                mTvContentDiscuss.setText(content);
                mTvContentDiscuss.setOnClickListener(v -> {
                    if (lastFeed.getId() != null) {
                        DynamicDetailActivity.start(mActivity, lastFeed.getId());
                    }
                });
            }
        }
    }

    @Override
    public QATopicListBean getCurrenQATopic() {
        return mCurrentTopic;
    }

    @Override
    public void updateCurrentTopic(QATopicListBean topic, boolean isNeedInitViewPager) {
        mCurrentTopic = topic;
        showTopic(topic);
    }

    @Override
    public void qaTopicHasBeDeleted() {
        showSnackErrorMessage(getString(R.string.qa_topic_deleted));
        if (mTvQaDes != null) {
            mTvQaDes.setText(R.string.qa_topic_deleted);
        }
    }

    /**
     * 编辑话题的页面不在这里
     */
    @Override
    public void editQATopic() {
    }

    /**
     * 举报的页面不在这里
     */
    @Override
    public void reportQATopic() {
    }
}
