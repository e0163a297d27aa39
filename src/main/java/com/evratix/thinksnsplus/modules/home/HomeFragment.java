package com.evratix.thinksnsplus.modules.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.circle_main.CircleMainFragment;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleFragment;

/**
 * The home screen: five pages (home, find, earn gold, message, mine) switched by the bottom tabs.
 * The home tab is the circle main page, the message tab the message page (its unread count on the
 * tab); a tab whose screen is not in the app yet shows an empty view.
 */
public class HomeFragment extends TSFragment<IBasePresenter> {
    public static final String BUNDLE_CHOOSE_HOME_TAB = "choose_home_tab";
    public static final String BUNDLE_CHOOSE_CIRCLE_HOME_TAB = "choose_circle_home_tab";
    public static final int PAGE_HOME = 0;
    public static final int PAGE_FIND = 1;
    public static final int PAGE_EARN_GOLD = 2;
    public static final int PAGE_MESSAGE = 3;
    public static final int PAGE_MINE = 4;
    private static final int PAGE_COUNT = 5;

    ImageView mIvHome;
    TextView mTvHome;
    ImageView mIvFind;
    TextView mTvFind;
    View mVFindTip;
    ImageView mIvEarnGold;
    TextView mTvEarnGold;
    ImageView mIvMessage;
    BadgeView mVMessageTip;
    TextView mTvMessage;
    ImageView mIvMine;
    View mVMineTip;
    TextView mTvMine;
    NoPullViewPager mVpHome;
    LinearLayout mLlBottomContainer;
    private CircleMainFragment mCircleMainFragment;

    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mVpHome.setOffscreenPageLimit(PAGE_COUNT - 1);
        mVpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return createPage(position);
            }

            @Override
            public int getCount() {
                return PAGE_COUNT;
            }
        });
        // the message tab has no click binding: it is wired here
        ((View) mIvMessage.getParent()).setOnClickListener(v -> selectTab(PAGE_MESSAGE));
        mVFindTip.setVisibility(View.GONE);
        mVMineTip.setVisibility(View.GONE);
        mVMessageTip.setVisibility(View.GONE);
        selectTab(PAGE_HOME);
        if (getArguments() != null) {
            chooseTab(getArguments());
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * The screen of each tab.
     */
    private Fragment createPage(int position) {
        if (position == PAGE_HOME) {
            mCircleMainFragment = CircleMainFragment.newInstance();
            return mCircleMainFragment;
        }
        if (position == PAGE_FIND) {
            return InfoContainerFragment.newInstance(true);
        }
        if (position == PAGE_EARN_GOLD) {
            return CoinsObtainRuleFragment.newInstance(null);
        }
        if (position == PAGE_MESSAGE) {
            return new MessageConversationFragment();
        }
        if (position == PAGE_MINE) {
            return MineFragment.newInstance();
        }
        return new EmptyTabFragment();
    }

    /**
     * Switches to the tab named by the extra "choose_home_tab", and on the home tab to the circle
     * named by "choose_circle_home_tab".
     */
    void chooseTab(Bundle extras) {
        if (extras.containsKey(BUNDLE_CHOOSE_HOME_TAB)) {
            selectTab(extras.getInt(BUNDLE_CHOOSE_HOME_TAB, PAGE_HOME));
        }
        if (extras.containsKey(BUNDLE_CHOOSE_CIRCLE_HOME_TAB) && mCircleMainFragment != null) {
            mCircleMainFragment.selectCircle(extras.getLong(BUNDLE_CHOOSE_CIRCLE_HOME_TAB, 0L));
        }
    }

    /**
     * Clicks of the home / find / earn gold / mine tabs (bound by HomeFragment_ViewBinding).
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_home) {
            selectTab(PAGE_HOME);
        } else if (id == R.id.ll_find) {
            selectTab(PAGE_FIND);
        } else if (id == R.id.ll_earn_gold) {
            selectTab(PAGE_EARN_GOLD);
        } else if (id == R.id.ll_mine) {
            selectTab(PAGE_MINE);
        }
    }

    /**
     * Shows the page of tab {@code index} and marks the tab selected.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= PAGE_COUNT || mVpHome == null) {
            return;
        }
        mVpHome.setCurrentItem(index, false);
        ImageView[] icons = {mIvHome, mIvFind, mIvEarnGold, mIvMessage, mIvMine};
        TextView[] texts = {mTvHome, mTvFind, mTvEarnGold, mTvMessage, mTvMine};
        for (int i = 0; i < PAGE_COUNT; i++) {
            icons[i].setSelected(i == index);
            texts[i].setTextColor(ContextCompat.getColor(requireContext(),
                    i == index ? R.color.tab_selected_frame : R.color.grey_text_frame));
        }
    }

    /**
     * The unread count on the message tab.
     */
    public void showMessageTip(int count) {
        mVMessageTip.setBadgeCount(count);
    }

    /**
     * The web pages shown in a tab hide ("0") and show ("1") the bottom tabs.
     */
    public void showTabBar(String type) {
        if (mLlBottomContainer != null) {
            mLlBottomContainer.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The page of a tab whose screen is not in the app yet.
     */
    public static class EmptyTabFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            EmptyView emptyView = new EmptyView(inflater.getContext());
            emptyView.setNeedClickLoadState(false);
            emptyView.setErrorType(EmptyView.STATE_NODATA);
            return emptyView;
        }
    }
}
