/*
 * Feeds a rich-text editor with inserted media. Each picked image or video gets a new numeric id,
 * is shown at once from its local file, and is then uploaded. The local path is stored under that
 * id so that upload, and any later retry through reUpload, can find it again. Every message sent
 * to the view afterwards, whether a server URL or a failure, carries the same id so the editor can
 * update or flag the matching element.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.util.SparseArray;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorImageBean;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorVideoBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.google.gson.GsonBuilder;

import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 富文本编辑：每个插入的文件有一个 id；先交给编辑器预览（本地文件），上传成功后换成服务器地址，
 * 失败的记下来等重传
 */
public class TSEditorPresenter extends AppBasePresenter<TSEditorContract.View> implements TSEditorContract.Presenter {

    private static final String FILE_PREFIX = "file://";

    UpLoadRepository mUpLoadRepository;

    /**
     * Last id handed out; it is pre-incremented, so ids start at 1 and are never reused while this
     * presenter lives.
     */
    private int mMediaId;
    /**
     * 每个文件的本地路径，视频（音频）的以 "video:" 开头
     */
    private final SparseArray<String> mPaths = new SparseArray<>();

    @Inject
    public TSEditorPresenter(TSEditorContract.View rootView) {
        super(rootView);
    }

    @Override
    public void handleImageData(List<ImageBean> images) {
        // Each image gets its own id and its own upload, started without waiting for the previous
        // one, so results are matched to images by id, not by order.
        for (ImageBean image : images) {
            int id = ++mMediaId;
            // The path must be stored before upload(id) runs, because upload reads it back from
            // mPaths.
            mPaths.put(id, image.getImgUrl());
            EditorImageBean preview = new EditorImageBean();
            preview.setId(id);
            preview.setUrl(FILE_PREFIX + image.getImgUrl());
            // The preview is sent before the upload is started, so the view sees the preview for
            // an id before its URL or failure.
            mRootView.imagePreviewReceiver(json(preview));
            upload(id);
        }
    }

    @Override
    public void handleMediaData(String path) {
        int id = ++mMediaId;
        // The "video:" mark in the stored path is how upload later tells a video from an image;
        // e.g. "/sdcard/v.mp4" is stored as "video:/sdcard/v.mp4".
        mPaths.put(id, "video:" + path);
        EditorVideoBean preview = new EditorVideoBean();
        preview.setId(id);
        preview.setUrl(FILE_PREFIX + path);
        mRootView.videoPreviewReceiver(json(preview));
        upload(id);
    }

    @Override
    public void reUpload(String id) {
        // The id arrives as the text sent in a failure message; it must be one issued here, since
        // an unknown id finds no stored path, and non-numeric text throws NumberFormatException.
        upload(Integer.parseInt(id));
    }

    private void upload(int id) {
        String path = mPaths.get(id);
        boolean video = path.startsWith("video:");
        // Strips the six-character "video:" mark so the repository gets the real file path, e.g.
        // "video:/sdcard/v.mp4" becomes "/sdcard/v.mp4"; the video flag is passed along as well.
        addSubscrebe(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, video ? path.substring(6) : path, "public", video, null)
                .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                    @Override
                    protected void onSuccess(UploadTaskResult result) {
                        // Images and videos store the server node through different setters and go
                        // to different view callbacks, so the view can tell them apart.
                        if (video) {
                            EditorVideoBean bean = new EditorVideoBean();
                            bean.setId(id);
                            bean.setUrl(result.getUri());
                            bean.setUrlNode(result.getNode());
                            mRootView.videoUrlReceiver(json(bean));
                        } else {
                            EditorImageBean bean = new EditorImageBean();
                            bean.setId(id);
                            bean.setUrl(result.getUri());
                            bean.setNode(result.getNode());
                            mRootView.imageUrlReceiver(json(bean));
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Server-reported failures and thrown exceptions end the same way; the
                        // message and code are not passed on.
                        failed();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        failed();
                    }

                    // Only the id reaches the view, as text, which is the form reUpload takes back
                    // for a retry.
                    private void failed() {
                        if (video) {
                            mRootView.videoFailedReceiver(String.valueOf(id));
                        } else {
                            mRootView.imageFailedReceiver(String.valueOf(id));
                        }
                    }
                }));
    }

    private static String json(Object bean) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
    }
}
