/*
 * Turns picked images and videos into previews and uploads for a post editor, then queues the
 * finished post as a background task. Images are compressed and measured on an io thread, given
 * ids from a shared counter, and previewed as local file URLs; each one is then uploaded on its
 * own and reported to the view by id. A video gets a cover frame and a preview, is re-encoded when
 * large, then its cover and file upload together and are reported as one result. pendingUploads
 * and failedUploadUrls track items by the same media ids. Location, theme and topic lists are
 * fetched from circleRepository and passed straight to the view.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.forjrking.lubankt.Luban;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.net.listener.ProgressRequestBody;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DrawableProvider;
import com.evratix.common.utils.FileUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicQueryLocationBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorImageBean;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorMediaRecordBean;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorVideoBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.zycx.shortvideo.media.VideoInfo;
import com.zycx.shortvideo.utils.videocompress.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class SendDynamicNewuiPresenter extends AppBasePresenter<SendDynamicNewuiContract.View> implements SendDynamicNewuiContract.Presenter {
    @Inject
    public SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanGreenDao;
    @Inject
    public BaseCircleRepository circleRepository;
    @Inject
    public UpLoadRepository upLoadRepository;

    private String filePrefix = "file://";
    /**
     * Maps a media id to the local source of an upload in progress; for a video the value is the
     * path and cover joined by separator. Image entries are removed when the upload succeeds or
     * fails, video entries when the upload succeeds.
     */
    private SparseArray<String> pendingUploads = new SparseArray<>();
    /**
     * Keyed by media id; holds the source of each upload that failed, so the view
     * can be told which items need a retry.
     */
    private SparseArray<String> failedUploadUrls = new SparseArray<>();
    /**
     * Last id handed out; addMediaRecord raises it, so ids start at 1 and grow by one per image or
     * video within this presenter.
     */
    private int mediaIdCounter = 0;
    private SparseArray<EditorMediaRecordBean> mediaRecords = new SparseArray<>();
    /**
     * Joins a video path and its cover path in one pendingUploads value, e.g. "v.mp4|TS|c.jpg".
     */
    private String separator = "|TS|";
    private DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao = AppApplication.getContext().getAuthRepository().getDynamicDetailBeanGreenDao();

    @Inject
    public SendDynamicNewuiPresenter(SendDynamicNewuiContract.View rootView) {
        super(rootView);
    }

    @Override
    public void handleImageData(List<ImageBean> imgUrlList) {
        // Compression and upload setup run in map on an io thread; only the preview delivery
        // returns to the main thread.
        addSubscrebe(Observable.just(imgUrlList)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(imageBeanList -> {
                    try {
                        for (ImageBean imageBean : imageBeanList) {
                            // The cast requires the view to be a Fragment. Files under the 300
                            // threshold are skipped, and output goes to the image directory under
                            // an md5-based name, so the same source path always maps to the same
                            // output file.
                            Luban.Companion.with((Fragment) mRootView)
                                    .load(imageBean.getUri())
                                    .ignoreBy(300L)
                                    .setOutPutDir(ensureImageDirectory())
                                    .rename(imagePath -> md5FileName(imagePath))
                                    .get();
                        }
                    } catch (Exception e) {
                        // Any compression error aborts the whole batch: no ids are taken, no
                        // previews are sent and no uploads start, and the subscriber's error path
                        // receives the wrapped exception.
                        throw new IllegalArgumentException(e);
                    }

                    ArrayList<EditorImageBean> editorImageList = new ArrayList<>();
                    ArrayList<Observable<UploadTaskResult>> uploadResults = new ArrayList<>();

                    for (ImageBean imageBean : imageBeanList) {
                        EditorImageBean editorImage = new EditorImageBean();
                        // The increment and the read of mediaIdCounter share one lock, so an image
                        // batch and a video on other threads cannot pick up each other's id.
                        synchronized (mediaRecords) {
                            addMediaRecord();
                            editorImage.setId(mediaIdCounter);
                        }
                        editorImage.setUrl(filePrefix + imageBean.getImgUrl());
                        // Width and height come from the returned options' outWidth and outHeight
                        // for the file at getImgUrl.
                        BitmapFactory.Options options = DrawableProvider.getPicsWHByFile(imageBean.getImgUrl());
                        editorImage.setWidth(options.outWidth);
                        editorImage.setHeight(options.outHeight);

                        editorImageList.add(editorImage);
                        // Registered before the upload is even subscribed, so the id counts as
                        // pending until one of the upload callbacks removes it.
                        pendingUploads.put(editorImage.getId(), imageBean.getImgUrl());

                        // Only builds the upload observable; nothing is sent until
                        // subscribeImageUploads subscribes to it.
                        uploadResults.add(upLoadRepository.doUpLoadImageTaskWithCompress(
                                mContext, imageBean.getImgUrl(), "public", false,
                                new ProgressRequestBody.ProgressRequestListener() {
                                    @Override
                                    public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                                    }
                                }
                        ));
                    }

                    // Called inside map, before the preview list is emitted, so an upload result
                    // can reach the view before or after the preview; the view matches the two by
                    // id, not by order.
                    subscribeImageUploads(uploadResults, editorImageList);
                    return editorImageList;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<ArrayList<EditorImageBean>>() {
                    @Override
                    public void onSuccess(ArrayList<EditorImageBean> editorImageBeans) {
                        // A JSON array of objects with id, url, width and height, where url is the
                        // local file URL; the later imageUrlReceiver call reuses each id with the
                        // remote url.
                        String imagePreviewData = new Gson().toJson(editorImageBeans);
                        ((SendDynamicNewuiContract.View) mRootView).imagePreviewReceiver(imagePreviewData);
                    }
                }));
    }

    @Override
    public void handleVideoData(final VideoInfo videoBean) {
        // Runs on the caller's thread. setDataSource throws if the path cannot be read, and the
        // retriever is released once its metadata is read.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoBean.getPath());
        Bitmap coverBitmap;

        try {
            // The no-argument call lets the retriever choose the frame; when it returns null or
            // throws, the sync frame nearest 1 microsecond is used instead. An exception from that
            // fallback call is not caught here.
            coverBitmap = retriever.getFrameAtTime();
            if (coverBitmap == null) {
                coverBitmap = retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
        } catch (Exception e) {
            e.printStackTrace();
            coverBitmap = retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        }

        // The saved cover path serves as both the preview poster and the file uploaded as the
        // video's cover.
        String coverImagePath = FileUtils.saveBitmapToFile(mContext, coverBitmap, videoBean.getFileNamePrefix() + "video_cover.jpg");
        videoBean.setCover(coverImagePath);

        // Metadata is read before release because the retriever cannot be queried afterwards; a
        // missing value becomes 0 below, while a non-numeric one makes parseInt throw.
        String widthMeta = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heightMeta = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        EditorVideoBean editorVideo = new EditorVideoBean();
        editorVideo.setHeight(heightMeta != null ? Integer.parseInt(heightMeta) : 0);
        editorVideo.setWidth(widthMeta != null ? Integer.parseInt(widthMeta) : 0);
        editorVideo.setPoster(filePrefix + videoBean.getCover());
        editorVideo.setUrl(filePrefix + videoBean.getPath());

        // Same id scheme as images, so image and video ids never collide.
        synchronized (mediaRecords) {
            addMediaRecord();
            editorVideo.setId(mediaIdCounter);
        }

        String videoPreviewData = new Gson().toJson(editorVideo);
        // The preview reaches the view before any compression or upload starts, so the local
        // poster shows at once.
        mRootView.videoPreviewReceiver(videoPreviewData);

        // Compresses only when FileUtils.getFileMSize reports more than 150 and the file is not
        // already a compressed output, so a compressed file is never re-encoded. E.g. a 200 file
        // "a.mp4" is compressed, while the same size ending in "zhiyi_compress.mp4" is uploaded as
        // is.
        boolean needCompress = FileUtils.getFileMSize(videoBean.getPath()) > 150f && !videoBean.getPath().endsWith("zhiyi_compress.mp4");

        if (needCompress) {
            // The output name uses the same prefix as the cover, so both files of one video share
            // a prefix.
            String compressedVideoPath = FileUtils.getPath(AppApplication.getContext(), "Zhiyi/Video/", videoBean.getFileNamePrefix() + "zhiyi_compress.mp4");
            // Marks the video pending while compression runs; handleVideoUploads later overwrites
            // this entry with the path actually uploaded.
            pendingUploads.put(editorVideo.getId(), joinWithSeparator(videoBean.getPath(), videoBean.getCover()));

            VideoCompress.compressVideo(videoBean.getPath(), compressedVideoPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    // Switching the path means uploadVideo sends the compressed file; the cover
                    // stays the same.
                    videoBean.setPath(compressedVideoPath);
                    uploadVideo(videoBean, editorVideo.getId());
                }

                @Override
                public void onProgress(float percent) {
                }

                @Override
                public void onFail() {
                    // Without a compressed copy the original video is uploaded.
                    uploadVideo(videoBean, editorVideo.getId());
                }
            });
        } else {
            uploadVideo(videoBean, editorVideo.getId());
        }
    }

    @Override
    public void queryLocation() {
        // The result goes straight to the view; this chain sets no schedulers, so it runs wherever
        // the repository observable runs.
        addSubscrebe(circleRepository.getDynamicLocation()
                .subscribe(new BaseSubscribeForV2<DynamicQueryLocationBean>() {
                    @Override
                    public void onSuccess(DynamicQueryLocationBean locationFetched) {
                        ((SendDynamicNewuiContract.View) mRootView).queryLocationBack(locationFetched);
                    }
                }));
    }

    @Override
    public void queryThemesData() {
        addSubscrebe(circleRepository.getQATopicList()
                .subscribe(new BaseSubscribeForV2<ArrayList<QATopicListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<QATopicListBean> themes) {
                        ((SendDynamicNewuiContract.View) mRootView).themesDataBack(themes);
                    }
                }));
    }

    @Override
    public void queryTopicsData() {
        // Only the topics returned by this one request, made with arguments 0 and 100, reach the
        // view.
        addSubscrebe(circleRepository.getTopicsListBean(0, 100)
                .subscribe(new BaseSubscribeForV2<ArrayList<CircleListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CircleListBean> topics) {
                        ((SendDynamicNewuiContract.View) mRootView).topicsDataBack(topics);
                    }
                }));
    }

    /**
     * 图片压缩保存的路径保证，如果原路径没有创建则创建
     */
    private String ensureImageDirectory() {
        // getExternalFilesDir returns null when external storage is unavailable, which makes this
        // line throw NullPointerException. mkdirs returning false for an existing directory is
        // harmless, so its result is ignored.
        String savePath = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Zhiyi/Image/";
        File saveDirectory = new File(savePath);
        saveDirectory.mkdirs();

        return savePath;
    }

    /**
     * 以 md5 方式获取图片名字
     *
     * @param path 图片路径名字，最好为全路径
     * @return md5 标记名字后的文件名
     */
    private static String md5FileName(String path) {
        // The name depends only on the path, so compressing the same source again overwrites the
        // earlier output.
        return FileUtils.md5FileName(path);
    }

    private void showUploadLoading() {
        mRootView.showCenterLoading("上传中...");
    }

    @Override
    public void sendDynamicV2(DynamicDetailBean dynamic, CircleListBean topic) {
        // Replaces null images with an empty list before the bean is converted, so the converted
        // bean starts from a list rather than null.
        if (dynamic.getImages() == null) {
            dynamic.setImages(new ArrayList<>());
        }
        SendDynamicDataBeanV2 sendDynamicDataBean = SendDynamicDataBeanV2.DynamicDetailBean2SendDynamicDataBeanV2(dynamic);
        // Topic beans are stored as integer ids; see toTopicIdList for null handling.
        sendDynamicDataBean.setTopics(toTopicIdList(dynamic.getTopics()));
        // The view fills its stored fields into the bean before the info and belong values are
        // read below.
        mRootView.packageDynamicStorageDataV2(sendDynamicDataBean);
        InfoBean info = mRootView.getDynamicSendData().getmInfoBean();
        // When the send data carries an info item, the post is marked as a repost of type "infos"
        // with that item's id.
        if (info != null) {
            // 资讯的评论：转发这篇资讯的动态
            sendDynamicDataBean.setRepostable("infos", info.getId());
        }
        // Only a belong value of 1 adds the full dynamic bean to the task parameters.
        int sendDynamicType = mRootView.getDynamicSendData().getDynamicBelong();
        dynamic.setUserInfoBean(AppApplication.getmCurrentLoginAuth().getUser());
        if (dynamic.getUserInfoBean() == null) {
            dynamic.setUserInfoBean(AppApplication.getmCurrentLoginAuth().getUser());
        }

        // handleData runs before getFeed_mark is read and before the bean is queued.
        dynamic.handleData();
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean();
        backgroundRequestTaskBean.setMethodType(BackgroundTaskRequestMethodConfig.SEND_DYNAMIC_V2);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("params", dynamic.getFeed_mark());
        if (topic != null) {
            hashMap.put("topics", topic.getId().toString());
        }
        hashMap.put("sendDynamicDataBean", sendDynamicDataBean);
        if (sendDynamicType == 1) {
            hashMap.put("dynamicbean", dynamic);
        }
        backgroundRequestTaskBean.setParams(hashMap);
        // The post is only queued here; the background manager performs the send, so this method
        // returns before the server sees it.
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
        // Passes true when getMLetter is null and false otherwise.
        mRootView.sendDynamicComplete(!(dynamic.getMLetter() != null));
    }

    /**
     * Subscribes to each upload separately; index ties each callback to the image at the same
     * position, because both lists were filled in one loop. The loading indicator is shown on
     * every subscribe, but the first upload to finish hides it.
     */
    private void subscribeImageUploads(ArrayList<Observable<UploadTaskResult>> uploadObservables, ArrayList<EditorImageBean> imageBeans) {
        for (int i = 0; i < uploadObservables.size(); i++) {
            final int index = i;
            addSubscrebe(uploadObservables.get(i)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showImageUploadLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                        @Override
                        public void onSuccess(UploadTaskResult uri) {
                            ((SendDynamicNewuiContract.View) mRootView).hideCenterLoading();
                            EditorImageBean uploadedImage = new EditorImageBean();
                            // Id and size come from the local bean, and only url and node come
                            // from the server result.
                            uploadedImage.setId(imageBeans.get(index).getId());
                            uploadedImage.setUrl(uri.getUri());
                            uploadedImage.setNode(uri.getNode());
                            uploadedImage.setWidth(imageBeans.get(index).getWidth());
                            uploadedImage.setHeight(imageBeans.get(index).getHeight());
                            pendingUploads.remove(imageBeans.get(index).getId());

                            Gson gsonConverter = new GsonBuilder().disableHtmlEscaping().create();
                            String uploadedImageData = gsonConverter.toJson(uploadedImage);
                            ((SendDynamicNewuiContract.View) mRootView).imageUrlReceiver(uploadedImageData);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            ((SendDynamicNewuiContract.View) mRootView).hideCenterLoading();
                            // The view marks the image as failed, and failedUploadUrls records the
                            // failure.
                            EditorImageBean failedImage = new EditorImageBean();
                            failedImage.setId(imageBeans.get(index).getId());
                            failedImage.setError(mContext.getString(R.string.err_net_not_work));
                            // The local file URL is kept for a retry; only the id goes to the
                            // view.
                            failedUploadUrls.put(imageBeans.get(index).getId(), imageBeans.get(index).getUrl());
                            pendingUploads.remove(imageBeans.get(index).getId());
                            ((SendDynamicNewuiContract.View) mRootView).imageFailedReceiver(
                                    String.valueOf(imageBeans.get(index).getId()));
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            ((SendDynamicNewuiContract.View) mRootView).hideCenterLoading();
                            EditorImageBean failedImage = new EditorImageBean();
                            failedImage.setId(imageBeans.get(index).getId());
                            failedImage.setError(ConvertUtils.escapeJavaScriptFunctionParameter(message));
                            failedUploadUrls.put(imageBeans.get(index).getId(), imageBeans.get(index).getUrl());
                            pendingUploads.remove(imageBeans.get(index).getId());
                            ((SendDynamicNewuiContract.View) mRootView).imageFailedReceiver(
                                    String.valueOf(imageBeans.get(index).getId()));
                        }
                    }));
        }
    }

    /**
     * Uploads the video at its current path with its cover, as media {@code videoId}.
     */
    private void uploadVideo(VideoInfo videoBean, int videoId) {
        // The cover goes through uploadImage with the flag false, the video through
        // uploadCompressedImage with the flag true.
        handleVideoUploads(uploadImage(videoBean.getCover()), uploadCompressedImage(videoBean.getPath(), videoId),
                videoId, videoBean.getCover(), videoBean.getPath());
    }

    private void handleVideoUploads(Observable<UploadTaskResult> coverUpload,
                                    Observable<UploadTaskResult> videoUpload,
                                    int videoId,
                                    String coverPath,
                                    String videoPath) {
        // Overwrites any entry from handleVideoData with the paths actually being uploaded, e.g.
        // "c_zhiyi_compress.mp4|TS|cover.jpg".
        pendingUploads.put(videoId, joinWithSeparator(videoPath, coverPath));
        // zip emits only when both uploads succeed; if either fails, videoUrlReceiver is never
        // called and the pendingUploads entry stays.
        addSubscrebe(Observable.zip(coverUpload, videoUpload,
                (coverResult, videoResult) -> buildVideoUrls(coverResult, videoResult))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showUploadLoading)
                .subscribe(new BaseSubscribeForV2<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        ((SendDynamicNewuiContract.View) mRootView).hideCenterLoading();
                        pendingUploads.remove(videoId);
                        EditorVideoBean uploadedVideo = new EditorVideoBean();
                        uploadedVideo.setId(videoId);
                        // Indexes follow buildVideoUrls: 0 and 1 are the cover's uri and node, 2
                        // and 3 the video's.
                        uploadedVideo.setPoster(result.get(0));
                        uploadedVideo.setPosterNode(result.get(1));
                        uploadedVideo.setUrl(result.get(2));
                        uploadedVideo.setUrlNode(result.get(3));

                        Gson gsonConverter = new GsonBuilder().disableHtmlEscaping().create();
                        String uploadedVideoData = gsonConverter.toJson(uploadedVideo);
                        ((SendDynamicNewuiContract.View) mRootView).videoUrlReceiver(uploadedVideoData);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ((SendDynamicNewuiContract.View) mRootView).hideCenterLoading();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        ((SendDynamicNewuiContract.View) mRootView).hideCenterLoading();
                    }
                }));
    }

    /**
     * The first argument must be the cover result and the second the video result, because
     * handleVideoUploads reads the list by position.
     */
    private static List<String> buildVideoUrls(UploadTaskResult result1, UploadTaskResult result2) {
        List<String> videoUrls = new ArrayList<>();
        videoUrls.add(result1.getUri());
        videoUrls.add(result1.getNode());
        videoUrls.add(result2.getUri());
        videoUrls.add(result2.getNode());
        return videoUrls;
    }

    private void showImageUploadLoading() {
        mRootView.showCenterLoading("上传中...");
    }

    private Observable<UploadTaskResult> uploadImage(String imagePath) {
        return upLoadRepository.doUpLoadImageTaskWithCompress(
                mContext, imagePath, "public", false, null);
    }

    private Observable<UploadTaskResult> uploadCompressedImage(String imagePath, int id) {
        return upLoadRepository.doUpLoadImageTaskWithCompress(
                mContext, imagePath, "public", true, null);
    }

    /**
     * Both callers hold the mediaRecords lock and read mediaIdCounter right after this call, which
     * is how they learn the new id. Each record is stored with a count of 1.
     */
    private void addMediaRecord() {
        mediaIdCounter++;
        EditorMediaRecordBean mediaRecord = new EditorMediaRecordBean();
        mediaRecord.setId(mediaIdCounter);
        mediaRecord.setNum(1);
        mediaRecords.put(mediaRecord.getId(), mediaRecord);
    }

    /**
     * The primary path comes first, so the path before "|TS|" is the uploaded file and the one
     * after it is the cover.
     */
    private String joinWithSeparator(String primaryPath, String identifierPath) {
        return primaryPath + separator + identifierPath;
    }

    /**
     * A null or empty list gives an empty list, and null entries are skipped. Each id is parsed
     * from its string form, e.g. 12 becomes Integer 12; a non-integer form throws
     * NumberFormatException.
     */
    private List<Integer> toTopicIdList(List<CircleListBean> tags) {
        List<Integer> tagIds = new ArrayList<>();
        if (tags != null && tags.size() > 0) {
            for (CircleListBean tag : tags) {
                if (tag != null) {
                    Integer tagIdInteger = Integer.valueOf(tag.getId().toString());
                    tagIds.add(tagIdInteger);
                }
            }
        }
        return tagIds;
    }
}
