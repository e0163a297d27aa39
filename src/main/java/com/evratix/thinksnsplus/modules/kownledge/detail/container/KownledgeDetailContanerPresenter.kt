/*
 * Drives the knowledge detail container screen: it loads and re-checks the current knowledge item,
 * gates commenting, toggles collect and top states, deletes, publishes, buys with Alipay, WeChat
 * or score, and shares, including a composite image for WeChat Moments. The view's share panel
 * calls onStart or onCustomCallBack, which dispatch to these actions. Each action builds an Rx
 * Observable from a repository, subscribes with a BaseSubscribeForV2 callback and hands the
 * Subscription to addSubscrebe. Results flow back through mRootView. sharePolicy is created in
 * share() and reused by the WeChat and Moments flows, so share() has to run before those callbacks
 * do anything.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.trycatch.mysnackbar.ScreenUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.SharePolicy
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniQRResponseBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity
import com.evratix.thinksnsplus.utils.KownledgeUtils

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutionException

import javax.inject.Inject

import okhttp3.ResponseBody

import org.simple.eventbus.Subscriber

import retrofit2.HttpException

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The presenter also acts as the share callback listener for its own sharePolicy. Several paths
 * cast mRootView to Fragment or TSFragment, so the injected view must be a TSFragment or those
 * casts throw ClassCastException.
 */
@FragmentScoped
class KownledgeDetailContanerPresenter @Inject constructor(rootView: KownledgeDetailContanerContract.View) :
        AppBasePresenter<KownledgeDetailContanerContract.View>(rootView),
        KownledgeDetailContanerContract.Presenter, OnShareCallbackListener {

    /**
     * Injected after construction, so it can only be used once injection has finished. Every
     * knowledge request here goes through it, and the Alipay companion helpers reach it through
     * the presenter argument.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository
    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    /**
     * Starts null and is created lazily in share(). Until then every sharePolicy?. call in the
     * WeChat and Moments paths silently does nothing.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null
    /**
     * Holds the in-flight detail request so getCurrentKownledgeDetail can skip starting a second
     * one while the first is still active.
     */
    private var currentSubscription: Subscription? = null

    /**
     * Returning true registers the presenter on the event bus, which is how wxPayResult receives
     * the WeChat pay result tagged event.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Handles the management entries of the share panel. Each entry acts on mRootView.kownledge as
     * it is at the moment of the tap; a null or unlisted Share value falls through to the empty
     * else branch.
     */
    override fun onStart(share: Share?) {
        when (share) {
            Share.PUBLISH -> {
                publishKown(mRootView.kownledge)
            }
            Share.EDIT -> {
                CreateKownledgeActivity.startEditKownledge(mContext, mRootView.kownledge)
            }
            Share.DELETE -> {
                mRootView.deleteKowledge()
            }
            Share.REPORT -> {
                mRootView.reportKowledge()
            }
            // Both the top and the cancel-top entries call the same toggle, because topAllOrCancel
            // decides the direction from the current topped_at value rather than from which entry
            // was tapped.
            Share.CANCEL_TOP_TO_ALL -> {
                topAllOrCancel(mRootView.kownledge)
            }
            Share.TOP_TO_ALL -> {
                topAllOrCancel(mRootView.kownledge)
            }
            Share.CANCEL_TOP_TO_CLASSIFY -> {
                topClassifyOrCancel(mRootView.kownledge)
            }
            Share.TOP_TO_CLASSIFY -> {
                topClassifyOrCancel(mRootView.kownledge)
            }
            else -> {
            }
        }
    }

    /**
     * Handles the custom WeChat targets. WEIXIN shares directly with whatever content share()
     * stored, while any other value except WEIXIN_CIRCLE only shows the share-fail message.
     */
    override fun onCustomCallBack(share: Share?) {
        when (share) {
            Share.WEIXIN -> {
                sharePolicy?.shareWechat((mRootView as Fragment).activity, this@KownledgeDetailContanerPresenter)
            }

            Share.WEIXIN_CIRCLE -> {
                // Moments needs a composite image built from a fetched mini-program QR code, so
                // this starts an async chain and registers it instead of sharing right away.
                addSubscrebe(shareKownledgeToWeixinCicle(sharePolicy, mRootView as TSFragment<*>, this@KownledgeDetailContanerPresenter))
            }

            else -> mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
        }
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    /**
     * Runs the share-success task with the application context, so it does not depend on the
     * fragment still being attached, before the view shows the success snack.
     */
    override fun onSuccess(share: Share, resourceId: Long?) {
        TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    /**
     * Publishes the item by sending only status = 1 through the edit endpoint; the other fields of
     * the SendKownledgeBean are left at their defaults.
     */
    override fun publishKown(mKownledgeBean: KownledgeBean) {
        val sendKownledgeBean = SendKownledgeBean()
        sendKownledgeBean.status = 1
        addSubscrebe(kownledgeRepository.editKownledge(mKownledgeBean.id.toString(), sendKownledgeBean)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        // The server response is ignored. Only status is patched on the caller's
                        // bean, which is then pushed to the view, so other server-side changes are
                        // not reflected.
                        mKownledgeBean.status = 1
                        mRootView.updateCurrentKownledgeData(mKownledgeBean)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))

                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    /**
     * Fills the shared TSShareContent from the knowledge bean and opens the share panel with the
     * given entries. This has to run before any WeChat or Moments callback, since it is what
     * creates sharePolicy.
     */
    override fun share(mKownledgeBean: KownledgeBean, drawable2BitmapWithWhiteBg: Bitmap?, list: ArrayList<UmengSharePolicyImpl.ShareBean>, isNotPublished: Boolean) {
        // The policy is created once and bound to the activity of the first call, then reused on
        // later shares.
        if (sharePolicy == null) {
            sharePolicy = UmengSharePolicyImpl((mRootView as TSFragment<*>).activity)
        }
        // The listener is set on every call, so the callbacks always come back to this presenter
        // even after the policy has been reused.
        sharePolicy?.setOnShareCallbackListener(this@KownledgeDetailContanerPresenter)
        val shareContent = TSShareContent()
        shareContent.type = 10
        shareContent.bitmap = drawable2BitmapWithWhiteBg
        shareContent.title = mKownledgeBean.title
        shareContent.content = mKownledgeBean.intro
        // The H5 link and the mini-program path are both keyed by the item id, so all share
        // targets point at the same knowledge item.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/knowledge?", mKownledgeBean.id)
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_KOWN, mKownledgeBean.id)
        sharePolicy?.shareContent = shareContent
        // The third argument is the negation of isNotPublished, i.e. true only for published
        // items.
        sharePolicy?.showShare((mRootView as TSFragment<*>).activity, list, !isNotPublished)
    }

    /**
     * Builds the Moments image asynchronously: fetch a mini-program token, request the mini QR for
     * this item, turn the body into a map, then compose the share view on the main thread. A
     * non-zero token errcode makes fetchMiniQR emit null, which buildShareImageMap turns into an
     * exception that ends in the share-fail warning.
     */
    fun shareKownledgeToWeixinCicle(mSharePolicy: SharePolicy?, tsFragment: TSFragment<*>, l: OnShareCallbackListener?): Subscription {
        val kownledge = mRootView.kownledge
        tsFragment.showSnackLoadingMessage(tsFragment.getString(R.string.loading_state))
        // The item is read from the view before the chain starts, and the loading snack stays up
        // until the composite step or an error replaces it.
        return AppApplication.getContext().authRepository.miniToken
                .observeOn(Schedulers.io())
                .flatMap { miniToken: MiniToken -> fetchMiniQR(kownledge, miniToken) }
                .observeOn(Schedulers.io())
                .map { responseBody: ResponseBody? -> buildShareImageMap(this@KownledgeDetailContanerPresenter, mSharePolicy, responseBody) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<HashMap<String, Any?>>() {
                    override fun onSuccess(stringMap: HashMap<String, Any?>) {
                        getWechatKownledgeShareImage2(stringMap)
                    }

                    override fun onException(throwable: Throwable?) {
                        tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                    }
                })
    }

    /**
     * Inflates the Moments share layout, fills in the item's text, then loads the cover bitmap and
     * the mini QR bytes one after the other. Only when both are in place does it measure the view,
     * snapshot it into a bitmap and share to Moments. Any missing piece ends in share fail.
     */
    fun getWechatKownledgeShareImage2(stringMap: HashMap<String, Any?>) {
        val kownledge = mRootView.kownledge
        val localLayoutInflater = mRootView.localLayoutInflater
        var shareView = localLayoutInflater.inflate(R.layout.view_wechat_circle_share_kownledge, null)
        val imageViewPic: ImageView = shareView.findViewById(R.id.iv_pic)
        val imageViewQR: ImageView = shareView.findViewById(R.id.iv_share_qr)
        val imageViewMini: ImageView = shareView.findViewById(R.id.iv_share_mini)
        val tvName: TextView = shareView.findViewById(R.id.tv_name)
        val tvSub: TextView = shareView.findViewById(R.id.tv_sub)
        val tvService: TextView = shareView.findViewById(R.id.tv_service)
        val tvGold: TextView = shareView.findViewById(R.id.tv_gold)
        val tvGoldName: TextView = shareView.findViewById(R.id.tv_gold_name)
        val tvDes: TextView = shareView.findViewById(R.id.tv_des)
        tvName.text = kownledge.title ?: ""
        tvSub.text = kownledge.subtitle ?: ""
        // Score is shown raw via a string template, so 0 displays as "0" rather than being hidden.
        tvGold.text = "${kownledge.score}"
        tvGoldName.text = goldName
        tvDes.text = kownledge.intro
        tvService.text = mContext.getString(R.string.service_year_format, UIUtils.getTSServiceYear())
        // catLogoBitmap is the download QR code that buildShareImageMap stored on the same policy
        // earlier in the chain; if encoding was skipped it is null and the view stays empty.
        Glide.with(shareView.context).load(sharePolicy?.shareContent?.catLogoBitmap)
                .into(imageViewQR)
        // The loads are nested so the snapshot below only happens after both images are set; the
        // Glide targets are anonymous and not tied to a view.
        Glide.with(shareView.context).load(sharePolicy?.shareContent?.bitmap)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        imageViewPic.setImageDrawable(resource)
                        // The key is only present when the mini QR response had an image content
                        // type; a non-image response whose errcode is 0 or unparsable reaches this
                        // point without it and fails here.
                        val reponseData = stringMap["responseBody"] as? ByteArray
                        if (reponseData == null) {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                            return
                        }
                        Glide.with(imageViewPic.context).load(reponseData)
                                .into(object : SimpleTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        imageViewMini.setImageDrawable(resource)
                                        // The height is the width scaled by 602/375 with integer
                                        // division, e.g. a 1080 px wide screen gives 1080 * 602 /
                                        // 375 = 1733 px.
                                        val width = DeviceUtils.getScreenWidth(shareView.context)
                                        ScreenUtil.layoutView(shareView, width, width * 602 / 375)
                                        // This overwrites the cover bitmap that share() stored, so
                                        // later shares through the same policy use the composite
                                        // image unless share() runs again.
                                        sharePolicy?.shareContent?.bitmap = ScreenUtil.getCacheBitmapFromView(shareView)
                                        sharePolicy?.shareMoment((mRootView as TSFragment<*>).activity, this@KownledgeDetailContanerPresenter)
                                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.weichat_loading))
                                    }
                                })
                    }
                })
    }

    /**
     * Blocks commenting while a local comment on this item is still sending or has failed.
     * Otherwise it refetches the item so a comment is never opened on one deleted on the server.
     */
    override fun checkCanComment(mKownledgeBean: KownledgeBean) {
        val canNotSendComment = KownledgeUtils.checkKownledgeSendingOrSendFailedComment(mKownledgeBean, mDynamicDetailBeanV2GreenDao)
        if (canNotSendComment) {
            mRootView.showAuditTipPopupWindow(mContext.getString(R.string.has_loacl_commented_tip))
        } else {
            // A non-empty deleted_at, an HttpException with code 404, or a failure with code 404
            // all count as deleted. Other errors only show a message.
            addSubscrebe(
                    kownledgeRepository.getKownledgeById(mKownledgeBean.id.toString(), mRootView.withExtras)
                            .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                                override fun onSuccess(data: KownledgeBean) {
                                    if (!TextUtils.isEmpty(data.getDeleted_at())) {
                                        showKownledgeDeleted()
                                    } else {
                                        mRootView.goSendComment(data)
                                    }
                                }

                                override fun onException(throwable: Throwable) {
                                    if (throwable is HttpException && throwable.code() == 404) {
                                        showKownledgeDeleted()
                                    } else {
                                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                                    }
                                }

                                override fun onFailure(message: String, code: Int) {
                                    super.onFailure(message, code)
                                    if (code == 404) {
                                        showKownledgeDeleted()
                                    } else {
                                        mRootView.showSnackErrorMessage(message)
                                    }
                                }
                            })
            )
        }

    }

    /**
     * Sends only the delete request. The SendGoodsDataBean and mallAdmin take no part in it, and
     * on success the view only gets a snack; it is not told to close or refresh here.
     */
    override fun deleteKownledge(kownledgeBean: KownledgeBean, mallAdmin: Boolean) {
        val sendGoodsDataBean = SendGoodsDataBean()
        sendGoodsDataBean.setDeleted(true)
        sendGoodsDataBean.setGoodsId(kownledgeBean.id)
        addSubscrebe(
                kownledgeRepository.delKownledge(kownledgeBean.id.toString())
                        .subscribe(object : BaseSubscribeForV2<Any?>() {
                            override fun onException(throwable: Throwable) {
                                super.onException(throwable)
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                            }

                            override fun onFailure(message: String, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message)
                            }

                            override fun onSuccess(data: Any?) {
                                mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                            }
                        })
        )
    }

    /**
     * Uses isLiked as the current collect state and calls the opposite endpoint. The view is
     * updated only after the server answers, and on any error it is reset to the state it had
     * before the tap.
     */
    override fun doCollect(kownledgeBean: KownledgeBean) {
        if (kownledgeBean.isLiked) {
            addSubscrebe(kownledgeRepository.unCollectKownledge(kownledgeBean.id.toString())
                    .subscribe(object : BaseSubscribeForV2<Any?>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(false)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            // Reverting to true keeps the view consistent with an uncollect that
                            // did not happen.
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    }))
        } else {
            addSubscrebe(kownledgeRepository.collectKownledge(kownledgeBean.id.toString())
                    .subscribe(object : BaseSubscribeForV2<Any?>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(true)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    }))
        }
    }

    /**
     * Refreshes the item from the server and pushes it to the view, or reports it deleted on a
     * non-empty deleted_at or a 404, the same way checkCanComment does.
     */
    override fun getCurrentKownledgeDetail(data: KownledgeBean) {
        // Repeated calls while a request is active are dropped; a new request starts only when
        // there is none yet or the previous one has been unsubscribed.
        if (currentSubscription == null || currentSubscription!!.isUnsubscribed) {
            currentSubscription = kownledgeRepository.getKownledgeById(data.id.toString(), mRootView.withExtras)
                    .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                        override fun onSuccess(data: KownledgeBean) {
                            if (!TextUtils.isEmpty(data.getDeleted_at())) {
                                showKownledgeDeleted()
                            } else {
                                // The chapter list is hidden only for the author of an item that
                                // has no chapters; e.g. author_id equal to the user with
                                // chapters_count 0 gives false, while any other author or a
                                // chapters_count of 3 gives true.
                                val canShowOwnerChaptersList = data.author_id != AppApplication.getMyUserIdWithdefault() || data.chapters_count != 0L
                                mRootView.updateCurrentKownledge(data, canShowOwnerChaptersList)
                            }
                        }

                        override fun onException(throwable: Throwable) {
                            if (throwable is HttpException && throwable.code() == 404) {
                                showKownledgeDeleted()
                            } else {
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                            }
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            if (code == 404) {
                                showKownledgeDeleted()
                            } else {
                                mRootView.showSnackErrorMessage(message)
                            }
                        }

                    })
            // Registered after assignment so it is tracked along with the other subscriptions
            // while currentSubscription is still used for the duplicate check.
            addSubscrebe(currentSubscription)
        }


    }


    private fun showKownledgeDeleted() {
        mRootView.kownledgeHasBeDeleted()
    }


    /**
     * Starts a purchase and shows a loading snack first. mPayType "AlipayOrder" and "WechatOrder"
     * select the app payment flows, and any other value, including null, creates the order with no
     * pay_method and treats it with the plain pay subscriber.
     */
    override fun goPay(mPayType: String?, mKownledgeBean: KownledgeBean, mPayScore: Int?) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        // The observable is cold, so no order is created here; the single subscribe in whichever
        // branch is taken below makes exactly one create-order request.
        val tSPayData: Observable<KownledgeOrderBean> = Observable.just(AppApplication.getmCurrentLoginAuth().user)
                .observeOn(Schedulers.io())
                .flatMap { mine: UserInfoBean ->
                    val createKownRequestBean = CreateKownRequestBean()
                    createKownRequestBean.pay_score = mPayScore
                    createKownRequestBean.knowledge_id = mKownledgeBean.id
                    // The same mPayType check is repeated below, so the pay_method sent always
                    // matches the flow that handles the order.
                    if (mPayType == "AlipayOrder") {
                        createKownRequestBean.pay_method = "Alipay_AopApp"
                    } else if (mPayType == "WechatOrder") {
                        createKownRequestBean.pay_method = "WechatPay_App"
                    }
                    kownledgeRepository.createKownOrder(createKownRequestBean)

                }

        // Only one branch subscribes, so each call to goPay creates at most one order.
        if (mPayType == "AlipayOrder") {
            handleAlipayOrder(tSPayData)
        } else if (mPayType == "WechatOrder") {
            handleWechatOrder(tSPayData)
        } else {
            addSubscrebe(tSPayData
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newPaySubscriber()))
        }
    }

    /**
     * Creates the order, runs the Alipay payment, then refetches the order by id. The final order
     * goes to newPaySubscriber, so score deduction and buySuccessed happen only after a status
     * that resolveAlipayOrder accepts.
     */
    private fun handleAlipayOrder(tSPayData: Observable<KownledgeOrderBean>) {
        addSubscrebe(tSPayData
                .observeOn(Schedulers.io())
                .flatMap { chargeBean ->
                    payWithAlipay(this@KownledgeDetailContanerPresenter, chargeBean)
                }
                .flatMap { map ->
                    resolveAlipayOrder(this@KownledgeDetailContanerPresenter, map)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newPaySubscriber()))
    }

    /**
     * Creates the order, then builds a PayReq from its pay_data and hands it to the WeChat SDK.
     * The outcome does not come back here; it arrives later as a WXPayResult event handled by
     * wxPayResult.
     */
    private fun handleWechatOrder(tSPayData: Observable<KownledgeOrderBean>) {
        addSubscrebe(tSPayData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                    override fun onSuccess(data: KownledgeOrderBean) {
                        val pay_data = data.pay_data
                        // An API instance is created and registered with the configured app id for
                        // each payment, using the fragment's application context.
                        val api = WXAPIFactory.createWXAPI((mRootView as TSFragment<*>).activity?.applicationContext, UmengConfig.WEIXIN_APPID, true)
                        api.registerApp(UmengConfig.WEIXIN_APPID)
                        val request = PayReq()
                        //填写所有值就可以进行支付
                        request.appId = UmengConfig.WEIXIN_APPID
                        request.partnerId = pay_data.partnerid
                        request.prepayId = pay_data.prepayid
                        request.packageValue = pay_data.packagestr
                        request.nonceStr = pay_data.noncestr
                        request.timeStamp = pay_data.timestamp
                        request.sign = pay_data.sign
                        api.sendReq(request)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.err_net_not_work))

                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackSuccessMessage(message)
                    }
                }))
    }

    /**
     * A new subscriber per order; it deducts the paid score locally and tells the view the
     * purchase succeeded.
     */
    private fun newPaySubscriber(): BaseSubscribeForV2<KownledgeOrderBean> {
        return object : BaseSubscribeForV2<KownledgeOrderBean>() {
            override fun onSuccess(data: KownledgeOrderBean) {
                // Only a positive total is deducted, passed as a negative amount; e.g. total_score
                // 50 calls updateUserIntegration(-50), and 0 leaves the balance as it is.
                if (data.total_score.toLong() > 0L) {
                    AppApplication.updateUserIntegration(-data.total_score.toLong().toInt())
                }

                mRootView.buySuccessed()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // When isIntegrationBalanceCheck accepts the error, the recharge prompt is shown;
                // otherwise an empty message falls back to the network error and any other text is
                // shown as is.
                if (isIntegrationBalanceCheck(throwable)) {
                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.to_recharge))
                } else if (throwable?.message.isNullOrEmpty()) {
                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.err_net_not_work))
                } else {
                    mRootView.showSnackErrorMessage(throwable?.message)
                }
            }
        }
    }

    /**
     * The follow request is subscribed with only a success action, so the view's follow state is
     * refreshed only when the request emits.
     */
    override fun handleUserFollowState(userInfo: UserInfoBean) {
        addSubscrebe(userInfoRepository.handleUserFollow(userInfo)
                .subscribe {
                    refreshFollowState(this@KownledgeDetailContanerPresenter, userInfo)
                })
    }

    /**
     * Toggles the site-wide top: an empty topped_at sends topped = true, and a non-empty one sends
     * false. On success the server's topped_at is copied back, so the next call goes the other
     * way.
     */
    override fun topAllOrCancel(kownledgeBean: KownledgeBean) {
        val toppedAt = kownledgeBean.topped_at
        // cancel is true when the item is not topped, and that value is what is sent as topped.
        val cancel = TextUtils.isEmpty(toppedAt)
        val sendKownledgeBean = SendKownledgeBean()
        sendKownledgeBean.topped = cancel
        addSubscrebe(kownledgeRepository.editKownledge(kownledgeBean.id.toString(), sendKownledgeBean).subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
            override fun onSuccess(data: KownledgeBean) {
                // Only topped_at is copied from the response onto the caller's bean before the
                // view is updated.
                kownledgeBean.topped_at = data.getTopped_at()
                mRootView.updateCurrentKownledgeData(kownledgeBean)
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))

            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    /**
     * Same toggle as topAllOrCancel, but it uses category_topped_at and category_topped, so the
     * category top and the site-wide top change independently.
     */
    override fun topClassifyOrCancel(kownledgeBean: KownledgeBean) {
        val toppedAt = kownledgeBean.category_topped_at
        val cancel = TextUtils.isEmpty(toppedAt)
        val sendKownledgeBean = SendKownledgeBean()
        sendKownledgeBean.category_topped = cancel
        addSubscrebe(kownledgeRepository.editKownledge(kownledgeBean.id.toString(), sendKownledgeBean).subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
            override fun onSuccess(data: KownledgeBean) {
                kownledgeBean.category_topped_at = data.getCategory_topped_at()
                mRootView.updateCurrentKownledgeData(kownledgeBean)
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))

            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    /**
     * Receives the WeChat payment outcome posted on the event bus after handleWechatOrder. Code 0
     * completes the purchase, -2 shows the cancel message, and any other code only dismisses the
     * loading snack.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        if (wxPayResult.code == 0) {
            mRootView.buySuccessed()
        } else if (wxPayResult.code == -2) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.recharge_cancle))
        } else {
            mRootView.dismissSnackBar()
        }
    }

    companion object {
        /**
         * The bean is not used; it only asks the view to refresh its follow state.
         */
        private fun refreshFollowState(presenter: KownledgeDetailContanerPresenter, bean: UserInfoBean) {
            presenter.mRootView.updateFollowState()
        }

        /**
         * Maps the Alipay result to a follow-up order fetch. Statuses "9000" and "8000" both
         * refetch the order by id, and any other status throws, which ends the chain in the pay
         * subscriber's exception path with status and memo joined as the message.
         */
        private fun resolveAlipayOrder(presenter: KownledgeDetailContanerPresenter, map: Map<String, String>): Observable<KownledgeOrderBean> {
            return if ("9000" == map["resultStatus"]) {// 成功
                // orderId is always present because payWithAlipay adds it before this step; a
                // non-numeric value would throw in toLong.
                presenter.kownledgeRepository.getKownOrderById(map["orderId"]!!.toLong())
            } else if ("8000" == map["resultStatus"]) {// 支付结果获取中 这里再次获取TS订单的状态 刷新订单状态
                presenter.kownledgeRepository.getKownOrderById(map["orderId"]!!.toLong())
            } else {
                throw IllegalArgumentException(map["resultStatus"] + map["memo"])
            }
        }

        /**
         * Runs the Alipay payment with the order's signed pay data and returns the SDK's result
         * map with the order id added, so resolveAlipayOrder can fetch the same order.
         */
        private fun payWithAlipay(presenter: KownledgeDetailContanerPresenter, bean: KownledgeOrderBean): Observable<Map<String, String>> {
            val payTask = PayTask((presenter.mRootView as TSFragment<*>).activity)
            val map = payTask.payV2(bean.pay_data.sign, true)
            map["orderId"] = bean.id.toString()
            return Observable.just(map)
        }

        /**
         * Turns the mini QR response into a map for getWechatKownledgeShareImage2 and, as a side
         * effect, encodes the app download URL into a QR code with the app icon and stores it on
         * the policy. A null body throws NullPointerException so the chain fails at once.
         */
        private fun buildShareImageMap(presenter: KownledgeDetailContanerPresenter, policy: SharePolicy?, body: ResponseBody?): HashMap<String, Any?> {
            if (body == null) {
                throw NullPointerException("error data")
            } else {
                val map = hashMapOf<String, Any?>()
                try {
                    // A body with no content type throws here. That is not one of the caught
                    // exceptions, so it reaches the subscriber's onException and the share-fail
                    // warning.
                    val type = body.contentType()!!
                    if ("image" == type.type()) {
                        try {
                            map["responseBody"] = body.bytes()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            throw IllegalStateException("error data:" + e.message)
                        }

                    } else {
                        // A non-image body is read as JSON error data; a parse failure is only
                        // printed, so an unreadable body passes through with no map entry.
                        var errorData: MiniQRResponseBean? = null
                        try {
                            errorData = Gson().fromJson(body.string(), MiniQRResponseBean::class.java)
                        } catch (jsonException: Exception) {
                            jsonException.printStackTrace()
                        }
                        // Only a parsed non-zero errcode aborts, with errcode and errmsg as the
                        // message.
                        if (errorData != null && errorData.errcode != 0) {
                            throw IllegalStateException("" + errorData.errcode + ": " + errorData.errmsg)
                        }
                    }
                    // The download QR is built for image responses and for non-image responses
                    // that did not abort.
                    val invite = SystemRepository.getAppConfigBean(presenter.mContext).invite
                    val qrcode = QRCodeEncoder.syncEncodeQRCode(invite?.app_download_url, BGAQRCodeUtil.dp2px(presenter.mContext, 58.0f), Color.parseColor("#000000"), BitmapFactory.decodeResource(presenter.mContext.resources, R.mipmap.icon))
                    policy?.shareContent?.catLogoBitmap = qrcode
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                return map
            }
        }

        /**
         * Asks for the mini-program QR of this item only when the token request reported errcode
         * 0. Otherwise it emits null, which buildShareImageMap rejects.
         */
        private fun fetchMiniQR(kownledgeBean: KownledgeBean, miniToken: MiniToken): Observable<ResponseBody?>    {
            return if (miniToken.errcode == 0) {
                val scene = UmengConfig.TSMiniprogramShareUtils.getMiniprogramSence(kownledgeBean.id)
                val page = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_KOWN
                AppApplication.getContext().authRepository.getMiniQR(miniToken.access_token, scene, page)
            } else {
                Observable.just<ResponseBody?>(null)
            }
        }
    }
}
