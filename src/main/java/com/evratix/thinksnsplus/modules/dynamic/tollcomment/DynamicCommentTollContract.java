/*
 * Contract for the comment-toll page: a plain view and a presenter that sets a post's per-comment
 * charge.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 评论收费：动态作者设置别人每条评论要付的积分
 */
public interface DynamicCommentTollContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
        void setDynamicCommentToll(Long dynamicCommentId, int type);
    }
}
