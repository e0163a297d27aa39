/*
 * Plays the first media entry of a goods item in a GSY video player, with a cover image and a
 * full-screen button. initView builds an OrientationUtils around the player view, and initData
 * then reads the GoodsBean from the arguments and configures the player. The fragment registers
 * itself as the player's VideoAllCallBack, and onPrepared turns orientation handling on and sets
 * playing. The playing and paused flags, kept by onPrepared and by onPause and onResume, decide
 * whether configuration changes are forwarded and whether the player is released in onDestroyView.
 * Both back presses and leaving full screen call backToProtVideo.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.widget.video.TSGoodsVideoPlayer

class GoodsBannerVideoFragment: TSFragment<IBasePresenter>(), VideoAllCallBack {

    /**
     * Read from the arguments in initData; only its first photo is used.
     */
    private var goodsBean: GoodsBean? = null
    //是否播放了
    var playing: Boolean = false
    //是否暂停了
    var paused: Boolean = false

    //旋转
    lateinit var orientationUtils: OrientationUtils


    companion object {
        const val bundleKey = "bundle_data_goods"

        fun newInstance(goodsBean: GoodsBean): GoodsBannerVideoFragment {
            val fragment = GoodsBannerVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable(bundleKey, goodsBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Takes the video URL and cover image from one media entry and builds the player with them,
     * registering this fragment as VideoAllCallBack. orientationUtils is a lateinit assigned in
     * initView, so initView must run before this or the access throws.
     */
    private fun initVideoPlayer(media: GoodsBean.MediaBean) {

        // Rotation stays off until onPrepared enables it, so the player cannot rotate or go full screen
        // before it has played.
        orientationUtils.setEnable(false)

        // The click listener is attached only when the player exposes a fullscreen button.
        if (getView()!!.findViewById<TSGoodsVideoPlayer>(R.id.videoplayer).fullscreenButton != null) {
            getView()!!.findViewById<TSGoodsVideoPlayer>(R.id.videoplayer).fullscreenButton.setOnClickListener { v ->
                onFullscreenClick(this@GoodsBannerVideoFragment, v)
            }
        }

        val video = media.video
        val image = media.image

        //增加封面
        val imageView = ImageView(context)

        // The cover URL is also the Glide signature, so the cached cover is keyed by that URL.
        Glide.with(requireContext()).load(image?.url?:"").signature(ObjectKey(image?.url?:"")).into(imageView)

        //隐藏title
        getView()!!.findViewById<TSGoodsVideoPlayer>(R.id.videoplayer).titleTextView.setVisibility(View.GONE)

        //设置返回键
        getView()!!.findViewById<TSGoodsVideoPlayer>(R.id.videoplayer)!!.backButton.setVisibility(View.GONE)

        // The player caches while it plays and reports its events to this fragment; automatic view
        // rotation is off here, so rotation is left to orientationUtils once onPrepared enables
        // it.
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setThumbImageView(imageView)
            .setUrl(video?.url ?: "")
            .setCacheWithPlay(true)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
            .setVideoAllCallBack(this)
            .build(getView()!!.findViewById<StandardGSYVideoPlayer>(R.id.videoplayer));
    }

    /**
     * Enters full screen first, then calls the empty onFullscreenStarted hook.
     */
    private fun onFullscreenClick(fragment: GoodsBannerVideoFragment, view: View) {
        fragment.startFullscreen()
        fragment.onFullscreenStarted()
    }

    /**
     * 全屏代码
     *
     */
    fun startFullscreen() {
        // resolveByClick runs only when getIsLand() is not 1; the window then goes full screen
        // with the flags from showActionBar and showStatusBar, both true.
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick()
        }
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        getView()!!.findViewById<TSGoodsVideoPlayer>(R.id.videoplayer)!!.startWindowFullscreen(mActivity, showActionBar(), showStatusBar())
    }

    /**
     * Only photos[0] is treated as the video entry.
     */
    override fun initData() {
        if (arguments != null) {
            goodsBean = requireArguments().getParcelable<GoodsBean>(GoodsBannerVideoFragment.bundleKey)
            goodsBean?.apply {
                if (this.photos[0] !=null) {
                    initVideoPlayer(goodsBean!!.photos[0])
                }
            }

        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Built after super.initView, against the same videoplayer view that initVideoPlayer
        // configures; createOrientationOption returns null, so no extra option is passed.
        orientationUtils = OrientationUtils(mActivity, getView()!!.findViewById<GSYBaseVideoPlayer>(R.id.videoplayer), createOrientationOption());
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        // Leaving full screen from the player makes the same backToProtVideo call as
        // onBackPressed.
        orientationUtils.backToProtVideo()
    }

    override fun onBackPressed(): Boolean {
        orientationUtils.backToProtVideo()
        // The result of backFromWindowFull is returned as whether this fragment consumed the back
        // press.
        return GSYVideoManager.backFromWindowFull(context)
    }

   override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded only after playback has started and while not paused, e.g. a rotation after
        // onPause is ignored until onResume clears paused.
        if (playing && !paused) {
            getView()!!.findViewById<TSGoodsVideoPlayer>(R.id.videoplayer)!!.onConfigurationChanged(mActivity, newConfig, orientationUtils, showActionBar(), showStatusBar())
        }
    }

    override fun onDestroyView() {
        // The player is released only if playback has started, as set in onPrepared.
        if (playing) {
            getView()!!.findViewById<TSGoodsVideoPlayer>(R.id.videoplayer)!!.currentPlayer.release()
        }
        // The orientation listener is released whether or not playback ever started.
        orientationUtils.releaseListener()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The paused flag set here is what onConfigurationChanged checks.
        getView()!!.findViewById<TSGoodsVideoPlayer>(R.id.videoplayer)!!.currentPlayer.onVideoPause()
        orientationUtils.setIsPause(true)
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Resuming clears paused, so onConfigurationChanged forwards changes again.
        getView()!!.findViewById<TSGoodsVideoPlayer>(R.id.videoplayer)!!.currentPlayer.onVideoResume()
        orientationUtils.setIsPause(false)
        paused = false

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }


    // region 详情播放回调
    override fun onStartPrepared(url: String?, vararg objects: Any?) {
    }

    /**
     * Most VideoAllCallBack overrides are empty; among the callbacks, only onPrepared and
     * onQuitFullscreen do any work.
     */
    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        //开始播放了才能旋转和全屏
        orientationUtils.setEnable(canAutoRotate() && !isRotateLocked());
        // canAutoRotate is fixed to true and isRotateLocked to false, so the line above always
        // enables orientationUtils; playing is never reset, and onDestroyView reads it to decide
        // whether to release the player.
        playing = true;
    }

    /**
     * Empty hook, called by onFullscreenClick right after startFullscreen.
     */
    private fun onFullscreenStarted() {
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
    }
    //endregion

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_video

    override fun setLeftImg(): Int = 0
    override fun setUseSatusbar(): Boolean = true
    override fun showToolBarDivider(): Boolean = false
    override fun showToolbar(): Boolean = false

////////////////////////////////////// UI码 /////////////////////////////////////
    /**
     * 创建OrientationUtils的时候添加配置
     */
    private fun createOrientationOption(): OrientationOption? {
        // Null here means OrientationUtils is constructed with no option.
        return null
    }

    /**
     * 是否可以跟据横屏旋转展示
     */
    private fun canAutoRotate(): Boolean {
        // Read only by onPrepared when it enables orientationUtils.
        return true
    }

    /**
     * 旋转时是否显示ActionBar
     */
    private fun showActionBar(): Boolean {
        // Passed to startWindowFullscreen and to the player's onConfigurationChanged.
        return true
    }

    /**
     * 旋转时是否显示StatusBar
     */
    private fun showStatusBar(): Boolean {
        // Passed alongside showActionBar to the same two full-screen calls.
        return true
    }

    /**
     * 旋转是否锁屏
     */
    private fun isRotateLocked(): Boolean {
        // Returning false lets onPrepared enable rotation.
        return false
    }

}
