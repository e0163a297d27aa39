/*
 * Pairs a presenter and a view for composing and sending a dynamic post with images, video, a
 * circle topic, themes and location. Every Presenter method returns void, so any outcome can reach
 * the screen only through View methods, which take lists, paths, beans or a flag.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicQueryLocationBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.ArrayList;
import java.util.List;

public interface SendDynamicNewuiContract {

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Accepts a whole list at once, while each View image callback carries a single path or
         * id.
         */
        void handleImageData(List<ImageBean> paths);

        void handleVideoData(VideoInfo videoInfo);

        void sendDynamicV2(DynamicDetailBean dynamicDetailBeanV2, CircleListBean topic);

        void queryTopicsData();

        void queryThemesData();

        void queryLocation();

    }

    interface View extends IBaseView<Presenter> {

        /**
         * The only View method that returns a value, giving the presenter read access to the
         * current send data.
         */
        SendDynamicDataBean getDynamicSendData();

        void imageUrlReceiver(String path);

        void imageFailedReceiver(String imageId);

        void videoUrlReceiver(String path);

        void videoPreviewReceiver(String path);

        void imagePreviewReceiver(String url);

        void packageDynamicStorageDataV2(SendDynamicDataBeanV2 sendDynamicDataBeanV2);

        void sendDynamicComplete(boolean isDynamicEdit);

        /**
         * Delivers CircleListBean entries, the same type sendDynamicV2 takes as its topic, so a
         * chosen entry can be passed straight back.
         */
        void topicsDataBack(ArrayList<CircleListBean> data);

        void themesDataBack(ArrayList<QATopicListBean> data);

        void queryLocationBack(DynamicQueryLocationBean location);

    }

}
