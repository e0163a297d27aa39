/*
 * Contract between the rich-text editor screen and its presenter. Picked images, video or audio
 * are first shown as previews. Each item is then replaced by its uploaded form or marked as
 * failed, and failed items can be retried by id.
 */
package com.evratix.thinksnsplus.modules.editor;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * @Describe 富文本编辑：插入的图片、视频、音频先预览，上传后换成服务器的地址，失败的可以重传
 */
public interface TSEditorContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Each receiver takes a string from the presenter, which the fragment hands to the editor
         * unchanged.
         */
        void imagePreviewReceiver(String imageData);

        void imageUrlReceiver(String imageData);

        void imageFailedReceiver(String imageId);

        void videoPreviewReceiver(String videoData);

        void videoUrlReceiver(String videoData);

        void videoFailedReceiver(String videoId);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * 选好的图片：预览并上传
         */
        void handleImageData(List<ImageBean> images);

        /**
         * 视频或音频文件：预览并上传
         */
        void handleMediaData(String path);

        /**
         * 重传失败的图片或视频（编辑器给的 id）
         */
        void reUpload(String id);
    }
}
