/*
 * Backs an info detail screen: it loads the current info, toggles its favorite and like state, and
 * drives every share flow, reporting results back to the view. Favorite and like requests change
 * the InfoBean's flag and count only after the server succeeds, then ask the view to redraw.
 * Sharing starts in share(), which may fetch a cover bitmap off the main thread before showShare()
 * builds the share content and opens the share panel with this presenter as listener. Picking
 * WeChat moments then runs shareInfoToWeixinCicle(), which gathers a mini-program code, a download
 * QR and the author avatar, and hands them to getWechatCircleShareInfoImage() to render and share
 * a poster. The lazily created mSharePolicy is shared by all these steps, so the custom share
 * callbacks do nothing useful until showShare() has run once.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import android.graphics.Bitmap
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
import com.bumptech.glide.request.target.Target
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
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniQRResponseBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter
import com.evratix.thinksnsplus.modules.home.message.official_notice.OfficialNoticeListFragment
import com.evratix.thinksnsplus.utils.ImageUtils

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ExecutionException

import javax.inject.Inject

import okhttp3.ResponseBody

import org.simple.eventbus.EventBus

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

/**
 * Implements OnShareCallbackListener so the share policy created in showShare reports start,
 * success, cancel, error and custom-item events back here.
 */
@FragmentScoped
class InfoDetailPresenter @Inject constructor(rootView: InfoDetailContract.View) : AppBasePresenter<InfoDetailContract.View>(rootView), InfoDetailContract.Presenter, OnShareCallbackListener {

    /**
     * Field-injected, so it is only usable after injection completes; favorite, like and info
     * loading all go through it.
     */
    @Inject
    lateinit var mInfoRepository: InfoRepository

    /**
     * Stays null until showShare first runs and is then reused for later shares; every use
     * elsewhere is a safe call, so before that point share actions silently do nothing.
     */
    private var mSharePolicy: UmengSharePolicyImpl? = null

    /**
     * Set once the first info load succeeds; afterwards loads send no notice id and the read-state
     * event is not posted again.
     */
    private var officialNoticeRead = false

    override fun handleCollect(mInfoBean: InfoBean) {
        // The current flag picks the request: a favorited item is unfavorited, otherwise it is
        // favorited.
        val observable = if (mInfoBean.isFavorited) {
            mInfoRepository.deleteFavoriteInfo(mInfoBean.id)
        } else {
            mInfoRepository.favoriteInfo(mInfoBean.id)
        }
        // The view's collect click is set enabled as soon as the request is subscribed, not when
        // it completes; the subscription is registered through addSubscrebe so it is tracked with
        // the presenter's others.
        addSubscrebe(observable.doOnSubscribe({ mRootView.setCollectClickEnable(true) })
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // The flag still holds its pre-request value here, so the same branch as
                        // above is taken; e.g. favorited with count 5 becomes unfavorited with
                        // count 4. On failure the bean is left untouched.
                        if (mInfoBean.isFavorited) {
                            mInfoBean.isFavorited = false
                            mInfoBean.favorites_count-- //收藏数量-1
                        } else {
                            mInfoBean.isFavorited = true
                            mInfoBean.favorites_count++ //收藏数量+1
                        }
                        mRootView.updateCollectDisplay()
                    }
                }))
    }

    override fun handleLike(mInfoBean: InfoBean) {
        // Same toggle pattern as handleCollect, driven by isLiked and likes_count.
        val observable = if (mInfoBean.isLiked) {
            mInfoRepository.deleteLikedInfo(mInfoBean.id)
        } else {
            mInfoRepository.likedInfo(mInfoBean.id)
        }
        addSubscrebe(observable.doOnSubscribe({ mRootView.setLikeClickEnable(true) })
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // Example: not liked with 0 likes becomes liked with 1 after the like
                        // request succeeds.
                        if (mInfoBean.isLiked) {
                            mInfoBean.isLiked = false
                            mInfoBean.likes_count-- //点赞数量-1
                        } else {
                            mInfoBean.isLiked = true
                            mInfoBean.likes_count++ //点赞数量+1
                        }
                        mRootView.updateLikeDisplay()
                    }
                }))
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    /**
     * Handles the custom panel items; without loaded info there is nothing to share, so it fails
     * early.
     */
    override fun onCustomCallBack(share: Share?) {
        if (mRootView.info == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            return
        }
        when (share) {
            // Plain WeChat shares straight through the existing policy from the hosting fragment's
            // activity.
            Share.WEIXIN -> mSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
            // Moments needs a generated poster, so it goes through the async chain, whose
            // subscription is tracked via addSubscrebe.
            Share.WEIXIN_CIRCLE -> {
                addSubscrebe(shareInfoToWeixinCicle(mSharePolicy, mRootView as TSFragment<*>, this))
            }
            else -> {
            }
        }
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    override fun onStart(share: Share?) {
        // Only the report item reacts at start; it routes to the view's report screen instead of
        // sharing.
        if (share == Share.REPORT) {
            mRootView.goReport()
        }
    }

    override fun onSuccess(share: Share, resourceId: Long?) {

        // Runs the share-success task hook with the application context before showing the success
        // message.
        TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())

        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }


    /**
     * Receives the map built by shareInfoToWeixinCicle; the "responseBody" key holds mini-program
     * code bytes only when the server returned an image, so a JSON reply without an error code
     * arrives here empty and ends as a share failure.
     */
    fun getWechatCircleShareInfoImage(stringMap: HashMap<String, Any?>) {
        val miniBytes = stringMap["responseBody"] as? ByteArray
        if (miniBytes == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            return
        }
        // Inflated with no parent and never attached to a window, which is why
        // ScreenUtil.layoutView must size and lay it out by hand before the snapshot.
        val viewInfo: View = mRootView.localLayoutInflater.inflate(R.layout.view_wechat_circle_share_view_info, null)
        val ivImg = viewInfo.findViewById<ImageView>(R.id.iv_goods_pic)
        val scContent = viewInfo.findViewById<NestedScrollView>(R.id.sc_content)
        val ivShareQR = viewInfo.findViewById<ImageView>(R.id.iv_share_qr)
        val ivShareMini = viewInfo.findViewById<ImageView>(R.id.iv_share_mini)
        val tvService = viewInfo.findViewById<TextView>(R.id.tv_service)
        val ivLiveCover = viewInfo.findViewById<ImageView>(R.id.iv_live_cover)
        // Placeholder cover, replaced below by the author avatar bytes when the chain managed to
        // fetch them.
        ivLiveCover.setImageResource(R.mipmap.pic_default_secret)
        val tv_name = viewInfo.findViewById<TextView>(R.id.tv_name)
        tv_name.setText(if (mRootView.info?.title == null) "" else mRootView.info?.title)
        tvService.setText(mContext.getString(R.string.invite_pic_logo_tip))
        // catLogoBitmap is the app download QR code encoded in shareInfoToWeixinCicle.
        Glide.with(ivImg.context).load(mSharePolicy?.getShareContent()?.catLogoBitmap).into(ivShareQR)
        if (mSharePolicy?.getShareContent()?.bytes != null) {
            Glide.with(ivImg.context).load(mSharePolicy?.getShareContent()?.bytes).into(ivLiveCover)
        }
        val screenWidth = DeviceUtils.getScreenWidth(viewInfo.context)
        val screenHeight = DeviceUtils.getScreenHeight(viewInfo.context)
        // Keeps a 343:193 width-to-height ratio at full screen width; e.g. a 1080 px wide screen
        // gives 193 * 1080 / 343 = 607.69, truncated to 607.
        val imageHeight = (193F * screenWidth / 343F).toInt()
        // Poster height is a fixed 310 dp block plus the image; at density 3 that is 930 + 607 =
        // 1537 px.
        val contentHeight = ConvertUtils.dp2px(mContext, 310F) + imageHeight
        // True when the poster is taller than the screen; it only selects which override size is
        // passed to Glide below.
        val flag = contentHeight > screenHeight
        // Requests the cover resized to the poster image area at quality 100; without a cover the
        // URL is an empty string.
        val url = mRootView.info?.cover?.let { ImageUtils.getImageResizeUrl(it, screenWidth, imageHeight, 100) }
                ?: ""
        Glide.with(ivImg.context)
                .load(url)
                .override(if (flag) -1 else Target.SIZE_ORIGINAL)
                .error(R.mipmap.ico_info_cover_default)
                .into(object : SimpleTarget<Drawable>() {
                    // The loads are nested so the mini-program code is loaded only after the cover
                    // is set, and the snapshot is taken only once both images are in the view.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        ivImg.setImageDrawable(resource)
                        Glide.with(ivImg.context)
                                .load(miniBytes)
                                .into(object : SimpleTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        ivShareMini.setImageDrawable(resource)
                                        // Lays the detached view out at screen width and poster
                                        // height, then captures the scroll view into a bitmap that
                                        // replaces the one set by showShare.
                                        ScreenUtil.layoutView(scContent, screenWidth, contentHeight)
                                        mSharePolicy?.getShareContent()?.bitmap = ScreenUtil.shotScrollView(scContent, contentHeight)
                                        // Shares the rendered poster to moments with this
                                        // presenter receiving the callbacks.
                                        mSharePolicy?.shareMoment((mRootView as TSFragment<*>).activity, this@InfoDetailPresenter)
                                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.weichat_loading))
                                    }
                                })
                    }

                })
    }

    override fun share(mInfoBean: InfoBean, list: ArrayList<UmengSharePolicyImpl.ShareBean>) {
        // With content media, the first image is fetched as the share thumbnail; otherwise the
        // policy's default image is used.
        if (mInfoBean.content_medias != null && !mInfoBean.content_medias!!.isEmpty()) {
            //有值
            addSubscrebe(Observable.just(mInfoBean)
                    .observeOn(Schedulers.io())
                    .map {
                        var bitmap: Bitmap? = null
                        try {
                            // Blocks until Glide loads the full-size bitmap; any failure is
                            // printed and leaves bitmap null, so sharing still proceeds with the
                            // default image.
                            bitmap = Glide.with(mContext).asBitmap().load(mInfoBean.content_medias!![0].image?.url.toString()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                        bitmap
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bitmap ->
                        showShare(mInfoBean, bitmap, list)
                    })
        } else {
            //没值 用默认图
            showShare(mInfoBean, null, list)
        }
    }

    override fun updateCurrentInfo(infoId: Long) {
        // The notice id is sent only before the first successful load and only when positive; e.g.
        // null or 0 becomes null, 42 is sent as 42.
        var officialNoticeId: Long? = null
        if (!officialNoticeRead) {
            officialNoticeId = mRootView.officialNoticeId
            officialNoticeId = if (officialNoticeId == null || officialNoticeId <= 0) null else officialNoticeId
        }
        addSubscrebe(mInfoRepository.getInfo(infoId, "author.verification,category", officialNoticeId)
                .subscribe(object : BaseSubscribeForV2<InfoBean>() {
                    override fun onSuccess(data: InfoBean) {
                        mRootView.updateInfo(data)
                        if (!officialNoticeRead) {
                            officialNoticeRead = true
                            // Tells the official notice list that this notice was read; it is
                            // posted once because the flag is set just before.
                            EventBus.getDefault().post(OfficialNoticeListFragment.createArguments(mRootView.officialNoticeId), "event_update_official_notice_read_state")
                        }

                    }

                    override fun onException(throwable: Throwable) {//处理异常事件
                        mRootView.onResponseError(throwable)
                    }

                    // The base handler runs first; 404 means the info no longer exists and the
                    // view handles that case, while other codes show the server message.
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        if (code == 404) {
                            mRootView.infoHasBeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }
                    }
                }))
    }

    /**
     * Builds the moments poster data: fetch a mini-program token, then the mini-program code for
     * this info, then on an IO thread the download QR and avatar, finally calling
     * getWechatCircleShareInfoImage on the main thread. The info is read once, when the chain is
     * built.
     */
    fun shareInfoToWeixinCicle(mSharePolicy: SharePolicy?, tsFragment: TSFragment<*>, l: OnShareCallbackListener?): Subscription {
        val info = mRootView.getInfo()
        tsFragment.showSnackLoadingMessage(tsFragment.getString(R.string.loading_state))
        return AppApplication.getContext().getAuthRepository().miniToken
                .observeOn(Schedulers.io())
                .flatMap { miniToken: MiniToken ->
                    if (miniToken.errcode == 0) {
                        val param = UmengConfig.TSMiniprogramShareUtils.getMiniprogramSence(info?.id)
                        val path = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_INFO
                        return@flatMap AppApplication.getContext().getAuthRepository().getMiniQR(miniToken.access_token, param, path)
                    } else {
                        return@flatMap Observable.just<ResponseBody?>(null)
                    }
                }
                .observeOn(Schedulers.io())
                .map<HashMap<String, Any?>>(object : Func1<ResponseBody?, HashMap<String, Any?>> {
                    override fun call(responseBody: ResponseBody?): HashMap<String, Any?> {
                        // A null body throws here, ending the chain in the subscriber's error
                        // handler, which shows the share failure.
                        Objects.requireNonNull<ResponseBody>(responseBody, "error data")
                        val result = HashMap<String, Any?>()
                        try {
                            // An image body is read into bytes under the key
                            // getWechatCircleShareInfoImage expects; a read error becomes an
                            // IllegalStateException.
                            if ("image" == responseBody!!.contentType()!!.type()) {
                                try {
                                    result["responseBody"] = responseBody.bytes()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    throw IllegalStateException("error data:" + e.message)
                                }

                            } else {
                                var miniQRResponseBean: MiniQRResponseBean? = null
                                try {
                                    // A non-image body is treated as a JSON error reply; if
                                    // parsing fails the bean stays null and is not checked.
                                    miniQRResponseBean = Gson().fromJson(responseBody.string(), MiniQRResponseBean::class.java)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // A parsed reply with a non-zero errcode throws an
                                // IllegalStateException with the message "errcode: errmsg";
                                // errcode 0 or no parsed bean lets the chain continue with an
                                // empty map.
                                check(!(miniQRResponseBean != null && miniQRResponseBean.errcode != 0)) { miniQRResponseBean?.errcode.toString() + ": " + miniQRResponseBean?.errmsg }
                            }
                            val invite = SystemRepository.getAppConfigBean(mContext).invite
                            // Encodes the configured app download URL as a 58 dp black QR code
                            // with the app icon as its centre logo.
                            val qrBitmap = QRCodeEncoder.syncEncodeQRCode(invite?.app_download_url, BGAQRCodeUtil.dp2px(mContext, 58F), Color.parseColor("#000000"), BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon))
                            mSharePolicy?.shareContent?.catLogoBitmap = qrBitmap
                            // The avatar is fetched synchronously at 200x200 and stored as bytes,
                            // which the poster later loads into its cover image.
                            if (info?.author?.avatar?.url != null) {
                                val avatarBytes = BaseDynamicPresenter.getBitmap2Bytes(Glide.with(mContext).asBitmap()
                                        .load(if (info?.author?.avatar?.getUrl() == null) "" else info?.author?.avatar?.getUrl())
                                        .submit(200, 200).get())
                                mSharePolicy?.shareContent?.bytes = avatarBytes
                            }
                        } catch (e: ExecutionException) {
                            e.printStackTrace()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }

                        return result
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<HashMap<String, Any?>>() {
                    override fun onSuccess(stringMap: HashMap<String, Any?>) {
                        // Hands the collected bytes to the poster builder on the main thread.
                        getWechatCircleShareInfoImage(stringMap)
                    }

                    override fun onException(throwable: Throwable?) {
                        tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                    }
                })
    }

    private fun showShare(mInfoBean: InfoBean, bitmap: Bitmap?, shareBeanList: ArrayList<UmengSharePolicyImpl.ShareBean>) {
        // Created once from the hosting fragment's activity and reused; the listener is set again
        // on every call.
        if (mSharePolicy == null) {
            mSharePolicy = UmengSharePolicyImpl((mRootView as TSFragment<*>).activity)
        }
        mSharePolicy?.setOnShareCallbackListener(this)
        val shareContent = TSShareContent()
        shareContent.bitmap = bitmap
        shareContent.type = 5
        shareContent.title = mInfoBean.title  //标题
        shareContent.content = mInfoBean.summary
        // The web link and mini-program path are both built from the info id, with the web route
        // given here.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/consultation?", mInfoBean.id)

        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_INFO, mInfoBean.id)

        mSharePolicy?.setShareContent(shareContent)
        // Opens the share panel with the items chosen by the caller; selections come back through
        // the callbacks above.
        mSharePolicy?.showShare((mRootView as TSFragment<*>).activity, shareBeanList)
    }

}
