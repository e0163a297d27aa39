/*
 * MVP contract for the knowledge order message list. View adds the extras string, the user type
 * and a hook for sending a comment; Presenter adds deleting an order by position and checking
 * whether a comment may be sent.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean

interface KownOrderMsgListContract {

    interface View : ITSListView<KownledgeOrderBean, KownOrderMsgListContract.Presenter> {

        fun getWithExtras(): String

        /**
         * Views that do not override this report "author".
         */
        fun getUserType(): String {
            return "author"
        }

        fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {

        }
    }

    interface Presenter : ITSListPresenter<KownledgeOrderBean> {

        fun deleteOrder(position: Int)

        fun checkCanSendingComment(kownledgeOrderBean: KownledgeOrderBean)
    }
}
