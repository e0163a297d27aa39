/*
 * Shows a full-screen image viewer popup on top of XPopup's ImageViewerPopupView, where each entry
 * in urls may be an ImageListPopBean or any other model Glide can load. Each page view is built
 * when the pager asks for it: beans flagged isBigLargeImage get a BigImageView fed from a file
 * Glide downloads, and all other entries get a PhotoView filled by ImageListLoader. For a bean
 * that has a glidUrl, ImageListLoader shows that first and switches to url if url is already
 * cached. The originPhoto button is shared by all pages: onCreate and page changes call
 * checkCurrentImageIsOrigin to decide whether it shows, and loadOriginImage drives its text,
 * checking each update against the position captured when loading began. A long press opens a
 * bottom list kept in mSavePop, and onDismiss closes that list and cancels any pending cache
 * check.
 */
package com.evratix.thinksnsplus.widget.popwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.piasy.biv.view.BigImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.photoview.PhotoView
import com.evratix.baseproject.impl.imageloader.glide.progress1.ProgressInterceptor
import com.evratix.baseproject.widget.indicator_expand.ScaleCircleNavigator
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean

import java.io.File

import me.iwf.photopicker.utils.MediaStoreHelper

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil

import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class TSShowImageListPop(context: Context) : ImageViewerPopupView(context) {

    /**
     * Bottom list opened by onImageLongClicked. It is kept so that its cancel item and onDismiss
     * can close it.
     */
    private var mSavePop: BasePopupView? = null
    /**
     * Cache lookup now running for the originPhoto button. It is unsubscribed before a new lookup
     * starts, when a page without the button is selected, and on dismiss, so a late answer about
     * an earlier page cannot change the button's visibility.
     */
    private var mOrignSub: Subscription? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_view_image_list_cover
    }

    companion object {

        /**
         * position is both the first page shown and the index of srcView within imageUrls. Every
         * PhotoView page is loaded through ImageListLoader. The built-in placeholder and save
         * button are switched off, so saving is reached only through the long-press list. l may be
         * null.
         */
        fun showLargeImageList(context: Context, imageUrls: List<Any>, srcView: ImageView?, position: Int, l: OnSrcViewUpdateListener? = null): BasePopupView {
            return XPopup
                    .Builder(context)
                    .asCustom(TSShowImageListPop(context).apply {
                        setImageUrls(imageUrls)
                        setSrcView(srcView, position)
                        setXPopupImageLoader(ImageListLoader())
                        isShowIndicator = true//indicator【预览指示器】
                        isInfinite = false //预览是否循环
                        isShowPlaceholder = false            //placeholder【占位图】
                        isShowSaveBtn = false
                        setSrcViewUpdateListener(l)
                    })
                    .show()
        }

        /**
         * Wraps url in a one-entry list and opens at page 0. No dot indicator appears, because
         * onCreate adds it only for more than one url.
         */
        fun showOneImage(context: Context, url: Any, srcView: ImageView): BasePopupView {
            return showLargeImageList(context, listOf(url), srcView, 0)
        }

        /**
         * Uses the view's current drawable as the placeholder, so a thumbnail already on screen
         * stays visible until the new image arrives; a failure shows shape_default_image.
         * snapshotView is not used here. For example, on Android Q the path
         * "/storage/emulated/0/a.jpg" is turned into a content uri, while an http url is passed to
         * Glide unchanged.
         */
        fun loadImage(imageView: ImageView, url: Any, snapshotView: PhotoView?) {
            // Android Q 上的本地存储路径需要转换成 content uri 才能加载
            val isLocalFile = DeviceUtils.isAndroidQ && url.toString().startsWith("/storage")
            Glide.with(imageView.context)
                    .load(if (isLocalFile) MediaStoreHelper.getImageContentUri(imageView.context, url.toString()) else url)
                    .apply(RequestOptions()
                            .placeholder(imageView.drawable)
                            .error(R.drawable.shape_default_image))
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide show the error drawable itself.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        // Returning false lets Glide put the resource into imageView as usual.
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                                     dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(imageView)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The text page counter is hidden because the dot indicator added below takes its place.
        tv_pager_indicator.visibility = View.GONE
        bgColor = android.graphics.Color.BLACK
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Each new page resets the button text, which may still show a percentage or a result
            // from the previous page, and then, as in onCreate, hides the button or checks again
            // whether that page's original is cached.
            override fun onPageSelected(pagePosition: Int) {
                findViewById<TextView>(R.id.originPhoto).setText(R.string.see_origin_photo)
                findViewById<TextView>(R.id.originPhoto).isEnabled = true
                val pageUrl = urls[pagePosition]
                // Beans that are long images or gifs, and plain String entries, never get the
                // button. Any other entry is checked against the cache, for example a bean with
                // neither flag set, or a Uri.
                if ((pageUrl as? ImageListPopBean)?.let { it.isLongImage || it.isGif } != true && pageUrl !is String) {
                    checkCurrentImageIsOrigin(pagePosition)
                } else {
                    // Cancelling here keeps a check that is still running for the previous page
                    // from showing the button again on this one.
                    mOrignSub?.unsubscribe()
                    findViewById<TextView>(R.id.originPhoto).visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Calling onPageSelected directly puts the dots on the starting page; the binding made in
        // addCircleNavigator only reports page changes that happen later.
        if (urls != null && urls.size > 1 && isShowIndicator) {
            addCircleNavigator()
            val indicator = findViewById<MagicIndicator>(R.id.indicator)
            indicator.onPageSelected(position)
        }
        // Loads the original for the page now shown. A page view that is not an ImageView is
        // ignored. For a bean, originUrl is used when it is non-empty; for example, an originUrl
        // of "" falls back to url.
        findViewById<TextView>(R.id.originPhoto).setOnClickListener {
            val instantiatedItem = getmCurrentView()
            if (instantiatedItem is ImageView) {
                val url = urls[position]
                var url2: Any
                if (url is ImageListPopBean) {
                    url2 = url.originUrl?.takeIf { it.isNotEmpty() } ?: url.url
                } else {
                    url2 = urls[position]
                }
                loadOriginImage(instantiatedItem, url2)
            }
        }
        var isLongImg = false
        var url = urls[position]
        if (url is ImageListPopBean) {
            isLongImg = url.isLongImage || url.isGif
        }
        // Starting page: the same rule as onPageSelected, so the button is checked only for
        // entries that are not Strings and not long images or gifs.
        if (!isLongImg && urls[position] !is String) {
            checkCurrentImageIsOrigin(position)
        } else {
            findViewById<TextView>(R.id.originPhoto).visibility = View.GONE
        }
    }


    /**
     * Asks Glide on an io thread whether this entry is already in its cache, with no download, and
     * delivers the answer on the main thread. Any exception, including a cache miss reported as a
     * failure, leaves f null and so shows the button.
     */
    private fun checkCurrentImageIsOrigin(position: Int) {
        // Only one lookup runs at a time; the earlier one is dropped before the new one starts.
        if (mOrignSub != null && !mOrignSub!!.isUnsubscribed) mOrignSub?.unsubscribe()
        mOrignSub = Observable.create<Any>(Action1 {
            var f: File? = null
            try {
                val url = urls[position] as? ImageListPopBean
                // A bean is looked up by uri first, then by its original url, then by url. Any
                // other entry is used as the key as it stands.
                f = Glide.with(context).downloadOnly().load(if (url != null) url.uri ?: url.originUrl?.takeIf { it.isNotEmpty() } ?: url.url
                        else urls[position]).apply(RequestOptions().onlyRetrieveFromCache(true)).submit().get()
            } catch (ignored: Exception) {

            }
            // Emits true only when Glide returned a cached file.
            it.onNext(f != null)
            it.onCompleted()
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Subscriber<Any>() {
                    override fun onError(e: Throwable) {
                        (e as java.lang.Throwable).printStackTrace()
                    }

                    override fun onCompleted() {

                    }

                    override fun onNext(t: Any) {
                        // A cached original hides the button, since loading it again would add
                        // nothing.
                        findViewById<TextView>(R.id.originPhoto).visibility = if (t as Boolean) View.GONE else View.VISIBLE
                    }
                })
    }

    /**
     * Shows progress while url loads into the page's view. The progress listener is keyed by
     * url.toString() and is removed in both callbacks, so it is dropped whether the load succeeds
     * or fails.
     */
    fun loadOriginImage(imageView: ImageView, url: Any) {
        // Disabled while loading so repeated taps cannot start several loads. Each callback below
        // enables it again while its page is shown, and a page change enables it too.
        val loadPosition = position
        findViewById<TextView>(R.id.originPhoto).isEnabled = false
        // Updates are posted to the button, so they run on its UI thread. position is read when
        // the post runs, so progress for a page the user has left does not overwrite the text for
        // the page now shown. For example, a report of 42 becomes "42%".
        ProgressInterceptor.addListener(url.toString()) {
            findViewById<TextView>(R.id.originPhoto).post { if (position == loadPosition) findViewById<TextView>(R.id.originPhoto).text = "$it%" }
        }
        // The placeholder and the error drawable are both the image already shown, so a failed
        // load leaves the page as it was. dontAnimate skips the crossfade.
        Glide.with(imageView.context).load(url).apply(RequestOptions()
                .placeholder(imageView.drawable)
                .error(imageView.drawable)
                .dontAnimate())
                .listener(object : RequestListener<Drawable? > {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable? >?, isFirstResource: Boolean): Boolean {
                        if (position == loadPosition) {
                            findViewById<TextView>(R.id.originPhoto).isEnabled = true
                            findViewById<TextView>(R.id.originPhoto).setText(R.string.see_origin_photos_failure)
                        }
                        ProgressInterceptor.removeListener(url.toString())
                        // Returning true keeps Glide from passing the failure on to the target;
                        // the failure text above is the only feedback.
                        return true
                    }

                    override fun onResourceReady(resource: Drawable? , model: Any?, target: Target<Drawable? >?,
                                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        if (position == loadPosition) {
                            findViewById<TextView>(R.id.originPhoto).isEnabled = true
                            findViewById<TextView>(R.id.originPhoto).setText(R.string.completed)
                        }
                        ProgressInterceptor.removeListener(url.toString())
                        // Hides the button shortly after success, but only if the view ended up
                        // with a drawable and its page is still shown.
                        findViewById<TextView>(R.id.originPhoto).postDelayed({
                            if (imageView.drawable != null && position == loadPosition)findViewById<TextView>(R.id.originPhoto).visibility = View.GONE
                        }, 50)
                        // Returning false lets Glide place the original into imageView.
                        return false
                    }
                }).into(imageView)
    }

    /**
     * One dot per url, with the selected dot at 3.5dp radius against 3.2dp for the others, spaced
     * 8dp apart. Tapping a dot moves the pager, and ViewPagerHelper.bind moves the dots when the
     * user swipes.
     */
    private fun addCircleNavigator() {
        val circleNavigator = ScaleCircleNavigator(context)
        circleNavigator.setCircleCount(urls.size)
        circleNavigator.setMaxRadius(UIUtil.dip2px(context, 3.5))
        circleNavigator.setMinRadius(UIUtil.dip2px(context, 3.2))
        circleNavigator.setCircleSpacing(UIUtil.dip2px(context, 8.0))
        circleNavigator.setNormalCircleColor(Color.parseColor("#66EEEEEE"))
        circleNavigator.setSelectedCircleColor(Color.parseColor("#E6ffffff"))
        circleNavigator.setFollowTouch(false)
        circleNavigator.setCircleClickListener { position -> pager.currentItem = position }
        findViewById<MagicIndicator>(R.id.indicator).setNavigator(circleNavigator)
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.indicator), pager)
    }

    /**
     * Closes the save list if it is still open and cancels any pending cache lookup, so no
     * callback touches the button after the popup is gone.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (mSavePop != null && mSavePop!!.isShow) {
            mSavePop?.dismiss()
        }
        if (mOrignSub != null && !mOrignSub!!.isUnsubscribed) mOrignSub?.unsubscribe()
    }

    override fun getInstantateItemView(container: ViewGroup, position: Int): View {

        // With isInfinite the adapter position is wrapped to choose the entry; with 5 urls,
        // position 7 reads entry 2. The unwrapped position is still passed on to build the page.
        if ((urls[if (isInfinite) position % urls.size else position] as? ImageListPopBean)?.isBigLargeImage == true) {
            return initBigLargeView(container, position)
        } else {
            return initPhotoView(container, position)
        }
    }

    /**
     * Each zoom or pan copies this page's supplementary matrix into snapshotView, so both show the
     * same scale and offset. A tap dismisses the viewer, and a long press opens the save list.
     */
    private fun initPhotoView(container: ViewGroup, position: Int): PhotoView {
        val photoView = PhotoView(container.context)
        imageLoader?.loadImage(position, urls[if (isInfinite) position % urls.size else position], photoView, snapshotView)
        photoView.setOnMatrixChangeListener {
            snapshotView?.let {
                it.setSuppMatrix(Matrix().run {
                    photoView.getSuppMatrix(this);
                    this
                })
            }
        }
        container.addView(photoView)
        photoView.setOnClickListener { dismiss() }
        photoView.setOnLongClickListener {
            onImageLongClicked(position)
        }
        return photoView
    }

    @SuppressLint("CheckResult")
    private fun initBigLargeView(container: ViewGroup, position: Int): View {
        val url = (urls[if (isInfinite) position % urls.size else position] as ImageListPopBean).url
        val uri = (urls[if (isInfinite) position % urls.size else position] as ImageListPopBean).uri
        val bigImageView = BigImageView(container.context)
        val progressBar = LayoutInflater.from(container.context).inflate(R.layout.largge_image_progress_pie_indicator, bigImageView, false) as ProgressBar
        bigImageView.addView(progressBar)
        snapshotView?.apply {
            visibility = View.VISIBLE
        }
        Glide.with(container.context)
                .load(uri ?: url)
                .downloadOnly(object : SimpleTarget<File>() {

                    override fun onResourceReady(resource: File, transition: Transition<in File>? ) {
                        snapshotView?.apply {
                            visibility = View.INVISIBLE
                        }
                        bigImageView.showImage(Uri.fromFile(resource))
                    }
                })
        container.addView(bigImageView)
        bigImageView.setOnClickListener { dismiss() }
        bigImageView.setOnLongClickListener {
            onImageLongClicked(position)
        }
        return bigImageView
    }

    /**
     * getImageFile blocks on submit().get(), so it must not be called on the main thread. For a
     * bean it downloads url only, not uri or originUrl. Any exception is printed and turned into
     * null.
     */
    class ImageListLoader : XPopupImageLoader {
        override fun getImageFile(context: Context, uri: Any): File? {
            var file: File?
            try {
                if (uri is ImageListPopBean) {
                    file = Glide.with(context).downloadOnly().load(uri.url).submit().get()
                } else {
                    file = Glide.with(context).downloadOnly().load(uri).submit().get()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

            return file
        }

        /**
         * Gif and long-image beans, and beans without a glidUrl, load uri, or url when uri is
         * null. Other beans show glidUrl at once, then check on an io thread whether url is
         * already cached, and if it is, load url into the same view. Entries that are not beans
         * are loaded as they are.
         */
        override fun loadImage(position: Int, url: Any, imageView: ImageView, snapshotView: PhotoView?) {
            if (url is ImageListPopBean) {
                if (url.glidUrl == null || url.isGif || url.isLongImage) {
                    loadImage(imageView, url.uri ?: url.url, snapshotView)
                } else {
                    val glidUrl = url.glidUrl!!
                    loadImage(imageView, glidUrl, snapshotView)
                    Observable.create<Any>(Action1 {
                        var f: File? = null
                        try {
                            f = Glide.with(imageView).downloadOnly().load(url.url).apply(RequestOptions().onlyRetrieveFromCache(true)).submit().get()
                        } catch (ignored: Exception) {

                        }
                        it.onNext(f != null)
                        it.onCompleted()
                    }, Emitter.BackpressureMode.LATEST)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Subscriber<Any>() {
                                override fun onError(e: Throwable) {
                                    (e as java.lang.Throwable).printStackTrace()
                                }

                                override fun onCompleted() {

                                }

                                override fun onNext(t: Any) {
                                    // 原图已在缓存中时直接显示原图
                                    if (t as Boolean) loadImage(imageView, url.url, snapshotView)
                                }
                            })
                }
            } else {
                loadImage(imageView, url, snapshotView)
            }
        }

    }

    /**
     * position is shadowed inside the list callback, where it is the index of the item tapped.
     * Item 0 calls save(), and item 1 closes the list. Returning true marks the long click as
     * handled.
     */
    override fun onImageLongClicked(position: Int): Boolean {
        mSavePop = XPopup.Builder(context)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .asBottomList("", arrayOf(context.getString(R.string.save_to_photo), context.getString(R.string.cancel))) { position, text ->
                    when (position) {
                        0 -> {
                            save()
                        }
                        1 -> if (mSavePop != null) {
                            mSavePop!!.dismiss()
                        }
                    }
                }
                .show()
        return true
    }

}
