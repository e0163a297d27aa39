/*
 * Carries the choices made before opening the post page from one Android screen to another, as a
 * Parcelable or Serializable; it is not a database entity. Besides the two ints, it holds up to
 * eight optional references that stay null unless set: pictures, a video, a topic, a question,
 * goods, a knowledge item, a news item and an event. writeToParcel and the Parcel constructor must
 * list the fields in the same order. Every object field goes through writeValue and readValue,
 * which also carry null.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.zycx.shortvideo.media.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * What the post page starts with: where the post goes ({@code dynamicBelong}), what kind it is ({@code dynamicType},
 * 0 pictures or video, 1 text) and what it is about (a topic, a question, goods, knowledge, news or an event).
 */
public class SendDynamicDataBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    private int dynamicBelong;
    private int dynamicType;
    private List<ImageBean> dynamicPrePhotos;
    private VideoInfo videoInfo;
    private QATopicListBean qATopicListBean;
    /**
     * Unlike the other fields this one is public, so it can be set directly as well as through
     * setmQabean.
     */
    public QABean mQabean;
    private GoodsBean goodsBean;
    private KownledgeBean mKownledgeBean;
    private InfoBean mInfoBean;
    private ActivitiesBean mActivitiesBean;

    /**
     * Leaves both ints at 0 and every reference null.
     */
    public SendDynamicDataBean() {
    }

    public int getDynamicBelong() {
        return dynamicBelong;
    }

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public List<ImageBean> getDynamicPrePhotos() {
        return dynamicPrePhotos;
    }

    public void setDynamicPrePhotos(List<ImageBean> dynamicPrePhotos) {
        this.dynamicPrePhotos = dynamicPrePhotos;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public QATopicListBean getQATopicListBean() {
        return qATopicListBean;
    }

    public void setQATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
    }

    public QABean getmQabean() {
        return mQabean;
    }

    public void setmQabean(QABean mQabean) {
        this.mQabean = mQabean;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public KownledgeBean getmKownledgeBean() {
        return mKownledgeBean;
    }

    public void setmKownledgeBean(KownledgeBean mKownledgeBean) {
        this.mKownledgeBean = mKownledgeBean;
    }

    public InfoBean getmInfoBean() {
        return mInfoBean;
    }

    public void setmInfoBean(InfoBean mInfoBean) {
        this.mInfoBean = mInfoBean;
    }

    public ActivitiesBean getmActivitiesBean() {
        return mActivitiesBean;
    }

    public void setmActivitiesBean(ActivitiesBean mActivitiesBean) {
        this.mActivitiesBean = mActivitiesBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints go first with writeInt, and the constructor reads them back first with
        // readInt.
        dest.writeInt(this.dynamicBelong);
        dest.writeInt(this.dynamicType);
        // writeValue writes the list and then each element by its own runtime type, so every
        // ImageBean must be a type Parcel can write, or marshalling throws.
        dest.writeValue(this.dynamicPrePhotos);
        // Each of these objects is likewise written according to what it implements, as a
        // Parcelable or a Serializable, and readValue rebuilds the same kind.
        dest.writeValue(this.videoInfo);
        dest.writeValue(this.qATopicListBean);
        dest.writeValue(this.mQabean);
        dest.writeValue(this.goodsBean);
        dest.writeValue(this.mKownledgeBean);
        dest.writeValue(this.mInfoBean);
        dest.writeValue(this.mActivitiesBean);
    }

    @SuppressWarnings("unchecked")
    protected SendDynamicDataBean(Parcel in) {
        // The read order, two ints and then eight values, must match writeToParcel.
        this.dynamicBelong = in.readInt();
        this.dynamicType = in.readInt();
        // readValue returns Object, hence the unchecked casts; the class loader lets Parcel find
        // this app's classes when rebuilding the values.
        this.dynamicPrePhotos = (List<ImageBean>) in.readValue(SendDynamicDataBean.class.getClassLoader());
        this.videoInfo = (VideoInfo) in.readValue(SendDynamicDataBean.class.getClassLoader());
        this.qATopicListBean = (QATopicListBean) in.readValue(SendDynamicDataBean.class.getClassLoader());
        this.mQabean = (QABean) in.readValue(SendDynamicDataBean.class.getClassLoader());
        this.goodsBean = (GoodsBean) in.readValue(SendDynamicDataBean.class.getClassLoader());
        this.mKownledgeBean = (KownledgeBean) in.readValue(SendDynamicDataBean.class.getClassLoader());
        this.mInfoBean = (InfoBean) in.readValue(SendDynamicDataBean.class.getClassLoader());
        this.mActivitiesBean = (ActivitiesBean) in.readValue(SendDynamicDataBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel and to
     * allocate arrays of them.
     */
    public static final Parcelable.Creator<SendDynamicDataBean> CREATOR = new Parcelable.Creator<SendDynamicDataBean>() {
        @Override
        public SendDynamicDataBean createFromParcel(Parcel source) {
            return new SendDynamicDataBean(source);
        }

        @Override
        public SendDynamicDataBean[] newArray(int size) {
            return new SendDynamicDataBean[size];
        }
    };
}
