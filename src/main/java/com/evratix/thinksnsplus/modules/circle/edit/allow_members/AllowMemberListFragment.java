/*
 * Lets the user choose which circle members may publish. The base list fragment loads members into
 * mListDatas, and tapping a non-owner row flips that row's can_pub flag locally. Each load stores
 * a deep-copied baseline in originalMembers, then syncPermissions reapplies the pending permitted
 * set from initialPermittedMembers, so choices survive refreshes and searches.
 * refreshSelectedLists compares the rows to the baseline by index, splits the changed rows into
 * two horizontal strips and updates the counts and enabled state of the grant and revoke buttons,
 * which send setPubPermission with 1 or 0 to the presenter.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.utils.ArrayUtils;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the view side of AllowMembersContract, handing the circle, search keyword and member
 * lists to the presenter through the getters below.
 */
public class AllowMemberListFragment extends TSListFragment<AllowMembersContract.Presenter, UserInfoBean>
        implements AllowMembersContract.View {

    @BindView(uni.UNI9208682.R.id.fragment_info_search_edittext)
    public DeleteEditText mFragmentInfoSearchEdittext;
    /**
     * Set in initData from the permission argument; at most one of isMember, isFounder and
     * isAdministrator is true, and all stay false for any other value.
     */
    public boolean isMember;
    @BindView(R.id.rv_select_new)
    public RecyclerView mRvSelectNew;
    @BindView(R.id.rv_select_old)
    public RecyclerView mRvSelectOld;
    @BindView(R.id.fragment_search_back)
    public ImageView mFragmentSearchBack;
    @BindView(R.id.fragment_search_cancle)
    public TextView mFragmentSearchCancle;
    @BindView(R.id.txt_sure)
    public TextView mTvSure;
    @BindView(R.id.txt_del)
    public TextView mTvDel;

    public static final String EXTRA_CIRCLE = "circle";
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_BLACK_COUNT = "black_count";
    public static final String EXTRA_PERMISSION = "permission";
    private CircleListBean circleBean;
    /**
     * memberCount and blackCount come from the arguments and are handed back unchanged in
     * onBackPressed.
     */
    private int memberCount;
    private int blackCount;
    public boolean isFounder;
    public boolean isAdministrator;
    /**
     * True when the last successful load ran with a non-empty search keyword.
     */
    public boolean searching;
    /**
     * Changed rows whose can_pub is now 0, shown in the old strip; the adapter holds this same
     * list, so it is refilled in place.
     */
    public List<UserInfoBean> unpermittedMembers = new ArrayList<>();
    /**
     * Changed rows whose can_pub is now 1, shown in the new strip.
     */
    public List<UserInfoBean> permittedMembers = new ArrayList<>();
    /**
     * The user's intended permitted set, seeded from the first load and edited by updMembers;
     * syncPermissions forces every later load to match it.
     */
    public List<UserInfoBean> initialPermittedMembers = new ArrayList<>();

    /**
     * Reused buffer that getChangedMembers clears and refills on each call.
     */
    private List<UserInfoBean> changedMembers = new ArrayList<>();
    /**
     * Baseline of can_pub values as loaded, compared index by index against mListDatas.
     */
    private List<UserInfoBean> originalMembers = new ArrayList<>();

    public SelectedMembersAdapter oldMembersAdapter;
    public SelectedMembersAdapter newMembersAdapter;

    /**
     * Starts empty, so an editor action on an empty box is dropped by isSearchTextChanged.
     */
    private String searchKeyword = "";

    public static AllowMemberListFragment newInstance(Bundle bundle) {
        AllowMemberListFragment fragment = new AllowMemberListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_circle_allow_members;
    }

    @Override
    public void initData() {
        this.circleBean = getArguments().getParcelable(EXTRA_CIRCLE);
        this.memberCount = getArguments().getInt(EXTRA_COUNT);
        this.blackCount = getArguments().getInt(EXTRA_BLACK_COUNT);
        String group = getArguments().getString(EXTRA_PERMISSION);
        // A string equals call on the literal also handles a missing permission argument, leaving
        // the flag false.
        isAdministrator = "administrator".equals(group);
        isFounder = "founder".equals(group);
        isMember = "member".equals(group);

        // The base initialization runs last, so the circle and role fields are already set.
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mFragmentInfoSearchEdittext.setHint(getString(R.string.info_search));

        // Clicks are throttled to one per second and pass only when handleTouristControl returns
        // false; this button grants with value 1.
        RxView.clicks(mTvSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(this::isAddAllowed)
                .subscribe(this::grantPermission);

        // Same throttling and check as the grant button, but revokes with value 0.
        RxView.clicks(mTvDel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(this::isDelAllowed)
                .subscribe(this::revokePermission);

        // Editor actions pass only when the box text differs from the last searched keyword;
        // onSearchAction then also requires the search action.
        RxTextView.editorActionEvents(mFragmentInfoSearchEdittext)
                .filter(this::isSearchTextChanged)
                .subscribe(this::onSearchAction);

        LinearLayoutManager mOldLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRvSelectOld.setLayoutManager(mOldLayoutManager);
        mRvSelectOld.addItemDecoration(new LinearDecoration(
                0, 0, getResources().getDimensionPixelOffset(R.dimen.spacing_mid), 0));
        // Both strips wrap the fragment's own lists, so refreshSelectedLists only needs to notify
        // these adapters after refilling them.
        oldMembersAdapter = new SelectedMembersAdapter(getContext(), unpermittedMembers);
        mRvSelectOld.setAdapter(oldMembersAdapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRvSelectNew.setLayoutManager(mLayoutManager);
        mRvSelectNew.addItemDecoration(new LinearDecoration(
                0, 0, getResources().getDimensionPixelOffset(R.dimen.spacing_mid), 0));
        newMembersAdapter = new SelectedMembersAdapter(getContext(), permittedMembers);
        mRvSelectNew.setAdapter(newMembersAdapter);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getActivity(), R.layout.item_allow_member, mListDatas) {
            @Override
            public void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                holder.setText(R.id.tv_member_name, userInfoBean.getName());
                // A row is the owner's when the circle creator id equals the user id; the owner
                // gets no checkbox, shows the tag and cannot be toggled.
                boolean isOwner = circleOf(AllowMemberListFragment.this).getCreator_user_id() == userInfoBean.getUser_id().intValue();
                CheckBox checkBox = holder.getView(R.id.cb_allow);
                checkBox.setVisibility(isOwner ? View.GONE : View.VISIBLE);
                // Disabled so that only a row tap changes it, keeping the box in step with
                // can_pub.
                checkBox.setEnabled(false);
                checkBox.setChecked(((UserInfoBean) memberListOf(AllowMemberListFragment.this).get(position)).getCan_pub() == 1);
                UserAvatarView ivMemberHead = holder.getView(R.id.uv_member_head);
                TextView tvOwner = holder.getTextView(R.id.tv_member_tag);
                ImageUtils.loadCircleUserHeadPic(userInfoBean, ivMemberHead);
                tvOwner.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                tvOwner.setBackgroundResource(
                        isOwner ? R.drawable.shape_bg_circle_radus_gold
                                : R.drawable.shape_bg_circle_radus_gray
                );
                tvOwner.setText(getString(R.string.circle_owner));
                // A new click stream is subscribed on each bind; taps within 400 ms of an accepted
                // one are dropped.
                RxView.clicks(ivMemberHead)
                        .throttleFirst(400, TimeUnit.MILLISECONDS)
                        .filter(a -> canOpenProfile(a))
                        .subscribe(a -> openProfile(userInfoBean, a));
                RxView.clicks(holder.itemView)
                        .throttleFirst(400, TimeUnit.MILLISECONDS)
                        .filter(a -> canToggleMember(a))
                        .subscribe(a -> onMemberToggled(isOwner, checkBox, position, a));
            }

            private Boolean canOpenProfile(Void a) {
                return !((AllowMembersContract.Presenter) presenterForAdapter(AllowMemberListFragment.this)).handleTouristControl();
            }

            private void openProfile(UserInfoBean userInfoBean, Void a) {
                PersonalCenterFragment.startToPersonalCenter(activityOf(AllowMemberListFragment.this), userInfoBean);
            }

            private Boolean canToggleMember(Void a) {
                return !((AllowMembersContract.Presenter) presenterOf(AllowMemberListFragment.this)).handleTouristControl();
            }

            // The box is flipped at once, then updMembers gets the inverse of the row's current
            // can_pub: 0 becomes 1, and any other value becomes 0.
            private void onMemberToggled(boolean isOwner, CheckBox checkBox, int position, Void a) {
                if (!isOwner) {
                    checkBox.setChecked(!checkBox.isChecked());
                    updMembers(
                            ((UserInfoBean) memberListOfAdapter(AllowMemberListFragment.this).get(position)).getCan_pub() == 0 ? 1 : 0,
                            position);
                }
            }
        };
    }

    private Boolean isAddAllowed(Void a) {
        return !mPresenter.handleTouristControl();
    }

    private void grantPermission(Void a) {
        // Sends the circle id with 1; the set of members is left to the presenter to gather
        // through the contract.
        mPresenter.setPubPermission(getCIrcleId(), 1);
    }

    private Boolean isDelAllowed(Void a) {
        return !mPresenter.handleTouristControl();
    }

    private void revokePermission(Void a) {
        mPresenter.setPubPermission(getCIrcleId(), 0);
    }

    private Boolean isSearchTextChanged(TextViewEditorActionEvent textViewEditorActionEvent) {
        return !searchKeyword.equals(mFragmentInfoSearchEdittext.getText().toString());
    }

    private void onSearchAction(TextViewEditorActionEvent textViewEditorActionEvent) {
        // Other editor actions leave searchKeyword unchanged, so a later search action with the
        // same text still passes the filter.
        if (textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH) {

            searchKeyword = mFragmentInfoSearchEdittext.getText().toString();

            // Depending on mRefreshlayout.getState().isOpening, the reload runs either through onRefresh
            // directly or through autoRefresh.
            if (mRefreshlayout.getState().isOpening) {
                onRefresh(mRefreshlayout);
            } else {
                mRefreshlayout.autoRefresh();
            }

            // The keyboard is hidden only after a search action.
            DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
        }
    }

    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public boolean isLayzLoad() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Hands the counts back as received with RESULT_OK and finishes the host activity;
        // returning true marks the back press as handled.
        Intent mIntent = new Intent();
        mIntent.putExtra(EXTRA_BLACK_COUNT, blackCount);
        mIntent.putExtra(EXTRA_COUNT, memberCount);
        mActivity.setResult(Activity.RESULT_OK, mIntent);
        mActivity.finish();
        return true;
    }

    @OnClick({R.id.fragment_search_back, R.id.fragment_search_cancle})
    public void onViewClicked(View view) {
        // The back icon case does nothing here; cancel goes through setLeftClick to onBackPressed.
        switch (view.getId()) {
            case R.id.fragment_search_back:
                break;
            case R.id.fragment_search_cancle:
                setLeftClick();
                break;
            default:
        }
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View getRightViewOfMusicWindow() {
        return mFragmentSearchCancle;
    }

    @Override
    public long getCIrcleId() {
        // Needs initData to have read the circle from the arguments first.
        return circleBean.getId();
    }

    @Override
    public String getSearchContent() {
        return searchKeyword;
    }

    @Override
    public CircleListBean getCircleData() {
        return circleBean;
    }

    @Override
    public List<UserInfoBean> getCircleMembers() {
        // Returns the live list, so callers see and change the same rows the adapter shows.
        return mListDatas;
    }

    @Override
    public void setPermissionSuccess() {
        showSnackSuccessMessage(getString(R.string.set_surccess));
        // Reloading rebuilds the baseline from the server, and syncPermissions reapplies
        // initialPermittedMembers, so choices not yet sent stay marked as changed.
        onRefresh(mRefreshlayout);
    }

    @Override
    public void setLeftClick() {
        onBackPressed();
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        // Computed before the base class processes the page, from the keyword the request used.
        searching = !TextUtils.isEmpty(getSearchContent());

        super.onNetResponseSuccess(data, isLoadMore);

        // The baseline is taken after the base class has updated mListDatas. On load more only the
        // new page is copied and appended, so earlier rows keep their loaded values. It is a deep
        // copy because setCan_pub mutates rows in place, and shared rows would hide every change.
        // If the copy throws, originalMembers is left without the new rows.
        if (!isLoadMore) originalMembers.clear();
        try {
            if (isLoadMore) originalMembers.addAll(ArrayUtils.deepCopy(data));
            else originalMembers = ArrayUtils.deepCopy(mListDatas);
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Runs after the baseline is taken, so pending values reapplied here differ from the
        // baseline and count as changed.
        syncPermissions();
    }

    @Override
    public List<UserInfoBean> getChangedMembers() {
        // Pairs rows by position, so originalMembers and mListDatas must share order and
        // mListDatas must be at least as long. Example: baseline can_pub [1, 0, 0] and current [1,
        // 1, 0] yield only the second row.
        changedMembers.clear();

        for (int i = 0; i < originalMembers.size(); i++) {
            // Adds the live row, not the copy, so the strips show current values.
            if (originalMembers.get(i).getCan_pub() != mListDatas.get(i).getCan_pub()) changedMembers.add(mListDatas.get(i));
        }

        return changedMembers;
    }

    /**
     * Rebuilds both strips from getChangedMembers and must run after any change to can_pub in
     * mListDatas.
     */
    public void refreshSelectedLists() {
        unpermittedMembers.clear();
        permittedMembers.clear();

        for (UserInfoBean changedMember : getChangedMembers()) {
            if (changedMember.getCan_pub() == 0) unpermittedMembers.add(changedMember);
            else permittedMembers.add(changedMember);
        }

        // Example: two rows granted and one revoked give an enabled grant button showing 2 and an
        // enabled revoke button showing 1; zero disables a button.
        mTvSure.setEnabled(permittedMembers.size() > 0);
        mTvSure.setText(String.format(getString(R.string.add_pub_permission_num), permittedMembers.size()));
        mTvDel.setEnabled(unpermittedMembers.size() > 0);
        mTvDel.setText(String.format(getString(R.string.del_pub_permission_num), unpermittedMembers.size()));
        oldMembersAdapter.notifyDataSetChanged();
        newMembersAdapter.notifyDataSetChanged();
    }

    // Reapplies the pending permitted set to freshly loaded members, or records it on first load.
    public void syncPermissions() {
        // A non-empty pending set overrides every loaded row; when it is empty, including after
        // every member was unchecked, it is seeded from rows loaded with can_pub 1.
        if (initialPermittedMembers.size() > 0) {
            for (int i = 0; i < mListDatas.size(); i++) {
                // Each non-matching entry sets 0 and a match sets 1 and stops, so the final value
                // is 1 only if the row's id is in the set. Example: set ids {5}, rows 5 and 7 give
                // 1 and 0.
                for (int j = 0; j < initialPermittedMembers.size(); j++) {
                    // Ids are compared with equals, so boxed ids match by value.
                    if (mListDatas.get(i).getUser_id().equals(initialPermittedMembers.get(j).getUser_id())) {
                        mListDatas.get(i).setCan_pub(1);
                        break;
                    } else {
                        mListDatas.get(i).setCan_pub(0);
                    }
                }
            }
        } else {
            for (UserInfoBean userInfoBean : mListDatas) {
                if (userInfoBean.getCan_pub() == 1) initialPermittedMembers.add(userInfoBean);
            }
        }

        refreshSelectedLists();
    }

    @Override
    public void updMembers(int value, int index) {
        // Keeps initialPermittedMembers in step with the toggle so the next load reapplies it; any
        // value other than 0 or 1 only sets the flag.
        if (value == 1) {
            if (!initialPermittedMembers.contains(mListDatas.get(index))) initialPermittedMembers.add(mListDatas.get(index));
        } else if (value == 0) {
            if (initialPermittedMembers.contains(mListDatas.get(index))) initialPermittedMembers.remove(mListDatas.get(index));
        }

        mListDatas.get(index).setCan_pub(value);
        refreshSelectedLists();
    }

    @Override
    public boolean needFounder() {
        return true;
    }

    @Override
    public boolean needMember() {
        return true;
    }

    /**
     * Static accessors let the adapter's anonymous class reach fragment state; both list accessors
     * return the same raw mListDatas, so callers cast each element.
     */
    public static Activity activityOf(AllowMemberListFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * presenterOf and presenterForAdapter both return mPresenter typed as IBasePresenter, so
     * callers cast it to the contract presenter.
     */
    public static IBasePresenter presenterOf(AllowMemberListFragment fragment) {
        return fragment.mPresenter;
    }

    public static CircleListBean circleOf(AllowMemberListFragment fragment) {
        return fragment.circleBean;
    }

    public static List memberListOf(AllowMemberListFragment fragment) {
        return fragment.mListDatas;
    }

    public static List memberListOfAdapter(AllowMemberListFragment fragment) {
        return fragment.mListDatas;
    }

    public static IBasePresenter presenterForAdapter(AllowMemberListFragment fragment) {
        return fragment.mPresenter;
    }
}
