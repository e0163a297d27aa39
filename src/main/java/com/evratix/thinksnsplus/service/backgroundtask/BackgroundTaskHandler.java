/*
 * Runs queued requests in the background and keeps each one in the task table until it is finished
 * with. A new task is saved and started at once, and the constructor restarts every task still
 * saved. request picks the call by the task's method type. Success or any error that is not an
 * IOException deletes the task, so only I/O failures wait for the next start. Sending a dynamic
 * first uploads local photos or the video and its cover, fills in the returned file ids, posts the
 * data, and after a publish broadcasts the fetched dynamic on EventBus.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.google.gson.Gson;
import com.zycx.shortvideo.media.VideoInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;

/**
 * 执行后台任务：任务先存入数据库，执行完成后删除；因网络错误失败的任务留在库里，下次启动时重发
 */
public class BackgroundTaskHandler {

    /**
     * The keys a send-dynamic task must carry: the data to send, and optionally the dynamic shown
     * locally while it is sent.
     */
    static final String PARAMS_SEND_DYNAMIC_DATA = "sendDynamicDataBean";
    static final String PARAMS_DYNAMIC = "dynamicbean";

    /**
     * Every injected field is filled by AppComponent.inject in the constructor and cannot be used
     * before that call.
     */
    @Inject
    Application mContext;
    @Inject
    BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao;
    @Inject
    SystemRepository mSystemRepository;
    @Inject
    BaseDynamicRepository mBaseDynamicRepository;
    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;
    @Inject
    BaseMessageRepository mBaseMessageRepository;

    /**
     * Used to turn params restored as generic JSON structures back into beans by serializing them
     * and parsing them again.
     */
    private final Gson mGson = new Gson();

    BackgroundTaskHandler() {
        // Injection must come first, since the DAO read on the next line is an injected field.
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
        List<BackgroundRequestTaskBean> leftOver = mBackgroundRequestTaskBeanGreenDao.getMultiDataFromCache();
        // Leftover tasks are re-run without being saved again; each row goes only when finish runs
        // for it.
        for (BackgroundRequestTaskBean task : leftOver) {
            execute(task);
        }
    }

    void addBackgroundRequestTask(BackgroundRequestTaskBean task) {
        // The task is saved before its request starts, so it is already in the table if the app
        // stops mid-request.
        mBackgroundRequestTaskBeanGreenDao.insertOrReplace(task);
        execute(task);
    }

    private void execute(BackgroundRequestTaskBean task) {
        // For example, a SocketTimeoutException is an IOException and keeps the row for the next
        // start, while the IllegalArgumentException for an unknown method type deletes it.
        request(task).subscribe(
                result -> finish(task),
                throwable -> {
                    if (!(throwable instanceof IOException)) {
                        finish(task);
                    }
                });
    }

    private void finish(BackgroundRequestTaskBean task) {
        // Deletes by the task's id, so the task must carry the id it was saved under.
        mBackgroundRequestTaskBeanGreenDao.deleteSingleCache(task.getId());
    }

    private Observable<?> request(BackgroundRequestTaskBean task) {
        switch (task.getMethodType()) {
            case BackgroundTaskRequestMethodConfig.PUT:
                return mSystemRepository.handleBackGroundTaskPut(task.getPath());
            case BackgroundTaskRequestMethodConfig.DELETE_V2:
                return mSystemRepository.handleBackGroundTaskDelete(task.getPath());
            case BackgroundTaskRequestMethodConfig.GET_IM_INFO:
                return mBaseMessageRepository.getImInfo();
            case BackgroundTaskRequestMethodConfig.SEND_DYNAMIC_V2:
                return sendDynamic(task);
            default:
                // Unlisted method types fail with IllegalArgumentException, which execute treats
                // as final and deletes.
                return Observable.error(new IllegalArgumentException("unknown background task " + task.getMethodType()));
        }
    }

    /**
     * 发布动态：发送成功前，待发数据和（带了的话）动态本身留在本地，动态标为发送中，失败时标为发送失败
     */
    private Observable<?> sendDynamic(BackgroundRequestTaskBean task) {
        // 从数据库恢复的参数是 json 结构，统一转成 bean
        Object data = task.getParams() == null ? null : task.getParams().get(PARAMS_SEND_DYNAMIC_DATA);
        // Missing params or a missing send entry fail at once; that error is not an IOException,
        // so the task is deleted.
        if (data == null) {
            return Observable.error(new IllegalArgumentException("no dynamic to send"));
        }
        // Serializing and parsing again makes both a live bean and a map restored from the
        // database come out as a SendDynamicDataBeanV2.
        SendDynamicDataBeanV2 sendDynamicDataBean = mGson.fromJson(mGson.toJson(data), SendDynamicDataBeanV2.class);
        // The data stays saved under this id until the send succeeds, and the success branch
        // deletes it by the same id.
        long localId = mSendDynamicDataBeanV2GreenDao.insertOrReplace(sendDynamicDataBean);
        Object dynamicData = task.getParams().get(PARAMS_DYNAMIC);
        // A live DynamicDetailBean is used as is, so the state changes below act on the caller's
        // object; restored data becomes a new bean.
        DynamicDetailBean dynamic = dynamicData == null ? null
                : dynamicData instanceof DynamicDetailBean ? (DynamicDetailBean) dynamicData
                : mGson.fromJson(mGson.toJson(dynamicData), DynamicDetailBean.class);
        // Built here on the Application context rather than injected.
        DynamicDetailBeanGreenDaoImpl dynamicDao = new DynamicDetailBeanGreenDaoImpl(mContext);
        if (dynamic != null) {
            // Marked as sending and saved before any upload starts.
            dynamic.setState(DynamicDetailBeanGreenDaoImpl.SEND_STATE_SENDING);
            dynamicDao.insertOrReplace(dynamic);
        }
        // Uploads run first; sendDynamicV2 then receives the data with the file ids already filled
        // in.
        return uploadFiles(sendDynamicDataBean)
                .flatMap(mBaseDynamicRepository::sendDynamicV2)
                .doOnNext(result -> {
                    // On success both the pending send data and the local dynamic copy are removed
                    // before the result is posted.
                    mSendDynamicDataBeanV2GreenDao.deleteSingleCache(localId);
                    if (dynamic != null) {
                        dynamicDao.deleteSingleCache(dynamic.getId());
                    }
                    postSentDynamic(sendDynamicDataBean, result);
                })
                .doOnError(throwable -> {
                    // On any failure the local dynamic is saved as failed, but the pending send
                    // data stays saved.
                    if (dynamic != null) {
                        dynamic.setState(DynamicDetailBeanGreenDaoImpl.SEND_STATE_FAILED);
                        dynamicDao.insertOrReplace(dynamic);
                    }
                });
    }

    /**
     * 发布（不是存草稿）成功后取回服务器上的这条动态，告诉在听的页面
     */
    private void postSentDynamic(SendDynamicDataBeanV2 data, Object result) {
        // Nothing is posted for drafts (is_draft 1) or when the result is not a Map.
        if (data.getIs_draft() == 1 || !(result instanceof Map)) {
            return;
        }
        // The id is read as a Number, so whole numbers parsed as doubles also work, e.g. 42.0
        // becomes 42. Errors from this fetch are only printed and do not affect the task.
        mBaseDynamicRepository.getDynamicDetailBeanV2(((Number) ((Map<?, ?>) result).get("id")).longValue())
                .subscribe(sent -> EventBus.getDefault().post(sent, DynamicFragment.EVENT_SEND_DYNAMIC_TO_LIST), Throwable::printStackTrace);
    }

    /**
     * 发布前上传本地的图片和视频（及封面），把服务器给的文件 id 填进要发的数据
     */
    private Observable<SendDynamicDataBeanV2> uploadFiles(SendDynamicDataBeanV2 data) {
        // Uploads are added in a fixed order, photos then video then cover, and the result indices
        // below depend on that order.
        List<Observable<UploadTaskResult>> uploads = new ArrayList<>();
        VideoInfo video = data.getVideoInfo();
        // 一条动态要么带视频，要么带图片
        if (video == null && data.getPhotos() != null) {
            // Photos without a local path are skipped and get no storage id.
            for (ImageBean photo : data.getPhotos()) {
                if (!TextUtils.isEmpty(photo.getImgUrl())) {
                    uploads.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, photo.getImgUrl(), "public", false, null));
                }
            }
        }
        // The photo count is taken before any video upload is added, so results 0 through photos-1
        // are always the photos.
        int photos = uploads.size();
        // The video counts only if its file still exists on disk, and the cover only if the video
        // counts and the cover's own file exists.
        boolean hasVideo = video != null && !TextUtils.isEmpty(video.getPath()) && new File(video.getPath()).exists();
        boolean hasCover = hasVideo && !TextUtils.isEmpty(video.getCover()) && new File(video.getCover()).exists();
        if (hasVideo) {
            uploads.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, video.getPath(), "public", true, null));
        }
        if (hasCover) {
            uploads.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, video.getCover(), "public", false, null));
        }
        if (uploads.isEmpty()) {
            // With nothing to upload, the data goes on unchanged and keeps any storage_task or
            // video it already held.
            return Observable.just(data);
        }
        // concat runs the uploads one after another and toList waits for them all, so results keep
        // the order they were added in; a single failed upload fails the whole send.
        return Observable.concat(uploads).toList().map(results -> {
            List<SendDynamicDataBeanV2.StorageTaskBean> tasks = new ArrayList<>();
            // For example, two photos plus a video and a cover give results [photo, photo, video,
            // cover], so photos is 2, the video id is at index 2 and the cover id at index 3.
            for (int i = 0; i < photos; i++) {
                SendDynamicDataBeanV2.StorageTaskBean task = new SendDynamicDataBeanV2.StorageTaskBean();
                task.setId(results.get(i).getId());
                tasks.add(task);
            }
            // storage_task is replaced with the ids from this run's photos only; when there is a
            // video it ends up empty.
            data.setStorage_task(tasks);
            if (hasVideo) {
                SendDynamicDataBeanV2.VideoTaskBean videoTask = new SendDynamicDataBeanV2.VideoTaskBean();
                videoTask.video_id = results.get(photos).getId();
                // Without a usable cover file, cover_id is left null.
                videoTask.cover_id = hasCover ? results.get(photos + 1).getId() : null;
                videoTask.width = video.getWidth();
                videoTask.height = video.getHeight();
                data.setVideo(videoTask);
            }
            return data;
        });
    }
}
