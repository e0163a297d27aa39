package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.graphics.Bitmap
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import java.util.ArrayList

interface KownledgeDetailContanerContract {

    interface View : IBaseView<Presenter> {
        /**
         * The course this screen shows.
         */
        val kownledge: KownledgeBean

        /**
         * The with_extras sent when the course is fetched.
         */
        val withExtras: String?

        /**
         * @param canShowOwnerChaptersList false only for the author of a course without chapters
         */
        fun updateCurrentKownledge(data: KownledgeBean, canShowOwnerChaptersList: Boolean)

        /**
         * The shown course changed locally (published, pinned).
         */
        fun updateCurrentKownledgeData(data: KownledgeBean)

        fun kownledgeHasBeDeleted()

        fun updateCollection(isCollected: Boolean)

        fun updateFollowState()

        fun buySuccessed()

        fun goSendComment(data: KownledgeBean)

        fun deleteKowledge()

        fun reportKowledge()
    }

    interface Presenter : IBaseTouristPresenter {
        fun getCurrentKownledgeDetail(data: KownledgeBean)

        fun publishKown(mKownledgeBean: KownledgeBean)

        fun share(mKownledgeBean: KownledgeBean, drawable2BitmapWithWhiteBg: Bitmap?, list: ArrayList<UmengSharePolicyImpl.ShareBean>, isNotPublished: Boolean)

        fun checkCanComment(mKownledgeBean: KownledgeBean)

        fun deleteKownledge(kownledgeBean: KownledgeBean, mallAdmin: Boolean)

        /**
         * Collects the course, or uncollects it when it is collected.
         */
        fun doCollect(kownledgeBean: KownledgeBean)

        /**
         * @param mPayType "AlipayOrder", "WechatOrder", or anything else to pay with points
         */
        fun goPay(mPayType: String?, mKownledgeBean: KownledgeBean, mPayScore: Int?)

        fun handleUserFollowState(userInfo: UserInfoBean)

        fun topAllOrCancel(kownledgeBean: KownledgeBean)

        fun topClassifyOrCancel(kownledgeBean: KownledgeBean)

        /**
         * What [gold] points are worth in fen.
         */
        fun currency2Fen(gold: Long): Long
    }
}
