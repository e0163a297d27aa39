/*
 * Hosts a rich-text editor view and links its toolbar and callbacks to the presenter. Images come
 * from the photo selector, videos from the video picker's activity result and audio from an
 * event-bus event, and each is handed to the presenter. The presenter's preview, URL and failure
 * callbacks go straight back into the editor, and retry clicks from the editor go to reUpload. On
 * done the editor is asked for its content; when it arrives in onDataCompletedCallBack with no
 * pending uploads, the html and a PNG snapshot of the editor view are saved and the activity
 * finishes with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.audio.AudioBean;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorResultDataBean;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean;
import com.evratix.thinksnsplus.modules.editor.audio.ChooseAudioListActivity;
import com.evratix.thinksnsplus.modules.editor.audio.ChooseAudioListFragment;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.simple.eventbus.Subscriber;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * @Describe 富文本编辑：编辑器里插图片（相册）、视频（选视频）、音频（选音频），上传失败的点了重传；
 * 点完成时等所有上传结束，把 html 和截图存下来返回
 * <p>
 * arguments: "editor_content" 已写的 html，"editor_title" 标题
 */
public class TSEditorFragment extends TSFragment<TSEditorContract.Presenter> implements TSEditorContract.View,
        PhotoSelectorImpl.IPhotoBackListener, TSRichTextEditor.OnImageHandleListener, TSRichTextEditor.OnChooseVideoItemClickListener,
        TSRichTextEditor.OnChooseAudioItemClickListener, TSRichTextEditor.OnDataCompletedCallBackLisenter {

    public static final String BUNDLE_CONTENT = "editor_content";
    public static final String BUNDLE_TITLE = "editor_title";
    /**
     * Request code for the video picker, matched in onActivityResult.
     */
    private static final int REQUEST_VIDEO = 9997;

    private TSRichTextEditor mEditor;
    private PhotoSelectorImpl mPhotoSelector;

    public static TSEditorFragment newInstance(Bundle bundle) {
        TSEditorFragment fragment = new TSEditorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_ts_editor;
    }

    @Override
    protected String setCenterTitle() {
        // Missing arguments give an empty title.
        return getArguments() == null ? "" : getArguments().getString(BUNDLE_TITLE);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.editor_done_feed);
    }

    @Override
    protected boolean useEventBus() {
        // Event-bus registration is what lets onAudioChosen receive picked audio.
        return true;
    }

    @Override
    protected void setRightClick() {
        // This only asks the editor for its content; saving and finishing happen later, in
        // onDataCompletedCallBack.
        mEditor.getResultWords(true);
    }

    @Override
    protected void initView(View rootView) {
        mPhotoSelector = new PhotoSelectorImpl(this, this, 0);
        mEditor = rootView.findViewById(R.id.webview_ts_editor);
        mEditor.setOnChooseImageItemClickListener(this);
        mEditor.setOnChooseVidoItemClickListener(this);
        mEditor.setOnChooseAudioItemClickListener(this);
        mEditor.setOnDataCompletedCallBackLisenter(this);
        rootView.findViewById(R.id.tv_editor_image).setOnClickListener(v -> onImageChooseItemClick());
        rootView.findViewById(R.id.tv_editor_video).setOnClickListener(v -> onVideoChooseItemClick());
        rootView.findViewById(R.id.tv_editor_audio).setOnClickListener(v -> onAudioChooseItemClick());
        // The editor page is set up before the html from the arguments is injected; without
        // content the editor starts blank.
        mEditor.setSetupUrl();
        String content = getArguments() == null ? null : getArguments().getString(BUNDLE_CONTENT);
        if (content != null) {
            mEditor.innerHTML(content);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onImageChooseItemClick() {
        // A static field shared by every selector, set to this page's name before the selector
        // opens.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = TSEditorFragment.class.getSimpleName();
        // Picked photos return through onActivityResult to getPhotoSuccess, which hands the whole
        // list to the presenter.
        mPhotoSelector.getPhotoListFromSelector(9, null);
    }

    @Override
    public void onImageReUploadClick(String imageObj) {
        mPresenter.reUpload(imageObj);
    }

    @Override
    public void removeImage(String imageObj) {
    }

    @Override
    public void reinsertImage(String imageObj) {
    }

    @Override
    public void onVideoChooseItemClick() {
        VideoSelectActivity.launchForRequestCode(mActivity, REQUEST_VIDEO);
    }

    @Override
    public void removeVideo(String videoObj) {
    }

    @Override
    public void reinsertVideo(String videoObj) {
    }

    @Override
    public void onVideoReUploadClick(String videoObj) {
        mPresenter.reUpload(videoObj);
    }

    @Override
    public void onAudioChooseItemClick() {
        // The audio screen is started without a request code; its choice comes back through the
        // event bus to onAudioChosen.
        ChooseAudioListActivity.Companion.start(mActivity);
    }

    @Override
    public void onAudioReUploadClick(String audio) {
        mPresenter.reUpload(audio);
    }

    /**
     * 选音频页选中的音频
     */
    @Subscriber(tag = ChooseAudioListFragment.EVENT_CHOOSE_AUDIO)
    public void onAudioChosen(AudioBean audio) {
        // Only the audio's URL is passed, through the same media call used for videos.
        mPresenter.handleMediaData(audio.getUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so photo picks reach getPhotoSuccess.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            // The picked video arrives as a SendDynamicDataBean under "send_dynamic_data"; a
            // missing bean or missing video info is ignored.
            SendDynamicDataBean video = data.getExtras().getParcelable("send_dynamic_data");
            if (video != null && video.getVideoInfo() != null) {
                mPresenter.handleMediaData(video.getVideoInfo().getPath());
            }
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        mPresenter.handleImageData(photoList);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
    }

    /**
     * 编辑器交回的内容：还有没传完的文件时不返回
     */
    @Override
    public void onDataCompletedCallBack(String str) {
        // The JSON is parsed twice: first as a plain JsonObject to count pending uploads, then
        // into EditorResultDataBean.
        JsonObject result = new Gson().fromJson(str, JsonObject.class);
        // For example, 1 pending image and 0 pending videos sum to 1, so a warning shows, the
        // editor stays open, and done can be tapped again later.
        if (result.getAsJsonArray("pendingImages").size() + result.getAsJsonArray("pendingVideos").size() > 0) {
            showSnackWarningMessage(getString(R.string.editor_uploading_feed));
            return;
        }
        EditorResultDataBean data = new Gson().fromJson(str, EditorResultDataBean.class);
        TSRichTextEditor.Companion.saveChapterData(mActivity, data.getHtml());
        // Each side is clamped to at least 1 because createBitmap rejects a zero width or height,
        // which a view reports before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mEditor.getWidth()), Math.max(1, mEditor.getHeight()), Bitmap.Config.ARGB_8888);
        mEditor.draw(new android.graphics.Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        TSRichTextEditor.Companion.saveChapterBitmap(mActivity, out.toByteArray());
        // The intent carries no extras; the html and snapshot are handed over only through the two
        // save calls above.
        mActivity.setResult(Activity.RESULT_OK, new Intent());
        mActivity.finish();
    }

    @Override
    public void onWebViewDocReadyCallBack(EditorSizeBean editorSizeBean) {
    }

    @Override
    public void onWebViewsetDocSizeCallBack(EditorSizeBean editorSizeBean) {
    }

    @Override
    public void imagePreviewReceiver(String imageData) {
        // The presenter's upload callbacks from here down are relayed unchanged into the editor.
        mEditor.imagePreviewReceiver(imageData);
    }

    @Override
    public void imageUrlReceiver(String imageData) {
        mEditor.imageUrlReceiver(imageData);
    }

    @Override
    public void imageFailedReceiver(String imageId) {
        mEditor.imageFailedReceiver(imageId);
    }

    @Override
    public void videoPreviewReceiver(String videoData) {
        mEditor.videoPreviewReceiver(videoData);
    }

    @Override
    public void videoUrlReceiver(String videoData) {
        mEditor.videoUrlReceiver(videoData);
    }

    @Override
    public void videoFailedReceiver(String videoId) {
        mEditor.videoFailedReceiver(videoId);
    }
}
