/*
 * Drives a paged list of knowledge orders whose server query depends on the view's user type, and
 * handles deleting an order and opening the comment flow for one. requestNetData picks the query
 * and hands results or errors back to the view, while cache loading always reports a null result.
 * deleteOrder and the event-bus handler both change mRootView.listDatas in place by index and then
 * ask the view to refresh. Event-bus use is switched on so that a published dynamic linked to a
 * knowledge order can mark that order as commented.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.utils.KownledgeUtils
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 售出/买入订单消息列表
 */
@FragmentScoped
class KownOrderMsgListPresenter @Inject constructor(rootView: KownOrderMsgListContract.View) :
    AppBasePresenter<KownOrderMsgListContract.View>(rootView), KownOrderMsgListContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository
    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    /**
     * If a local comment for this order is still sending or failed to send, only a tip is shown.
     * Otherwise the order is fetched again from the server, and the comment screen opens with the
     * original bean only when the fresh copy has comment_id 0; an already commented order does
     * nothing.
     */
    override fun checkCanSendingComment(kownledgeOrderBean: KownledgeOrderBean) {

        if (KownledgeUtils.checkKownledgeOrderSendingOrSendFailedComment(kownledgeOrderBean, mDynamicDetailBeanV2GreenDao)) {
            mRootView.showAuditTipPopupWindow(mContext.getString(R.string.has_loacl_commented_tip))
        } else {
            addSubscrebe(kownledgeRepository.getKownOrderById(kownledgeOrderBean.id)
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                    override fun onSuccess(data: KownledgeOrderBean) {
                        if (data.comment_id == 0) {
                            mRootView.goSendKownComment(kownledgeOrderBean)
                        }
                    }
                }))
        }
    }

    /**
     * Authors flag the order with author_deleted, and every other user type, admin included, flags
     * user_deleted. The row at position is removed from the list only after the server confirms.
     */
    override fun deleteOrder(position: Int) {

        val userType = mRootView.getUserType()
        val observable = if ("author" == userType) {//作者
            kownledgeRepository.updateKownOrderById(mRootView.listDatas[position].id, author_deleted = 1)
        } else if ("user" == userType) {//用户
            kownledgeRepository.updateKownOrderById(mRootView.listDatas[position].id, user_deleted = 1)
        } else {//管理员
            kownledgeRepository.updateKownOrderById(mRootView.listDatas[position].id, user_deleted = 1)
        }

        addSubscrebe(observable.subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
            override fun onSuccess(data: KownledgeOrderBean?) {
                mRootView.listDatas.removeAt(position)
                mRootView.refreshData()
            }

            // Exceptions show a generic network message, while server failures show the message
            // the server returned.
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    /**
     * Always returns false and stores nothing.
     */
    override fun insertOrUpdateData(data: List<KownledgeOrderBean>, isLoadMore: Boolean): Boolean = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the posting thread, and only lists opened with the "user" type react.
     */
    @Subscriber(tag = "event_send_dynamic_to_List", mode = ThreadMode.POST)
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        if (mRootView.getUserType() != "user") {
            return
        }

        // Only dynamics with a positive id and attached knowledge data are matched. The lookup
        // runs on the main thread, where the list is read.
        if (dynamicBean.id != null && dynamicBean.id > 0 && dynamicBean.knowledge != null) {
            addSubscrebe(Observable.just(dynamicBean)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    findOrderIndex(dynamicBean)
                }
                .subscribe({
                    // A result of -1 means no listed order matches, so nothing changes.
                    if (it == -1) {
                    } else {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_comment_success))
                        // A nonzero comment_id marks the row as commented without another server
                        // call.
                        mRootView.listDatas[it].comment_id = 1
                        mRootView.refreshData()
                    }
                }, {
                    (it as java.lang.Throwable).printStackTrace()
                }))
        }
    }

    /**
     * Linear scan comparing the dynamic's kown_order_id with each item's id; returns the index of
     * the first match, or -1 for no match or an empty list. Example: ids [5, 9] and kown_order_id
     * 9 give 1.
     */
    fun findOrderIndex(dynamicBean: DynamicDetailBean): Int {
        for (item in mRootView.listDatas) {
            if (dynamicBean.knowledge.kown_order_id == item.id) {
                return mRootView.listDatas.indexOf(item)
            }
        }
        return -1
    }

    /**
     * No cache exists, so the view always gets null here.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        val userType = mRootView.getUserType()
        val observable = when {
            "admin" == userType -> {
                kownledgeRepository.getMyKownOrderList("admin", after = maxId, with_extras = mRootView.getWithExtras())
            }
            "user" == userType -> {
                // Plain users see orders with pay_status "1,2", and any unlisted user type falls
                // to the branch below with pay_status "21".
                kownledgeRepository.getMyKownOrderList("user", after = maxId, pay_status = "1,2", with_extras = mRootView.getWithExtras())
            }
            "author" == userType -> {
                // Only on a first load, not on load more, the server's selling_knowledge unread
                // count is cleared. On success an event tagged "update_notice_clean" is posted.
                if (!isLoadMore) {
                    addSubscrebe(getUserInfoRepository().clearUserMessageCount("selling_knowledge")
                        .subscribe(object : BaseSubscribeForV2<Any>() {
                            override fun onSuccess(data: Any?) {
                                EventBus.getDefault().post("konwledge_order", "update_notice_clean")
                            }
                        }))
                }
                kownledgeRepository.getMyKownOrderList("author", after = maxId, with_extras = mRootView.getWithExtras())
            }
            else -> {
                kownledgeRepository.getMyKownOrderList("user", after = maxId, pay_status = "21", with_extras = mRootView.getWithExtras())
            }
        }

        // Exceptions pass the throwable to the view, and server failures pass null. Both carry
        // isLoadMore so the view knows which load failed.
        addSubscrebe(observable.subscribe(object : BaseSubscribeForV2<List<KownledgeOrderBean>>() {
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onSuccess(data: List<KownledgeOrderBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

        }))
    }
}
