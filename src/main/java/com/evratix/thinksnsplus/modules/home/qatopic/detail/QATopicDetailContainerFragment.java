/*
 * Shows one topic's details. initView takes a topic bean from the arguments when one is present;
 * initData falls back to the presenter's local cache, shows what it has, then asks the presenter
 * to fetch by id or title. updateCurrentTopic and qaTopicHasBeDeleted receive later results. The
 * more button opens a share menu with an edit entry for the creator and a report entry for
 * everyone else. A successful edit returns through onActivityResult into the presenter.
 * mCurrentTopic holds the state that the menu, edit and report actions read.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.baseproject.base.TSFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * @Describe 话题详情：话题名、简介、创建者和最近一条动态（点开动态详情）；先显示本地缓存再取服务器；
 * 更多：分享，创建者编辑，其他人举报
 */
public class QATopicDetailContainerFragment extends TSFragment<QATopicDetailContanerContract.Presenter>
        implements QATopicDetailContanerContract.View {

    /**
     * Each write to these views is null-checked, so a field that is not set is skipped.
     */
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

    /**
     * The topic on screen; it stays null until the arguments, the cache or the server supply one,
     * and the more button does nothing while it is null.
     */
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

    /**
     * Returns null when there are no arguments or the key is absent, as after start(Context,
     * QATopicListBean) with a topic that has no id.
     */
    private String getIdOrTitle() {
        return getArguments() == null ? null : getArguments().getString(QATopicDetailActivity.BUNDLE_TOPIC_ID_OR_TITLE);
    }

    @Override
    protected void initView(View rootView) {
        if (mTvToolbarLeft != null) {
            mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        }
        rootView.findViewById(R.id.iv_toolbar_more).setOnClickListener(v -> {
            // Tourists are stopped before the menu opens, and the menu needs a topic because
            // isCreator and the share call both read it.
            if (!mPresenter.handleTouristControl() && mCurrentTopic != null) {
                showShareMenu();
            }
        });
        if (getArguments() != null) {
            mCurrentTopic = getArguments().getParcelable(QATopicDetailActivity.BUNDLE_TOPIC);
        }
    }

    @Override
    protected void initData() {
        // The cache is tried only when no bean came in the arguments, so a bean passed by the
        // caller takes precedence over cached data.
        if (mCurrentTopic == null) {
            mCurrentTopic = mPresenter.getCurrentTopicFromLocal(getIdOrTitle());
        }
        if (mCurrentTopic != null) {
            showTopic(mCurrentTopic);
        }
        // The server fetch uses the argument string as its key; without one, the known topic's
        // title is used, so a bean with no id is refetched by its title. With neither, nothing is
        // requested.
        String idOrTitle = getIdOrTitle();
        if (TextUtils.isEmpty(idOrTitle) && mCurrentTopic != null) {
            idOrTitle = mCurrentTopic.getTitle();
        }
        if (!TextUtils.isEmpty(idOrTitle)) {
            mPresenter.getCurrentTopic(idOrTitle, true);
        }
    }

    private void showTopic(QATopicListBean topic) {
        // Both the large title and the toolbar title get the title wrapped in hash marks; a null
        // title gives "##".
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
            // Shows empty text when the creator or the creator's name is missing, and the
            // formatted creator line otherwise.
            mTvQaJoinNum.setText(topic.getCreator() == null || topic.getCreator().getName() == null ? ""
                    : getString(R.string.qa_topic_creator_format, topic.getCreator().getName()));
        }
        DynamicDetailBean lastFeed = topic.getLast_feed();
        if (mTvContentDiscuss != null) {
            // Without a last feed the placeholder is shown and any earlier click listener is
            // removed, because showTopic runs again whenever the topic is updated.
            if (lastFeed == null) {
                mTvContentDiscuss.setText(R.string.qa_topic_no_feed);
                mTvContentDiscuss.setOnClickListener(null);
            } else {
                // Uses the friendly content and falls back to the raw feed content when the
                // friendly content is null.
                String content = lastFeed.getFriendlyContent() == null ? lastFeed.getFeed_content() : lastFeed.getFriendlyContent();
                mTvContentDiscuss.setText(content);
                mTvContentDiscuss.setOnClickListener(v -> {
                    // Checked when clicked; a feed without an id makes the click do nothing.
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
        // mCurrentTopic is kept, so the more menu still works after the deletion message.
        showSnackErrorMessage(getString(R.string.qa_topic_deleted));
        if (mTvQaDes != null) {
            mTvQaDes.setText(R.string.qa_topic_deleted);
        }
    }

    /**
     * True only when the creator and its id are both present and equal the current user id from
     * AppApplication; without a creator the user is treated as not the creator and gets the report
     * entry.
     */
    private boolean isCreator() {
        return mCurrentTopic.getCreator() != null && mCurrentTopic.getCreator().getId() != null
                && mCurrentTopic.getCreator().getId() == AppApplication.getMyUserIdWithdefault();
    }

    private void showShareMenu() {
        ArrayList<UmengSharePolicyImpl.ShareBean> menus = new ArrayList<>();
        // Exactly one extra entry is added: edit for the creator, report for everyone else.
        menus.add(isCreator() ? new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_eidt, getString(R.string.qa_topic_edit), Share.EDIT)
                : new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.report), Share.REPORT));
        mPresenter.share(mCurrentTopic, menus);
    }

    @Override
    public void editQATopic() {
        // Started for a result from this fragment, so the onActivityResult below receives the
        // saved topic.
        CreateQATopicActivity.startForResult(this, mCurrentTopic);
    }

    @Override
    public void reportQATopic() {
        // A blank user is sent when the topic has no creator; otherwise only the creator's id and
        // name are copied.
        UserInfoBean creator = new UserInfoBean();
        if (mCurrentTopic.getCreator() != null) {
            creator.setUser_id(mCurrentTopic.getCreator().getId());
            creator.setName(mCurrentTopic.getCreator().getName());
        }
        // The report carries the topic id as text together with the title and description, under
        // the THEME report type.
        ReportActivity.startReportActivity(mActivity, new ReportResourceBean(creator, String.valueOf(mCurrentTopic.getId()),
                mCurrentTopic.getTitle(), "", mCurrentTopic.getDescription(), ReportType.THEME));
    }

    /**
     * 编辑后的话题
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; a cancelled edit or a different request code leaves the
        // topic unchanged. The edited topic goes through the presenter with isNeedInitViewPager
        // set to false.
        if (requestCode == CreateQATopicActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            mPresenter.updateCurrentTopic(data.getParcelableExtra(CreateQATopicActivity.BUNDLE_TOPIC), false);
        }
    }
}
