/*
 * Declares the two sides of the short-video comment list. The View is a list view of
 * DynamicCommentBean items that exposes the current dynamic and receives reload and count-update
 * calls. The Presenter is a list presenter for sending, resending and deleting comments and for
 * zanComment.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface CommentContract {
    interface View extends ITSListView<DynamicCommentBean, Presenter> {

        DynamicDetailBean getCurrentDynamic();

        void zanSuccess(boolean zan, int position, int commentPostion);

        void reloadCommentData();

        void updateCommentCountTexT();
    }


    interface Presenter extends ITSListPresenter<DynamicCommentBean> {

        void sendCommentV2(long dynamicId, UserInfoBean replayTousername, long commentMid, String commentContent, String commentHolderContent);

        void reSendComment(DynamicCommentBean dynamicCommentBean, long dynamicId);

        void zanComment(DynamicCommentBean data, int position, int commentPosition);

        /**
         * Unlike the other methods, this one takes the dynamic id as a boxed Long, so the
         * parameter type admits null.
         */
        void deleteCommentV2(Long dynamicId,int dynamicPosition,int commentPosition);
    }

}
