/*
 * Holds one image entry as plain fields that move between screens either through Android's Parcel
 * or through Java serialization. The two paths carry different sets of fields: uri and glideUrl
 * are transient, so serialization drops both, while the parcel carries uri but never glideUrl.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. The
 * nested Dimension is itself parcelable and is written inside the parent's parcel. imageBean2Photo
 * turns a picked local entry into the photo picker's own type.
 */
package com.evratix.baseproject.base;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.Serializable;

import me.iwf.photopicker.entity.Photo;

/**
 * One image (or a video's placeholder) of a feed, goods, refund, ... . {@code url} is the remote
 * address the server sends; {@code imgUrl} is a local file path while the image is still being
 * picked or uploaded. The view size fields are worked out on the device (see
 * DynamicDetailBean.handleData) and are not part of the server data.
 */
public class ImageBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private String vendor;
    private long size;
    private String node;
    private String mime;
    /**
     * Starts as an empty 0 x 0 Dimension, so a freshly constructed bean never returns null here.
     * setDimension and the Parcel constructor can still leave it null, because readParcelable
     * gives back null when null was written.
     */
    private Dimension dimension = new Dimension();
    private String original;
    private String imgUrl;
    /**
     * Transient, so a bean read back by Java serialization has a null uri. The parcel path does
     * carry it.
     */
    private transient Uri uri;
    /**
     * Transient and also left out of writeToParcel, so it is null after either kind of round trip.
     * Whoever needs it must set it again.
     */
    private transient GlideUrl glideUrl;
    private boolean isVideo;
    private String cover;
    private boolean isLongImage;
    /**
     * Both view sizes default to 0 until set. They are not transient, so unlike uri they survive
     * serialization as well as the parcel.
     */
    private int imageViewWidth;
    private int imageViewHeight;

    public ImageBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * The storage node the server refers to the file by.
     */
    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public void setDimension(Dimension dimension) {
        this.dimension = dimension;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public GlideUrl getGlideUrl() {
        return glideUrl;
    }

    public void setGlideUrl(GlideUrl glideUrl) {
        this.glideUrl = glideUrl;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isLongImage() {
        return isLongImage;
    }

    public void setLongImage(boolean longImage) {
        isLongImage = longImage;
    }

    public int getImageViewWidth() {
        return imageViewWidth;
    }

    public void setImageViewWidth(int imageViewWidth) {
        this.imageViewWidth = imageViewWidth;
    }

    public int getImageViewHeight() {
        return imageViewHeight;
    }

    public void setImageViewHeight(int imageViewHeight) {
        this.imageViewHeight = imageViewHeight;
    }

    /**
     * The picker's photo for a picked local image, so the picker can show it as already chosen.
     * Photos are matched by path; the media id is not kept, so it is 0.
     */
    public static Photo imageBean2Photo(ImageBean imageBean) {
        // imgUrl is passed as it is, so a bean that has only a remote url and no local path gives
        // a Photo whose path is null.
        return new Photo(0, imageBean.getImgUrl());
    }

    /**
     * Pixel size of the image as the server (or the local file) reports it.
     */
    public static class Dimension implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        private int width;
        private int height;

        public Dimension() {
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written width first, then height. The Parcel constructor below must read them in
            // that same order.
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }

        protected Dimension(Parcel in) {
            this.width = in.readInt();
            this.height = in.readInt();
        }

        public static final Creator<Dimension> CREATOR = new Creator<Dimension>() {
            @Override
            public Dimension createFromParcel(Parcel source) {
                return new Dimension(source);
            }

            @Override
            public Dimension[] newArray(int size) {
                return new Dimension[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. Each write must match the read at the same position
        // in the Parcel constructor, so a new field has to go in at the same place in both
        // methods, or every later field is read from the wrong bytes.
        dest.writeString(this.url);
        dest.writeString(this.vendor);
        dest.writeLong(this.size);
        dest.writeString(this.node);
        dest.writeString(this.mime);
        // writeParcelable also records the class, which is why the reader passes Dimension's class
        // loader. A null dimension is written as null and read back as null.
        dest.writeParcelable(this.dimension, flags);
        dest.writeString(this.original);
        dest.writeString(this.imgUrl);
        // Uri is parcelable by the platform. There is no write for glideUrl, so it is null on the
        // receiving side.
        dest.writeParcelable(this.uri, flags);
        // Each boolean goes out as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
        dest.writeString(this.cover);
        dest.writeByte(this.isLongImage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.imageViewWidth);
        dest.writeInt(this.imageViewHeight);
    }

    protected ImageBean(Parcel in) {
        this.url = in.readString();
        this.vendor = in.readString();
        this.size = in.readLong();
        this.node = in.readString();
        this.mime = in.readString();
        // Reads back whatever writeParcelable stored, including null, using Dimension's class
        // loader to find its CREATOR.
        this.dimension = in.readParcelable(Dimension.class.getClassLoader());
        this.original = in.readString();
        this.imgUrl = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.isVideo = in.readByte() != 0;
        this.cover = in.readString();
        this.isLongImage = in.readByte() != 0;
        this.imageViewWidth = in.readInt();
        this.imageViewHeight = in.readInt();
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
