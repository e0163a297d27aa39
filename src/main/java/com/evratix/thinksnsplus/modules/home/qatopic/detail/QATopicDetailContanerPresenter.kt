/*
 * Presents a Q&A topic detail screen: it loads the topic from the network or local cache, fills in
 * its latest feed, saves it and tells other screens when the title or description changed. It also
 * runs the share panel through an Umeng share policy, and it is that policy's callback listener.
 * share() must run first, because it creates the policy and its share content. For WeChat Moments,
 * onCustomCallBack starts shareQATopicToWeixinCicle. That step fetches a mini program token and
 * code, stores an app download QR code in the share content, and passes the code bytes to
 * getWechatCircleShareQATopicImage, which renders and screenshots a long layout and shares it.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.trycatch.mysnackbar.ScreenUtil
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.SharePolicy
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniQRResponseBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import okhttp3.ResponseBody
import org.simple.eventbus.EventBus
import retrofit2.HttpException
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class QATopicDetailContanerPresenter @Inject constructor(
    rootView: QATopicDetailContanerContract.View
) : AppBasePresenter<QATopicDetailContanerContract.View>(rootView), QATopicDetailContanerContract.Presenter, OnShareCallbackListener {
    @Inject
    lateinit var mQATopicListBeanGreenDao: QATopicListBeanGreenDaoImpl
    @Inject
    lateinit var mDynamicDetailBeanGreenDao: DynamicDetailBeanGreenDaoImpl
    /**
     * Null until share() creates it, so every safe call on it before then does nothing.
     */
    private var umengSharePolicy: UmengSharePolicyImpl? = null

    /**
     * Clears the cached topic when no topic is shown yet, in which case the id passed is null, or
     * when the shown topic has a non-zero id. The view is always told the topic is gone.
     */
    private fun handleTopicDeleted() {

        if (mRootView.getCurrenQATopic() == null || mRootView.getCurrenQATopic()?.id != 0L) {
            mQATopicListBeanGreenDao.deleteSingleCache(mRootView.getCurrenQATopic()?.getId())
        }
        mRootView.qaTopicHasBeDeleted()
    }
    /**
     * The request runs on the io scheduler and reports on the main thread. A 404 arriving either
     * as an HttpException or through onFailure counts as a deleted topic. The flag is passed on as
     * isNeedInitViewPager.
     */
    override fun getCurrentTopic(idOrTile: String?, `is`: Boolean) {
        addSubscrebe(mBaseDynamicRepository.getQATopicDetail(idOrTile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscribeForV2<QATopicListBean>() {
                override fun onSuccess(data: QATopicListBean) {
                    updateCurrentTopic(data, `is`)
                }

                override fun onException(throwable: Throwable) {
                    // 直接通过话题id进入并无效时也请移除本地缓存
                    if (throwable is HttpException) {
                        if (throwable.code() == 404) {

                            handleTopicDeleted()
                            return
                        }
                    }
                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                }

                override fun onFailure(message: String, code: Int) {
                    // The base handling runs before the 404 check, so it applies to deleted topics
                    // too.
                    super.onFailure(message, code)
                    if (code == 404) {

                        handleTopicDeleted()
                    } else {
                        mRootView.showSnackErrorMessage(message)
                    }
                }
            }))

    }

    override fun updateCurrentTopic(topic: QATopicListBean?, isNeedInitViewPager: Boolean) {
        if (topic == null) return
        //判断是否发生变化，有变化需要通知话题更新
        var isTopicTitleChanged = mRootView.getCurrenQATopic()?.title != null && mRootView.getCurrenQATopic()?.title != topic.title
        var isTopicDescChanged = mRootView.getCurrenQATopic()?.description != null && mRootView.getCurrenQATopic()?.description != topic.description

        // When neither topic has a latest feed and the id is non-zero, the dynamic cache is tried
        // by topic id. Otherwise a missing feed is copied from the shown topic, which can still be
        // null when the id is 0.
        if (mRootView.getCurrenQATopic()?.last_feed == null && topic.last_feed == null && topic.id != 0L) {
            // 尝试从本地获取
            var localBean = mDynamicDetailBeanGreenDao.getDynamicByTopicId(topic.id)
            if (localBean != null) {
                topic.last_feed = localBean
            }
        } else if (topic.last_feed == null) {
            topic.last_feed = mRootView.getCurrenQATopic()?.last_feed
        }

        // The view gets the merged topic before it is cached, and the event is posted only after
        // the write.
        mRootView.updateCurrentTopic(topic, isNeedInitViewPager)
        mQATopicListBeanGreenDao.insertOrReplace(topic)

        if (isTopicTitleChanged || isTopicDescChanged) {
            // Listeners subscribe by this tag, so renaming it on one side alone stops updates.
            EventBus.getDefault().post(topic, "event_qa_topic_updated")
        }
    }

    /**
     * Numeric input is looked up by id. Any exception, including a failed parse or the !! on null,
     * falls back to a title lookup. For example, "42" searches by id and "Rust" searches by title.
     */
    override fun getCurrentTopicFromLocal(requstIdorTitle: String?): QATopicListBean? {
        var localTopic = try {
            var topicId = requstIdorTitle!!.toLong()
            mQATopicListBeanGreenDao.getSingleDataFromCache(topicId)
        } catch (e: Exception) {
            mQATopicListBeanGreenDao.getSingleDataByTitle(requstIdorTitle)
        }
        return localTopic
    }

    // 生成朋友圈分享长图并分享
    fun getWechatCircleShareQATopicImage(stringMap: HashMap<String, Any>) {
        // Inflated with no parent, so it is sized only by the manual layout passes below.
        val shareView: View = mRootView.localLayoutInflater.inflate(R.layout.view_wechat_circle_share_view_qa_topic, null)
        val scrollView: NestedScrollView = shareView.findViewById(R.id.sc_content)
        val shareQr: ImageView = shareView.findViewById(R.id.iv_share_qr)
        val shareMini: ImageView = shareView.findViewById(R.id.iv_share_mini)
        val tvService: TextView = shareView.findViewById(R.id.tv_service)
        val tvTitle: TextView = shareView.findViewById(uni.UNI9208682.R.id.tv_title)
        val tvDes: TextView = shareView.findViewById(uni.UNI9208682.R.id.tv_des)
        val tvJoin: TextView = shareView.findViewById(R.id.tv_join)

        // With no shown topic, the title, description and join count are blank.
        val title = mRootView.getCurrenQATopic()?.title ?: ""
        tvTitle.text = title
        val desc = mRootView.getCurrenQATopic()?.description ?: ""
        tvDes.text = desc
        tvJoin.text = mContext.getString(R.string.qa_join_num_format, mRootView.getCurrenQATopic()?.counts?.feeds?.toString() ?: "")

        tvService.text = mContext.getString(R.string.invite_pic_logo_tip)
        // Shows the QR bitmap that shareQATopicToWeixinCicle stored in the share content before
        // calling this method.
        Glide.with(shareView.context).load(umengSharePolicy?.shareContent?.catLogoBitmap).into(shareQr)
        val width = DeviceUtils.getScreenWidth(shareView.context)
        val height = DeviceUtils.getScreenHeight(shareView.context)
        // Holds the mini program code bytes from shareQATopicToWeixinCicle. The key is missing
        // when that response was not an image, and the share then fails.
        val data = stringMap["responseBody"] as? ByteArray
        if (data == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            return
        }

        // Loading is asynchronous, so layout, screenshot and sharing all wait for the mini program
        // code image.
        Glide.with(shareView.context).load(data).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                shareMini.setImageDrawable(resource)

                // The first pass at screen height measures the children. Their heights are then
                // summed and the view is laid out again, so the screenshot covers the whole
                // content. For example, children of 800 and 1200 px give h = 2000. With no
                // children, h stays 0.
                ScreenUtil.layoutView(scrollView, width, height)
                var h = 0
                var count = scrollView.getChildCount()
                if (count > 0) {
                    for (i in 0 until count)
                        h += scrollView.getChildAt(i).height
                }
                ScreenUtil.layoutView(scrollView, width, h)
                // The screenshot replaces the share content bitmap before the Moments share uses
                // it.
                umengSharePolicy?.shareContent?.setBitmap(ScreenUtil.shotScrollView(scrollView))
                umengSharePolicy?.shareMoment((mRootView as TSFragment<*>).activity, this@QATopicDetailContanerPresenter)
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.weichat_loading))
            }
        })
    }

    /**
     * Not an override. It is reached through onSuccess.
     */
    fun onShareSuccess(share: Share, source: Long) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    /**
     * WEIXIN shares directly, WEIXIN_CIRCLE first builds the long image, and other targets are
     * ignored here.
     */
    override fun onCustomCallBack(share: Share) {
        if (mRootView.getCurrenQATopic() == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            return
        }
        when (share) {
            Share.WEIXIN -> umengSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
            // The subscription is registered with the presenter like the other requests.
            Share.WEIXIN_CIRCLE -> addSubscrebe(shareQATopicToWeixinCicle(umengSharePolicy, mRootView as TSFragment<*>, this))
            else -> {}
        }
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    /**
     * Edit and report appear as share panel entries and are handed to the view when they start.
     */
    override fun onStart(share: Share) {
        when (share) {
            Share.EDIT -> mRootView.editQATopic()
            Share.REPORT -> mRootView.reportQATopic()
            else -> {
            }
        }
    }

    /**
     * Throws if either argument is null.
     */
    override fun onSuccess(share: Share?, id: Long?) {
        onShareSuccess(share!!, id!!)
    }

    /**
     * The topic is read once here, so the mini program scene uses the topic shown when sharing
     * began.
     */
    fun shareQATopicToWeixinCicle(mSharePolicy: SharePolicy?, tsFragment: TSFragment<*>, l: OnShareCallbackListener?): Subscription {
        val topic = mRootView.getCurrenQATopic()
        tsFragment.showSnackLoadingMessage(tsFragment.getString(R.string.loading_state))
        // The token result is moved to io, so the code request and the parsing below stay off the
        // main thread.
        return AppApplication.getContext().getAuthRepository().getMiniToken()
            .observeOn(Schedulers.io())
            .flatMap{
                // errcode 为 0 表示获取 token 成功
                return@flatMap if (it.errcode == 0) {
                    val sence = UmengConfig.TSMiniprogramShareUtils.getMiniprogramSence(topic?.id)
                    val pages = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_THEME
                    AppApplication.getContext().getAuthRepository().getMiniQR(it.access_token, sence, pages)
                } else Observable.just<ResponseBody?>(null)}
            .observeOn(Schedulers.io())
            .map {
                //获取小程序码并生成二维码
                if (it == null) {
                    // A failed token emits null, and this throw ends the chain in onException with
                    // a share failure warning.
                    throw (NullPointerException("error data"))
                }

                val stringMap = HashMap<String, Any>()
                try {
                    // An image body is kept as bytes. Any other body is read as a JSON error. A
                    // missing content type throws here and is not caught below.
                    if ("image" == it.contentType()!!.type()) {
                        try {
                            val bytes = it.bytes()
                            // getWechatCircleShareQATopicImage reads this key. Without it, that
                            // method reports a failure.
                            stringMap["responseBody"] = bytes
                        } catch (e: IOException) {
                            e.printStackTrace()
                            throw (IllegalStateException("error data:" + e.message))
                        }

                    } else {
                        var miniQRResponseBean: MiniQRResponseBean? = null
                        try {
                            val gson = Gson()
                            miniQRResponseBean = gson.fromJson(it.string(), MiniQRResponseBean::class.java)
                        } catch (jsonE: Exception) {
                            jsonE.printStackTrace()
                        }

                        // A non-zero errcode fails the chain. A parse failure or errcode 0
                        // continues with no bytes in the map.
                        if (miniQRResponseBean != null && miniQRResponseBean.errcode != 0) {
                            throw (java.lang.IllegalStateException("${miniQRResponseBean.errcode}: ${miniQRResponseBean.errmsg}"))
                        }
                    }

                    // Encodes the app download URL as a black 58dp QR code with the app icon as
                    // its logo, and stores it where the share image loads it.
                    val qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(SystemRepository.getAppConfigBean(mContext).invite?.app_download_url, BGAQRCodeUtil.dp2px(mContext, 58f), Color.parseColor("#000000"), BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon))
                    mSharePolicy?.shareContent?.catLogoBitmap = qrCodeBitmap

                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                stringMap
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscribeForV2<HashMap<String, Any>>() {
                override fun onSuccess(data: HashMap<String, Any>) {
                    getWechatCircleShareQATopicImage(data)
                }

                // Failures and exceptions both show the same warning on the fragment.
                override fun onFailure(message: String?, code: Int) {
                    tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                }

                override fun onException(throwable: Throwable?) {
                    tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                }
            })

    }

    /**
     * The policy is created only when the view is a Fragment. Otherwise the call returns silently.
     * The listener is set again on every call.
     */
    override fun share(mCurrentTopic: QATopicListBean?, list: ArrayList<UmengSharePolicyImpl.ShareBean>) {
        if (umengSharePolicy == null) {
            if (mRootView !is Fragment) {
                return
            }
            umengSharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        val shareContent = TSShareContent()
        umengSharePolicy?.setOnShareCallbackListener(this)

        shareContent.type = 6
        // A null topic throws here.
        val topicBean = mCurrentTopic!!

        shareContent.title = topicBean.title
        shareContent.content = topicBean.description
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/theme?", topicBean.id)
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_THEME, topicBean.id)

        // Each call replaces the content, so later callbacks use the latest topic's title, links
        // and images.
        umengSharePolicy!!.shareContent = shareContent

        // The creator check is passed to the panel as a flag.
        umengSharePolicy?.showShare((mRootView as TSFragment<*>).activity, list, topicBean.creator != null)
    }
}
