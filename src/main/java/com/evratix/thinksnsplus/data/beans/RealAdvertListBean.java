package com.evratix.thinksnsplus.data.beans;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.evratix.thinksnsplus.data.source.local.data_convert.AdvertFormatConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * One advert of an advert space: a picture with a link.
 */
@Entity(nameInDb = "REAL_ADVERT_LIST_BEAN")
public class RealAdvertListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    @Id
    private Long id;
    @Property(nameInDb = "TITLE")
    private String title;
    @Property(nameInDb = "ADVERT_FORMAT")
    @Convert(converter = AdvertFormatConvert.class, columnType = String.class)
    private AdvertFormat advertFormat;

    public RealAdvertListBean() {
    }

    /**
     * Used by RealAdvertListBeanDao when reading a row; the order is the column order.
     */
    public RealAdvertListBean(Long id, String title, AdvertFormat advertFormat) {
        this.id = id;
        this.title = title;
        this.advertFormat = advertFormat;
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

    public AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    public void setAdvertFormat(AdvertFormat advertFormat) {
        this.advertFormat = advertFormat;
    }

    /**
     * Opens an advert's link: an empty link does nothing, any other is handed to the app, if any,
     * that shows that kind of link (the browser for a web address).
     */
    public static void handleAdervtClick(Context context, String link, String title) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no installed app shows this kind of link
        }
    }

    /**
     * How the advert is shown; a picture advert has {@code image}.
     */
    public static class AdvertFormat implements Serializable {
        private static final long serialVersionUID = 1L;
        private ImageAdvert image;

        public ImageAdvert getImage() {
            return image;
        }

        public void setImage(ImageAdvert image) {
            this.image = image;
        }
    }

    /**
     * A picture advert: the picture's address and where a tap leads.
     */
    public static class ImageAdvert implements Serializable {
        private static final long serialVersionUID = 1L;
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in RealAdvertListBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeValue(this.advertFormat);
    }

    @SuppressWarnings("unchecked")
    protected RealAdvertListBean(Parcel in) {
        this.id = (Long) in.readValue(RealAdvertListBean.class.getClassLoader());
        this.title = in.readString();
        this.advertFormat = (AdvertFormat) in.readValue(RealAdvertListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RealAdvertListBean> CREATOR = new Parcelable.Creator<RealAdvertListBean>() {
        @Override
        public RealAdvertListBean createFromParcel(Parcel source) {
            return new RealAdvertListBean(source);
        }

        @Override
        public RealAdvertListBean[] newArray(int size) {
            return new RealAdvertListBean[size];
        }
    };
}
