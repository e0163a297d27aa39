/*
 * Contract for a two-column wall of posts with video: a list view and a list presenter that also
 * toggles likes.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean

/**
 * 视频墙：带视频的动态，两列
 */
interface DynamicVideoListContract {
    interface View : ITSListView<DynamicDetailBean, Presenter>

    interface Presenter : ITSListPresenter<DynamicDetailBean> {
        fun handleLike(dynamicBean: DynamicDetailBean)
    }
}
