/*
 * Publishes a new goods listing or updates an existing one, first uploading any local media that
 * the server does not already hold. publishGoods merges the goods images and the content photos
 * into one list, makes cover images for videos, and picks one of two paths. One path builds upload
 * tasks, zips their results and passes them to buildPublishObservable. The other path calls
 * buildPublishObservableWithoutUpload, which sends only the media already recorded in the bean's
 * netPhotos and netContentImages. Both paths end by calling createGoods when goodsId is null and
 * updateGoods otherwise, then report the result to the view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.FuncN

/**
 * Fragment-scoped presenter. Its repositories are supplied by field injection, so they must be set
 * before publishGoods runs.
 */
@FragmentScoped
class EditGoodsDetailPresenter @Inject constructor(rootView: EditGoodsDetailContract.View) : AppBasePresenter<EditGoodsDetailContract.View>(rootView), EditGoodsDetailContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository


    /**
     * goodsImages and contentPhotos are copied into new lists, so the caller's lists are never
     * shortened or appended to. The ImageBean objects inside them are shared, though, so cover
     * paths set here are visible to the caller.
     */
    override fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, goodsImages: ArrayList<ImageBean>, contentPhotos: ArrayList<ImageBean>) {

        // Every later step changes the bean returned by ConvertUtils.clone, not the
        // sendGoodsDataBean passed in.
        var sendData = ConvertUtils.clone(sendGoodsDataBean)

        var seletedGoodsImagess = ArrayList<ImageBean>()
        seletedGoodsImagess.addAll(goodsImages)
        var selectedPhotoss = ArrayList<ImageBean>()
        selectedPhotoss.addAll(contentPhotos)

        // Only the last entry of each list is checked. It is dropped when its imgUrl is empty, so
        // it never becomes an upload task or a photo.
        if (seletedGoodsImagess.isNotEmpty() && TextUtils.isEmpty(seletedGoodsImagess[seletedGoodsImagess.size - 1].imgUrl)) {
            seletedGoodsImagess.removeAt(seletedGoodsImagess.size - 1)
        }
        if (selectedPhotoss.isNotEmpty() && TextUtils.isEmpty(selectedPhotoss[selectedPhotoss.size - 1].imgUrl)) {
            selectedPhotoss.removeAt(selectedPhotoss.size - 1)
        }

        mRootView.showSnackLoadingMessage(mContext.getString(R.string.publishing))
        // From here on, seletedGoodsImagess holds the goods images followed by the content photos,
        // in that order. buildPublishObservable depends on this order to split the upload results.
        seletedGoodsImagess.addAll(selectedPhotoss)

        // A non-null path means at least one video has no cover. Each uncovered video then gets
        // its own new frame file from a separate generateVideoCover call, because that call always
        // handles the first uncovered video.
        var coverPath: String? = generateVideoCover(seletedGoodsImagess)
        coverPath?.let {
            for (index in 0..(seletedGoodsImagess.size - 1)) {
                if (seletedGoodsImagess[index].isVideo && seletedGoodsImagess[index].cover == null) {
                    seletedGoodsImagess[index].cover = generateVideoCover(seletedGoodsImagess)
                }
            }
        }

        // 可以上传就上传, 否则直接发布
        if (hasUploadableImages(seletedGoodsImagess)) {
            // Upload path. Network items are filtered out while the tasks are built. If none are
            // left, an empty result list skips zip and falls back to publishing without upload.
            addSubscrebe(Observable.just(seletedGoodsImagess)
                    .map { createUploadTasks(seletedGoodsImagess, this, sendData, it) }// 创建上传 Observable 
                    .flatMap { if (it.isEmpty()) Observable.just(emptyList<UploadTaskResult>()) else zipUploadTasks(it) } // 合并上传 Observable
                    .flatMap { if (it.isEmpty()) buildPublishObservableWithoutUpload(sendData, this, seletedGoodsImagess) else buildPublishObservable(this, seletedGoodsImagess, sendData, selectedPhotoss, it) } // 根据上传结果构建发布的 Observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                        // Runs on the main thread. If the server reply has no user, the current
                        // login user is filled in. The message shows "edit" when goodsId was set
                        // and "publish" otherwise.
                        override fun onSuccess(data: GoodsBean) {
                            data.apply {
                                if (user == null) {
                                    user = AppApplication.getmCurrentLoginAuth().user
                                }
                                mRootView.updateGoodsBean(this)
                                // Deletes local video files only after a successful publish. If
                                // the publish fails, they stay on disk.
                                deleteLocalVideoFiles(seletedGoodsImagess)
                                mRootView.showSnackSuccessMessage(mContext.getString(
                                        if (sendData.goodsId != null) {
                                            R.string.edit_success
                                        } else {
                                            R.string.publish_success
                                        }))
                            }
                        }

                        // Any error, including a failed upload inside the zip, ends here and shows
                        // the generic publish-failed message.
                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                        }

                        // A failure the server reported shows its own message instead of the
                        // generic one.
                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }

                    }))
        } else {
            // No item has an uploadable path, so only the media already on the server is sent. The
            // empty list passed in is not read by buildPublishObservableWithoutUpload.
            addSubscrebe(Observable.just(ArrayList<ImageBean>())
                    .flatMap { buildPublishObservableWithoutUpload(sendData, this, it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                        override fun onSuccess(data: GoodsBean) {
                            data.apply {
                                if (user == null) {
                                    // Prefers the cached user record for the current user id and
                                    // falls back to the login auth's user when the cache returns
                                    // null.
                                    user = userInfoBeanGreenDaoImpl.getSingleDataFromCache(AppApplication.getMyUserIdWithdefault())
                                            ?: AppApplication.getmCurrentLoginAuth().user
                                }
                                mRootView.updateGoodsBean(this)
                                deleteLocalVideoFiles(seletedGoodsImagess)
                                mRootView.showSnackSuccessMessage(mContext.getString(
                                        if (sendData.goodsId != null) {
                                            R.string.edit_success
                                        } else {
                                            R.string.publish_success
                                        }))
                            }
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }
                    }))
        }
    }

    /*
     * @param  path  (视频文件本地地址)
     * @return Bitmap
     */
    fun getVideoFrame(path: String): Bitmap? {
        // Reads a representative frame of a local video file. The result may be null. Exceptions
        // from setDataSource propagate to the caller.
        val mmr = MediaMetadataRetriever()
        try {
            //根据文件路径获取缩略图
            mmr.setDataSource(path)
            //获取一帧代表图像
            return mmr.frameAtTime
        } finally {
            // Releases the retriever in finally, so it is released whether the frame read succeeds
            // or throws.
            mmr.release()
        }
    }

    /**
     * 获取视频封面
     */
    private fun generateVideoCover(seletedGoodsImages: ArrayList<ImageBean>): String? {
        // Handles only the first video with a null cover. Its frame is saved as a JPEG whose name
        // starts with the current time in milliseconds, so repeated calls write separate files.
        for (bean in seletedGoodsImages) {
            if (bean.isVideo && bean.cover == null) {
                return FileUtils.saveBitmapToFile(mContext, getVideoFrame(bean.imgUrl), "${System.currentTimeMillis()}video_cover.jpg")
            }
        }
        return null
    }

    /**
     * 删除视频文件
     */
    private fun deleteLocalVideoFiles(seletedGoodsImages: ArrayList<ImageBean>) {
        // Only local paths are deleted: a path must be non-empty and not start with "http". A
        // failed delete is logged and the loop moves on.
        if (containsVideo(seletedGoodsImages)) {
            for (bean in seletedGoodsImages) {
                if (bean.isVideo) {
                    if (bean.imgUrl != null && bean.imgUrl.isNotEmpty() && !bean.imgUrl.startsWith("http")) {
                        try {
                            FileUtils.deleteFile(bean.imgUrl)
                        } catch (e: Exception) {
                            LogUtils.e(TAG, "Del Video Path:" + e.message)
                        }
                    }
                }
            }
        }
    }

    private fun containsVideo(seletedGoodsImages: ArrayList<ImageBean>): Boolean {
        for (index in 0..(seletedGoodsImages.size - 1)) {
            if (seletedGoodsImages[index].isVideo) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true for any item with a non-empty imgUrl, network URLs included. A video with no
     * imgUrl also counts when it has a local cover that does not start with "http".
     * createUploadTasks later skips the URLs the server already has.
     */
    private fun hasUploadableImages(seletedGoodsImages: ArrayList<ImageBean>): Boolean {
        var hasUploadable = false
        for (bean in seletedGoodsImages) {
            if (bean.isVideo) {
                if (!TextUtils.isEmpty(bean.imgUrl)) {
                    hasUploadable = true
                } else if (!bean.cover.isNullOrEmpty() && !bean.cover.startsWith("http")) {
                    hasUploadable = true
                }
            } else {
                if (!TextUtils.isEmpty(bean.imgUrl)) {
                    hasUploadable = true
                }
            }
        }
        return hasUploadable
    }

    /**
     * Creates one upload Observable per local file, in list order. A video yields its own path
     * first and then its cover. The images parameter is not read.
     */
    private fun createUploadTasks(
            seletedGoodsImages: ArrayList<ImageBean>,
            presenter: EditGoodsDetailPresenter,
            sendData: SendGoodsDataBean,
            images: ArrayList<ImageBean>
    ): MutableList<Observable<UploadTaskResult>> {
        val upLoadTasks = mutableListOf<Observable<UploadTaskResult>>()
        // The fourth upload argument is true only for a video path and false for covers and
        // images.
        for (index in 0..(seletedGoodsImages.size - 1)) {
            if (seletedGoodsImages[index].isVideo) {
                seletedGoodsImages[index].imgUrl?.let {
                    if (!containsNetVideo(it, sendData)) {
                        // A video path is skipped when it equals a netPhotos video URL, and a
                        // cover is skipped when it equals a netPhotos image URL.
                        upLoadTasks.add(presenter.mUpLoadRepository.doUpLoadImageTaskWithCompress(presenter.mContext, it, "public", true, null))
                    }
                }
                seletedGoodsImages[index].cover?.let {
                    if (!containsNetPhoto(it, sendData)) {
                        upLoadTasks.add(presenter.mUpLoadRepository.doUpLoadImageTaskWithCompress(presenter.mContext, it, "public", false, null))
                    }
                }
            } else {
                seletedGoodsImages[index].imgUrl?.let {
                    if (!containsNetImage(it, sendData)) {
                        upLoadTasks.add(presenter.mUpLoadRepository.doUpLoadImageTaskWithCompress(presenter.mContext, it, "public", false, null))
                    }
                }
            }
        }
        return upLoadTasks
    }

    /**
     * Returns true when imgUrl exactly matches the video URL of any netPhotos entry. A null
     * netPhotos gives false.
     */
    private fun containsNetVideo(imgUrl: String, goodsBean: SendGoodsDataBean): Boolean {
        if (goodsBean.netPhotos != null) {
            for (bean in goodsBean.netPhotos) {
                if (bean.video != null && imgUrl == bean.video.url) {
                    return true
                }
            }
        }
        return false
    }

    private fun containsNetPhoto(imgUrl: String, goodsBean: SendGoodsDataBean): Boolean {
        if (goodsBean.netPhotos != null) {
            for (bean in goodsBean.netPhotos) {
                if (bean.image != null && imgUrl == bean.image.url) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Checks netPhotos image URLs first, then netContentImages URLs. A match in either list means
     * the image is already on the server and needs no upload.
     */
    private fun containsNetImage(imgUrl: String, goodsBean: SendGoodsDataBean): Boolean {
        if (goodsBean.netPhotos != null) {
            for (bean in goodsBean.netPhotos) {
                if (bean.image != null && imgUrl == bean.image.url) {
                    return true
                }
            }
        }
        if (goodsBean.netContentImages != null) {
            for (bean in goodsBean.netContentImages) {
                if (imgUrl == bean.url) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Builds a media bean from the first netPhotos entry that has a video: the video node, plus
     * the image node when one exists. Returns null when there is no such entry.
     */
    private fun findNetVideoMedia(goodsBean: SendGoodsDataBean): SendGoodsDataBean.SendMediaBean? {
        if (goodsBean.netPhotos != null && goodsBean.netPhotos.isNotEmpty()) {
            for (index in 0..(goodsBean.netPhotos.size - 1)) {
                if (goodsBean.netPhotos[index].video != null) {
                    var mediaBean = SendGoodsDataBean.SendMediaBean()
                    mediaBean.video = goodsBean.netPhotos[index].video.node
                    if (goodsBean.netPhotos[index].image != null) {
                        mediaBean.image = goodsBean.netPhotos[index].image.node
                    }
                    return mediaBean
                }
            }
        }
        return null
    }

    /**
     * Emits once, after every task has emitted, with results in the same order as the tasks. An
     * error from any task makes the zip fail.
     */
    private fun zipUploadTasks(observables: MutableList<Observable<UploadTaskResult>>): Observable<List<UploadTaskResult>> {
        return Observable.zip(observables, FuncN<List<UploadTaskResult>> { os: Array<Any?> ->
            val taskList = ArrayList<UploadTaskResult>()
            os.forEach {
                taskList.add(it as UploadTaskResult)
            }
            return@FuncN taskList
        })
    }

    /**
     * Turns each netPhotos entry into a media bean. A video entry keeps its optional image node.
     * Any other entry must have a non-null image. Each netContentImages entry contributes its node
     * to content_images.
     */
    private fun buildPublishObservableWithoutUpload(
            sendData: SendGoodsDataBean,
            presenter: EditGoodsDetailPresenter,
            seletedGoodsImages: ArrayList<ImageBean>
    ): Observable<GoodsBean> {
        val contentImages = mutableListOf<String>()
        val photos = mutableListOf<SendGoodsDataBean.SendMediaBean>()

        if (sendData.netPhotos != null && sendData.netPhotos.isNotEmpty()) {
            for (bean in sendData.netPhotos) {
                if (bean.video != null) {
                    val mediaBean = SendGoodsDataBean.SendMediaBean()
                    mediaBean.video = bean.video.node
                    if (bean.image != null) {
                        mediaBean.image = bean.image.node
                    }
                    photos.add(mediaBean)
                } else {
                    // Non-video entries assume bean.image is non-null.
                    photos.add(SendGoodsDataBean.SendMediaBean(bean.image.node))
                }
            }
        }

        if (sendData.netContentImages != null && sendData.netContentImages.isNotEmpty()) {
            for (bean in sendData.netContentImages) {
                contentImages.add(bean.node)
            }
        }

        if (contentImages.isNotEmpty()) {
            sendData.content_images = contentImages
        }

        if (photos.isNotEmpty()) {
            sendData.photos = photos
        }

        // Create and update treat empty lists differently. On create, empty photos and
        // content_images become null. On update, null lists become empty lists. In both cases the
        // net fields are cleared before sending.
        return if (sendData.goodsId == null) {
            sendData.photos?.apply {
                if (sendData.photos.isEmpty()) {
                    sendData.photos = null
                }
            }
            sendData.content_images?.apply {
                if (sendData.content_images.isEmpty()) {
                    sendData.content_images = null
                }
            }
            sendData.netPhotos = null
            sendData.netContentImages = null
            presenter.mShopRepository.createGoods(sendData)
        } else {
            if (sendData.content_images == null) {
                sendData.content_images = mutableListOf()
            }
            if (sendData.photos == null) {
                sendData.photos = mutableListOf()
            }
            sendData.netPhotos = null
            sendData.netContentImages = null
            presenter.mShopRepository.updateGoods(sendData)
        }
    }

    /**
     * Static helper, so it is given the presenter explicitly to reach the repositories and the
     * private helpers.
     */
    companion object {
        private const val TAG = "EditGoodsDetailPresenter"

        /**
         * @params presenter 当前的presenter
         * @params seletedGoodsImages 九宫格图片数据源
         * @params sendData 待发布的商品数据
         * @params selectedPhotos 编辑图文列表数据源
         * @params uploadTaskResults 上传图片或视频的返回结果
         * @return 合并上传结果和网络数据的Obs
         *   例如：编辑图文列表的图片没有重新上传，则只上传新添加的图片，所以上传图片的下标和九宫格图片的下标不匹配

         */
        private fun buildPublishObservable(
                presenter: EditGoodsDetailPresenter,
                seletedGoodsImages: ArrayList<ImageBean>,
                sendData: SendGoodsDataBean,
                selectedPhotos: ArrayList<ImageBean>,
                uploadTaskResults: List<UploadTaskResult>): Observable<GoodsBean> {
            val contentImages = mutableListOf<String>()
            val photos = mutableListOf<SendGoodsDataBean.SendMediaBean>()

            // nextIndex is a cursor into uploadTaskResults. It moves past the results already used
            // for the video and its cover.
            var nextIndex = 0
            var netPhotoCount = 0

            // For a new video, results 0 and 1 must be the video and its cover, and nextIndex
            // becomes 2. For a video already on the server, only a missing cover takes result 0,
            // and nextIndex becomes 1.
            if (presenter.containsVideo(seletedGoodsImages)) {
                val mediaBean: SendGoodsDataBean.SendMediaBean? = presenter.findNetVideoMedia(sendData)
                if (mediaBean == null) {
                    var newVideoMedia = SendGoodsDataBean.SendMediaBean()
                    newVideoMedia.video = uploadTaskResults[nextIndex].node
                    newVideoMedia.image = uploadTaskResults[++nextIndex].node
                    photos.add(newVideoMedia)
                    nextIndex += 1
                } else {
                    if (mediaBean.image.isNullOrEmpty()) {
                        mediaBean.image = uploadTaskResults[nextIndex].node
                        nextIndex += 1
                    }
                    photos.add(mediaBean)
                }
            }
            // Adds each net non-video photo unchanged and counts them. The count is subtracted
            // below, because these items sit in the combined list but produced no upload result.
            if (sendData.netPhotos != null && sendData.netPhotos.isNotEmpty()) {
                for (bean in sendData.netPhotos) {
                    if (bean.video == null) {
                        photos.add(SendGoodsDataBean.SendMediaBean(bean.image.node))
                        netPhotoCount += 1
                    }
                }
            }

            if (sendData.netContentImages != null && sendData.netContentImages.isNotEmpty()) {
                for (bean in sendData.netContentImages) {
                    contentImages.add(bean.node)
                }
            }

            // 计算应该从第几位开始添加上传的图片进content，而不是多媒体图片
            var total = if (presenter.containsVideo(seletedGoodsImages)) {
                // Gives the result index where goods photos end and content images begin:
                // (combined size − 1 if a video is present) − selectedPhotos.size − netPhotoCount
                // + nextIndex.
                seletedGoodsImages.size - 1
            } else {
                seletedGoodsImages.size
            } - selectedPhotos.size - netPhotoCount + nextIndex

            // Example: the combined list is [new video, img, img, img, c1, c2], with 2 content
            // photos and no net photos, giving 7 results. Then total = 5 − 2 − 0 + 2 = 5, so
            // results 2, 3 and 4 become photos and results 5 and 6 become content images.
            for (index in nextIndex..(uploadTaskResults.size - 1)) {
                if (index < total) {
                    photos.add(SendGoodsDataBean.SendMediaBean(uploadTaskResults[index].node))
                } else {
                    contentImages.add(uploadTaskResults[index].node)
                }
            }

            if (contentImages.isNotEmpty()) {
                sendData.content_images = contentImages
            }

            if (photos.isNotEmpty()) {
                sendData.photos = photos
            }

            // On both create and update, empty lists are sent as null.
            if (sendData.photos != null && sendData.photos.isEmpty()) {
                sendData.photos = null
            }
            if (sendData.content_images != null && sendData.content_images.isEmpty()) {
                sendData.content_images = null
            }
            sendData.netPhotos = null
            sendData.netContentImages = null

            return if (sendData.goodsId == null) {
                presenter.mShopRepository.createGoods(sendData)
            } else {
                presenter.mShopRepository.updateGoods(sendData)
            }
        }
    }
}
