/*
 * Shows ways to earn points: a seven-day check-in calendar with its button, the task list, points
 * earned from being liked or rewarded, and the invite code with copy and invited-user actions.
 * With no arguments it acts as a home tab: it injects its own presenter, shows no back button, and
 * loads everything itself. With arguments it can show tasks passed in before the presenter
 * answers. initView builds adapters and listeners, and initData fills in user info and asks the
 * presenter for check-in data and tasks. The presenter answers through updateCheckInInfo,
 * checkinSuccess, updateDate, updateUserBalance and showBottomView, and pull to refresh runs
 * initData again.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUserActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 赚积分：每日签到和签到日历、任务进度、被点赞和被打赏得到的积分、邀请码。首页的赚金币页，也由积分规则页打开
 */
public class CoinsObtainRuleFragment extends TSFragment<CoinsObtainRuleContract.Persenter> implements CoinsObtainRuleContract.View {

    /**
     * Key of a serializable task list, read in initView only when arguments exist.
     */
    public static final String BUNDLE_TASKS = "tasks";
    /**
     * 被动获得积分的任务，不在任务列表里，单独显示
     */
    private static final String TASK_BE_LIKED = "task:be-liked";
    /**
     * The second passive task type, pulled out of the list in the same way.
     */
    private static final String TASK_BE_REWARDED = "task:be-rewarded";
    /**
     * 签到日历：连续签到的一周
     */
    private static final int CHECKIN_DAYS = 7;

    /**
     * The public view fields are read in initView and the callbacks without being looked up in
     * this class, so they must be bound before initView runs.
     */
    public SmartRefreshLayout mSmartRefreshLayout;
    public LinearLayout mLlTopContainer;
    public View mVlineTop;
    public TextView mTvInviteDesc;
    public TextView mTvInviteCode;
    public TextView mTvCopy;
    public TextView mTvCopyImage;
    public TextView mTvLookInviteCount;
    public LinearLayout mLlTaskListContainer;
    public TextView mTxtTaskTitle;
    public TextView mTxtLikeTitle;
    public TextView mTvPassiveLikeDec;
    public TextView mTvLookLikeCount;
    public TextView mTvLookRewardCount;
    public RecyclerView mRvTask;
    public View mLlBeLikedContainer;
    public View mVLineBeliked;
    public TextView mTvPassiveRewardDec;
    public View ll_bottom_container;
    public View mLlCheckin;
    public View vLineCheckin;
    public RecyclerView mRvCheckInList;
    public TextView mBtCheckin;

    @Inject
    public CoinsObtainRulePresenter mCoinsObtainRulePresenter;

    /**
     * Only the active tasks shown by the adapter; updateDate removes the passive ones.
     */
    private final List<ZhiyiTaskBean> mTasks = new ArrayList<>();
    /**
     * Holds 1 to 7, one calendar cell per day.
     */
    private final List<Integer> mCheckInDays = new ArrayList<>();
    /**
     * How many cells of the current week show as checked in, from 0 to 7; set by
     * updateCheckInInfo.
     */
    private int mCheckedInDays;
    private TaskRuleAdapter mTaskAdapter;

    /**
     * @param bundle 由积分规则页打开时不为 null（可带已取到的任务）；首页的赚金币页为 null
     */
    public static CoinsObtainRuleFragment newInstance(Bundle bundle) {
        CoinsObtainRuleFragment fragment = new CoinsObtainRuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 首页的赚金币页没有宿主页面替它注入
        if (mPresenter == null) {
            DaggerCoinsObtainRuleComponent.builder()
                    .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .setModule(new CoinsObtainRulePresenterModule(this))
                    .build()
                    .inject(this);
        }
    }

    private boolean isHomeTab() {
        // Only null arguments count as the home tab; an empty bundle does not.
        return getArguments() == null;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_coins_obtain_rule;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.earn_gold_title, mPresenter.getGoldName());
    }

    @Override
    protected int setLeftImg() {
        // 0 means no left icon on the home tab.
        return isHomeTab() ? 0 : super.setLeftImg();
    }

    @Override
    protected void setLeftClick() {
        // On the home tab the left click is ignored, so the tab never closes its host.
        if (!isHomeTab()) {
            super.setLeftClick();
        }
    }

    @Override
    protected void initView(View rootView) {
        mCheckInDays.clear();
        // Rebuilt from 1 to CHECKIN_DAYS each time initView runs, after clearing.
        for (int day = 1; day <= CHECKIN_DAYS; day++) {
            mCheckInDays.add(day);
        }
        mRvCheckInList.setLayoutManager(new GridLayoutManager(getContext(), CHECKIN_DAYS));
        mRvCheckInList.setAdapter(new CommonAdapter<Integer>(getContext(), R.layout.item_checkin_day, mCheckInDays) {
            @Override
            public void convert(ViewHolder holder, Integer day, int position) {
                holder.setText(R.id.tv_checkin_day, getString(R.string.checkin_day_format, day));
                // A day is selected when it is at most mCheckedInDays: with 3, days 1 to 3 are
                // selected.
                holder.getConvertView().setSelected(day <= mCheckedInDays);
            }
        });
        mTaskAdapter = new TaskRuleAdapter(getContext(), R.layout.item_task_rule, mTasks, mPresenter.getGoldName());
        mTaskAdapter.setWarnListener(() -> showAuditTipPopupWindow(getString(R.string.coins_rule_comment_warn)));
        mRvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the task list moves with the outer page instead of scrolling
        // on its own.
        mRvTask.setNestedScrollingEnabled(false);
        mRvTask.setAdapter(mTaskAdapter);
        // Only pull to refresh is enabled, and it runs initData again; showBottomView ends the
        // spinner.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(layout -> initData());
        mBtCheckin.setOnClickListener(v -> {
            // Tourists are blocked before any check-in request.
            if (!mPresenter.handleTouristControl()) {
                mPresenter.checkin();
            }
        });
        mTvCopy.setOnClickListener(v -> copyInviteCode());
        mTvCopyImage.setOnClickListener(v -> copyInviteCode());
        mTvLookInviteCount.setOnClickListener(v -> {
            if (!mPresenter.handleTouristControl()) {
                startActivity(new Intent(mActivity, InvitedUserActivity.class));
            }
        });
        // The invite description is set only when the system config has an invite section.
        SystemConfigBean.InviteBean invite = mPresenter.getSystemConfigBean().getInvite();
        if (invite != null) {
            mTvInviteDesc.setText(getString(R.string.coins_rule_invite_desc, invite.getInviter_score(), mPresenter.getGoldName()));
        }
        // Tasks passed in are shown at once together with the bottom section. The home tab skips
        // this and waits for the presenter.
        @SuppressWarnings("unchecked")
        List<ZhiyiTaskBean> tasks = isHomeTab() ? null : (List<ZhiyiTaskBean>) getArguments().getSerializable(BUNDLE_TASKS);
        if (tasks != null) {
            updateDate(tasks, true);
            showBottomView();
        }
    }

    @Override
    protected void initData() {
        UserInfoBean user = mPresenter.getCurrenUserInfo();
        // The invite code and balance come from the cached current user; the balance is shown only
        // when currency data is present.
        mTvInviteCode.setText(user.getInvite_code());
        if (user.getCurrency() != null) {
            updateUserBalance(user.getCurrency());
        }
        // Both requests answer asynchronously through the view callbacks below.
        mPresenter.getCheckInInfo();
        mPresenter.refreshData();
    }

    private void copyInviteCode() {
        String code = mTvInviteCode.getText().toString();
        // An empty code is not copied.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.invite_code), code));
        showSnackSuccessMessage(getString(R.string.invite_code_copied));
    }

    @Override
    public void updateUserBalance(IntegrationBean integration) {
        setRightText(getString(R.string.coins_rule_balance_format, integration.getSum(), mPresenter.getGoldName()));
    }

    @Override
    public void checkinSuccess(CheckInBean checkInBean) {
        showSnackSuccessMessage(getString(R.string.checkin_success_format, checkInBean.getGet_integral(), mPresenter.getGoldName()));
        updateCheckInInfo(checkInBean);
    }

    @Override
    public void updateCheckInInfo(CheckInBean checkInBean) {
        // Maps the total count onto a seven-day week: 0 gives 0, 7 gives 7, 8 gives 1, 10 gives 3
        // and 14 gives 7.
        mCheckedInDays = checkInBean.getCheckin_count() == 0 ? 0 : (checkInBean.getCheckin_count() - 1) % CHECKIN_DAYS + 1;
        mRvCheckInList.getAdapter().notifyDataSetChanged();
        // Once today's check-in is done the button is disabled and shows the done text; before
        // that it shows the points to earn.
        mBtCheckin.setEnabled(!checkInBean.isIs_sign());
        mBtCheckin.setText(checkInBean.isIs_sign() ? getString(R.string.checkin_done)
                : getString(R.string.checkin_format, checkInBean.getGet_integral(), mPresenter.getGoldName()));
    }

    /**
     * 任务进入列表；被点赞、被打赏两类显示在被动奖励里，没有时不显示那一块
     */
    @Override
    public void updateDate(List<ZhiyiTaskBean> tasks, Boolean isRefresh) {
        // The list is rebuilt from scratch, so tasks missing from this call disappear.
        mTasks.clear();
        boolean hasPassive = false;
        for (ZhiyiTaskBean task : tasks) {
            if (TASK_BE_LIKED.equals(task.getType())) {
                showPassive(task, mTvPassiveLikeDec, mTvLookLikeCount, R.string.coins_rule_be_liked);
                hasPassive = true;
            } else if (TASK_BE_REWARDED.equals(task.getType())) {
                showPassive(task, mTvPassiveRewardDec, mTvLookRewardCount, R.string.coins_rule_be_rewarded);
                hasPassive = true;
            } else {
                mTasks.add(task);
            }
        }
        // The passive block and its divider are hidden when neither passive type appears in the
        // tasks.
        mLlBeLikedContainer.setVisibility(hasPassive ? View.VISIBLE : View.GONE);
        mVLineBeliked.setVisibility(hasPassive ? View.VISIBLE : View.GONE);
        mTaskAdapter.notifyDataSetChanged();
    }

    private void showPassive(ZhiyiTaskBean task, TextView desc, TextView count, int descFormat) {
        desc.setText(getString(descFormat, task.getHow_increment(), mPresenter.getGoldName()));
        // The total earned is the count so far times the points per event: 12 likes at 2 each
        // shows 24.
        count.setText(getString(R.string.coins_rule_passive_count_format, task.getCurrent() * task.getHow_increment(), mPresenter.getGoldName()));
    }

    @Override
    public void showBottomView() {
        ll_bottom_container.setVisibility(View.VISIBLE);
        // Ends the pull-to-refresh spinner that initData started.
        mSmartRefreshLayout.finishRefresh();
    }
}
