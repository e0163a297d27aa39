/*
 * Builds the mine tab: a card for the current user above a vertical list of rows, each row opening
 * another screen. initView injects the presenter, wires the card and appends every row through
 * addEntry, keeping the invite-code and set-password rows so they can be changed later. Each
 * resume asks the presenter for user info, and setUserInfo fills the card and shows or hides those
 * two kept rows, with null giving the signed-out look. Every tap on the card or on a row first
 * calls the presenter's handleTouristControl and goes on only when it returns false.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.call.video.VideoCallActivity;
import com.evratix.thinksnsplus.modules.chat.call.voice.VoiceCallActivity;
import com.evratix.thinksnsplus.modules.chat.location.look.newui.LookLocationNewuiActivity;
import com.evratix.thinksnsplus.modules.chat.location.send.SendLocationActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankActivity;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.MyFriendsListActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.qa.answer.recieve.QARecieveAnswerListActivity;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindFragment;
import com.evratix.thinksnsplus.modules.settings.blacklist.BlackListActivity;
import com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordActivity;
import com.evratix.thinksnsplus.modules.settings.new_msg_tip.NewMsgTipSettingActivity;
import com.evratix.thinksnsplus.modules.wallet.bill.BillActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WithdrawalsContainerActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * @Describe 我的（首页第 5 个标签）：当前用户的卡片（点开个人主页），下面一行一个入口，
 * 打开 app 里别处没有入口的页面；游客点卡片或入口时提示登录
 */
public class MineFragment extends TSFragment<MineContract.Presenter> implements MineContract.View {

    private UserAvatarView mIvAvatar;
    private TextView mTvName;
    private TextView mTvIntro;
    private LinearLayout mLlEntries;
    /**
     * These two rows are the values addEntry returned, held so setUserInfo can set their
     * visibility; both stay null until initView has run, so setUserInfo must not be called before
     * initView.
     */
    private View mInitPasswordEntry;
    private View mInviteCodeEntry;
    /**
     * Holds the last value given to setUserInfo, which is null before the first call or after a
     * signed-out one; the card passes it unchanged to the personal center.
     */
    private UserInfoBean mUserInfoBean;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getPageBgColor() {
        return R.color.bgColor;
    }

    @Override
    protected void initView(View rootView) {
        // Injection comes first because every click handler set below reads mPresenter, and
        // onResume calls it as well.
        DaggerMineComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .minePresenterModule(new MinePresenterModule(this))
                .build()
                .inject(this);
        mIvAvatar = rootView.findViewById(R.id.iv_mine_avatar);
        mTvName = rootView.findViewById(R.id.tv_mine_name);
        mTvIntro = rootView.findViewById(R.id.tv_mine_intro);
        mLlEntries = rootView.findViewById(R.id.ll_mine_entries);
        // The personal center opens with mUserInfoBean as it is at tap time, which is whatever
        // setUserInfo stored last.
        rootView.findViewById(R.id.ll_mine_user).setOnClickListener(v -> {
            if (!mPresenter.handleTouristControl()) {
                PersonalCenterFragment.startToPersonalCenter(mActivity, mUserInfoBean);
            }
        });
        // Rows appear on screen in the order of these calls, because addEntry appends each row to
        // the end of mLlEntries.
        addEntry(R.string.edit_user_info, new Intent(mActivity, UserInfoActivity.class));
        // The current login auth is read inside the lambda when the row is tapped, not during
        // initView, so it follows later logins; the returned row is stored for setUserInfo.
        mInviteCodeEntry = addEntry(R.string.input_invite_code, () ->
                FillInviteCodeActivity.Companion.start(mActivity, AppApplication.getmCurrentLoginAuth(), null));
        // The user id is read on each tap; the fans and follow rows open the same page and differ
        // only in the int passed, 0 here and 1 on the next line.
        addEntry(R.string.mine_fans, () -> FollowFansActivity.start(mActivity, 0, AppApplication.getMyUserIdWithdefault()));
        addEntry(R.string.mine_follow, () -> FollowFansActivity.start(mActivity, 1, AppApplication.getMyUserIdWithdefault()));
        addEntry(R.string.mine_friends, new Intent(mActivity, MyFriendsListActivity.class));
        addEntry(R.string.invite_friends, new Intent(mActivity, InvitePicActivity.class));
        addEntry(R.string.mine_circles, () -> MineCircleListActivity.start(mActivity, true, AppApplication.getMyUserIdWithdefault()));
        addEntry(R.string.mine_my_code, new Intent(mActivity, MyCodeActivity.class));
        addEntry(R.string.vip, new Intent(mActivity, VipActivity.class));
        addEntry(R.string.mine_kownledge, new Intent(mActivity, KownledgeContainerActivity.class));
        addEntry(R.string.mine_send_goods, new Intent(mActivity, SendGoodsActivity.class));
        // cart, orders and addresses
        addEntry(R.string.address_user_receive_des, new Intent(mActivity, GoodsAddressListActivity.class));
        addEntry(R.string.mine_goods_order, new Intent(mActivity, MineOrderContainerActivity.class));
        addEntry(R.string.mine_mall, new Intent(mActivity, GoodsHomeActivity.class));
        addEntry(R.string.mine_search_goods, new Intent(mActivity, SearchGoodsContainerActivity.class));
        // goods lists: my liked goods and my own goods
        addEntry(R.string.mine_collect_goods, new Intent(mActivity, GoodsListActivity.class)
                .putExtra(GoodsListFragment.BUNDLE_PAGE_TYPE, GoodsListFragment.TYPE_COLLECT));
        // Unlike the collect row above, this row builds its Intent when it is tapped, so the user
        // id extra is the one current at that moment rather than at initView.
        addEntry(R.string.mine_goods, () -> startActivity(new Intent(mActivity, GoodsListActivity.class)
                .putExtra(GoodsListFragment.BUNDLE_PAGE_TYPE, GoodsListFragment.TYPE_USER)
                .putExtra(GoodsListFragment.BUNDLE_PAGE_KEY_USER, AppApplication.getMyUserIdWithdefault())));
        // The returned row is stored, and setUserInfo decides its visibility on each user update.
        mInitPasswordEntry = addEntry(R.string.mine_init_password, new Intent(mActivity, InitPasswordActivity.class));
        addEntry(R.string.mine_bind_phone, new Intent(mActivity, BindPhoneActivity.class));
        addEntry(R.string.mine_bind_email, new Intent(mActivity, BindPhoneActivity.class)
                .putExtra(AccountBindFragment.BUNDLE_BIND_TYPE, AccountBindFragment.BIND_EMAIL));
        addEntry(R.string.mine_black_list, new Intent(mActivity, BlackListActivity.class));
        addEntry(R.string.mine_new_msg_tip, new Intent(mActivity, NewMsgTipSettingActivity.class));
        // chat: the call screens, sending a place (which opens as received) and nearby places
        addEntry(R.string.message_voice_call, new Intent(mActivity, VoiceCallActivity.class));
        addEntry(R.string.message_video_call, new Intent(mActivity, VideoCallActivity.class));
        addEntry(R.string.message_location_send, new Intent(mActivity, SendLocationActivity.class));
        addEntry(R.string.message_location_nearby, new Intent(mActivity, LookLocationNewuiActivity.class));
        // circles: the circle ranking
        addEntry(R.string.mine_circle_rank, new Intent(mActivity, CircleRankActivity.class));
        // courses: my course orders, bought and sold
        addEntry(R.string.mine_kownledge_order, new Intent(mActivity, KownOrderMsgContainerActivity.class));
        // wallet and points
        addEntry(R.string.mine_integration, new Intent(mActivity, MineIntegrationActivity.class));
        addEntry(R.string.mine_coins, new Intent(mActivity, MineCoinsActivity.class));
        addEntry(R.string.mine_wallet, new Intent(mActivity, WithdrawalsContainerActivity.class));
        addEntry(R.string.mine_bill, new Intent(mActivity, BillActivity.class));
        addEntry(R.string.mine_recharge, new Intent(mActivity, RechargeActivity.class));
        // Q&A: answers to my questions
        addEntry(R.string.qa_received_answers, new Intent(mActivity, QARecieveAnswerListActivity.class));
    }

    /**
     * Adds a row that starts {@code page}; a guest is asked to sign in instead.
     */
    private View addEntry(int title, Intent page) {
        // The Intent was built once in initView, so every tap starts that same Intent with the
        // same extras.
        return addEntry(title, () -> startActivity(page));
    }

    private View addEntry(int title, Runnable open) {
        // The row layout's root must be a TextView for this cast to work. Inflating with
        // attachToRoot false gives the row mLlEntries' layout params without adding it; addView
        // adds it below.
        TextView row = (TextView) getLocalLayoutInflater().inflate(R.layout.item_mine_entry, mLlEntries, false);
        row.setText(title);
        // The guest check runs on every tap rather than once while the list is built, so a user
        // who signs in later reaches the pages without the list being rebuilt.
        row.setOnClickListener(v -> {
            if (!mPresenter.handleTouristControl()) {
                open.run();
            }
        });
        mLlEntries.addView(row);
        // Returning the row gives callers a handle for later visibility changes; most callers
        // ignore it.
        return row;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking again on each resume lets the card and the two conditional rows catch up with a
        // login, a logout or a profile edit made on another screen.
        mPresenter.requestUserInfo();
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // The bean is stored before the null check, so a null user also clears the bean the card
        // would open.
        mUserInfoBean = userInfoBean;
        // Null gives the signed-out card: a sign-in prompt, the default avatar frame, and both
        // conditional rows hidden.
        if (userInfoBean == null) {
            mTvName.setText(R.string.mine_login);
            mTvIntro.setText(R.string.mine_login_tip);
            mIvAvatar.getIvAvatar().setImageResource(R.drawable.ic_default_avatar_frame);
            mInitPasswordEntry.setVisibility(View.GONE);
            mInviteCodeEntry.setVisibility(View.GONE);
            return;
        }
        mTvName.setText(userInfoBean.getName());
        mTvIntro.setText(R.string.mine_personal_center);
        ImageUtils.loadUserHead(userInfoBean, mIvAvatar, false);
        // only an account without a password (made through a third party) sets a first one
        mInitPasswordEntry.setVisibility(userInfoBean.isInitial_password() ? View.GONE : View.VISIBLE);
        // an invite code is filled once
        mInviteCodeEntry.setVisibility(userInfoBean.getInviter() == 0 ? View.VISIBLE : View.GONE);
    }
}
