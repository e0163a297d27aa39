/*
 * Shows one comment's thread: the comment as a header text, and below it the replies, which the
 * presenter loads page by page. The input box always replies to mReplyUser. It starts as the
 * comment's author, switches when another user's reply is tapped and goes back to the author after
 * each send. Tapping one's own reply offers deletion through the presenter by list index.
 * updateCommentCount writes the current list back onto the comment as its replies.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.OnCommentTextClickListener;
import com.evratix.thinksnsplus.modules.dynamic.detail.adapter.DynamicDetailCommentItem;
import com.evratix.thinksnsplus.modules.mute.MutePresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * @Describe 评论详情：上面是这条评论，下面是它的回复；输入框回复这条评论，点别人的回复回复他，点自己的回复删除
 * <p>
 * arguments: "dynamic_comment_data" 评论，"dynamic_id" 动态 id
 */
public class CommentReplyFragment extends TSListFragmentForDownload<CommentReplyContract.Presenter, DynamicCommentBean>
        implements CommentReplyContract.View, OnCommentTextClickListener, DynamicDetailCommentItem.OnCommentResendListener {

    /**
     * CommentReplyFragment_MembersInjector writes this field directly, so it must stay reachable
     * from that class.
     */
    public MutePresenter mutePresenter;
    private DynamicCommentBean mComment;
    /**
     * The next send replies to this user. When it is null the input hint shows an empty name.
     */
    private UserInfoBean mReplyUser;
    private TextView mTvComment;

    public static CommentReplyFragment newInstance(Bundle bundle) {
        CommentReplyFragment fragment = new CommentReplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.comment_reply_title_feed);
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean setUseShadowView() {
        return true;
    }

    @Override
    protected boolean setUseInputCommentView() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // The comment is read before super.initView, so getCurrentComment already returns it while
        // the base class sets up the page.
        mComment = getArguments().getParcelable("dynamic_comment_data");
        super.initView(rootView);
        mTvComment = new TextView(getContext());
        int padding = getResources().getDimensionPixelOffset(R.dimen.spacing_large);
        mTvComment.setPadding(padding, padding, padding, padding);
        mHeaderAndFooterWrapper.addHeaderView(mTvComment);
        // Fills the header at once. The identity check in updateCommentBean passes because this is
        // the same object.
        updateCommentBean(mComment);
        mIlvComment.setVisibility(View.VISIBLE);
        replyTo(mComment.getCommentUserNoDB());
    }

    private void replyTo(UserInfoBean user) {
        mReplyUser = user;
        mIlvComment.setEtContentHint(getString(R.string.reply, user == null ? "" : user.getName()));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicCommentBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        DynamicDetailCommentItem item = new DynamicDetailCommentItem(getCurrentDynamicId());
        item.setOnCommentTextClickListener(this);
        item.setOnCommentResendListener(this);
        adapter.addItemViewDelegate(item);
        return adapter;
    }

    @Override
    public DynamicCommentBean getCurrentComment() {
        return mComment;
    }

    @Override
    public long getCurrentDynamicId() {
        return getArguments().getLong("dynamic_id");
    }

    @Override
    public void updateCommentCount() {
        // The presenter calls this after adding a reply and after deleting one, so the header
        // comment's replies are reset to the current list each time.
        mComment.setReplys(mListDatas);
        refreshData();
    }

    @Override
    public void updateCommentBean(DynamicCommentBean comment) {
        // This is an identity compare. The presenter also passes each reply it has just sent,
        // which is a different object, so only the header comment's own object changes the text.
        if (comment == mComment) {
            String name = comment.getCommentUserNoDB() == null ? "" : comment.getCommentUserNoDB().getName();
            mTvComment.setText(name + "：" + comment.getComment_content());
        }
    }

    @Override
    public void onSendClick(View v, String text) {
        DeviceUtils.hideSoftKeyboard(getContext(), v);
        // The header comment's id is sent both as the parent id and as the reply id. Afterwards
        // the target falls back to the comment author, so a later send does not keep replying to a
        // tapped user.
        mPresenter.sendCommentV2(mComment.getComment_id(), mReplyUser, mComment.getComment_id(), text);
        replyTo(mComment.getCommentUserNoDB());
    }

    @Override
    public void onCommentTextClick(DynamicCommentBean comment, int position, int subPosition) {
        // Adapter positions count the header first: with one header, position 3 is list index 2.
        int index = position - mHeaderAndFooterWrapper.getHeadersCount();
        // For one's own reply, the user confirms and the reply is deleted by index. For anyone
        // else's, that user becomes the reply target.
        if (comment.getUser_id() == AppApplication.getMyUserIdWithdefault()) {
            showDeleteTipPopupWindow(getString(R.string.delete_comment), () -> mPresenter.deleteCommentV2(comment.getComment_id(), index), true);
        } else {
            replyTo(comment.getCommentUserNoDB());
        }
    }

    @Override
    public void onCommentTextLongClick(DynamicCommentBean comment, int position, int subPosition) {
        onCommentTextClick(comment, position, subPosition);
    }

    @Override
    public void reSendComment(DynamicCommentBean comment) {
        mPresenter.reSendComment(comment, getCurrentDynamicId());
    }
}
