/*
 * Declares the short video list's view and presenter. The view is a paged list of video feeds with
 * muting; the presenter reads the starting feeds from the view's arguments and toggles likes.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.mute.MuteContractView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * @Describe 短视频列表：一屏一条带视频的动态，上下翻；点赞、评论
 */
public interface VideoListContract {

    interface View extends ITSListView<DynamicDetailBean, Presenter>, MuteContractView {
        /**
         * 打开页面时带来的动态和列表类型（"dynamic"、"dynamic_type"）
         */
        android.os.Bundle getArguments();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean> {
        void handleLike(DynamicDetailBean dynamicBean);
    }
}
