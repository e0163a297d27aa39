/*
 * Carries one news article between the network layer and Android screens, either by Java
 * serialization or as a Parcel. The nested MediaBean holds an image and a video and is parcelled
 * inside the two media lists. writeToParcel and the protected Parcel constructor, reached through
 * CREATOR, must use exactly the same field order and the same write/read method for each field,
 * since a Parcel carries no field names. Boxed values and objects go through writeValue/readValue
 * so that null survives the trip, while the counts and flags are written as primitives.
 */
package com.evratix.thinksnsplus.data.beans.infomation;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A news article.
 */
public class InfoBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * A Long, so an article without an id stays null instead of becoming 0; for the same reason it
     * is parcelled with writeValue.
     */
    private Long id;
    private String title;
    private String summary;
    private String content;
    private ImageBean cover;
    /**
     * medias and content_medias are two separate lists. Either may be null, and each is parcelled
     * in its own slot.
     */
    private List<MediaBean> medias;
    private List<MediaBean> content_medias;
    private UserInfoBean author;
    /**
     * The counts are primitive ints that start at 0, and nothing here keeps them in step with the
     * liked or favorited flags.
     */
    private int comments_count;
    private int likes_count;
    private int favorites_count;
    private boolean liked;
    private boolean favorited;
    private String created_at;

    public InfoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ImageBean getCover() {
        return cover;
    }

    public void setCover(ImageBean cover) {
        this.cover = cover;
    }

    public List<MediaBean> getMedias() {
        return medias;
    }

    public void setMedias(List<MediaBean> medias) {
        this.medias = medias;
    }

    public List<MediaBean> getContent_medias() {
        return content_medias;
    }

    public void setContent_medias(List<MediaBean> content_medias) {
        this.content_medias = content_medias;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getFavorites_count() {
        return favorites_count;
    }

    public void setFavorites_count(int favorites_count) {
        this.favorites_count = favorites_count;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * A picture of the article, or a video with its cover picture.
     */
    public static class MediaBean implements Serializable, Parcelable {

        private static final long serialVersionUID = 1L;
        /**
         * Either field may be null. Both are parcelled with writeValue, which records null as a
         * value of its own.
         */
        private ImageBean image;
        private ImageBean video;

        public MediaBean() {
        }

        public ImageBean getImage() {
            return image;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        public ImageBean getVideo() {
            return video;
        }

        public void setVideo(ImageBean video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // image is written before video, and the Parcel constructor reads them in the same
            // order.
            dest.writeValue(this.image);
            dest.writeValue(this.video);
        }

        @SuppressWarnings("unchecked")
        protected MediaBean(Parcel in) {
            // The MediaBean class loader is passed so that readValue can rebuild the ImageBean
            // instance that writeValue wrote.
            this.image = (ImageBean) in.readValue(MediaBean.class.getClassLoader());
            this.video = (ImageBean) in.readValue(MediaBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<MediaBean> CREATOR = new Parcelable.Creator<MediaBean>() {
            @Override
            public MediaBean createFromParcel(Parcel source) {
                return new MediaBean(source);
            }

            @Override
            public MediaBean[] newArray(int size) {
                return new MediaBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.content);
        dest.writeValue(this.cover);
        // writeValue writes a List as its size followed by each element through writeValue, so
        // every MediaBean in it is written by its own writeToParcel.
        dest.writeValue(this.medias);
        dest.writeValue(this.content_medias);
        dest.writeValue(this.author);
        dest.writeInt(this.comments_count);
        dest.writeInt(this.likes_count);
        dest.writeInt(this.favorites_count);
        // Each boolean becomes one byte, 1 for true and 0 for false; the constructor maps any
        // non-zero byte back to true.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favorited ? (byte) 1 : (byte) 0);
        dest.writeString(this.created_at);
    }

    @SuppressWarnings("unchecked")
    protected InfoBean(Parcel in) {
        // Reads run in the exact order of writeToParcel. For example, moving the summary read
        // above the title read would swap the two strings, and pairing a writeValue slot with a
        // readString shifts every later field.
        this.id = (Long) in.readValue(InfoBean.class.getClassLoader());
        this.title = in.readString();
        this.summary = in.readString();
        this.content = in.readString();
        this.cover = (ImageBean) in.readValue(InfoBean.class.getClassLoader());
        // readValue returns a new list built from the parcel, so this unchecked cast relies on
        // writeToParcel having put a list of MediaBean in this slot.
        this.medias = (List<MediaBean>) in.readValue(InfoBean.class.getClassLoader());
        this.content_medias = (List<MediaBean>) in.readValue(InfoBean.class.getClassLoader());
        this.author = (UserInfoBean) in.readValue(InfoBean.class.getClassLoader());
        this.comments_count = in.readInt();
        this.likes_count = in.readInt();
        this.favorites_count = in.readInt();
        this.liked = in.readByte() != 0;
        this.favorited = in.readByte() != 0;
        this.created_at = in.readString();
    }

    public static final Parcelable.Creator<InfoBean> CREATOR = new Parcelable.Creator<InfoBean>() {
        @Override
        public InfoBean createFromParcel(Parcel source) {
            return new InfoBean(source);
        }

        @Override
        public InfoBean[] newArray(int size) {
            return new InfoBean[size];
        }
    };
}
