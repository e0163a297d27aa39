/*
 * Describes a topic that is stored as a greenDAO entity and also passed as a Parcelable. Only id,
 * title, description and creator map to table columns, and the creator is kept as one converted
 * String column. The newest feed and the feed count are @Transient, so they live only in memory
 * and in parcels. The nested CreaterBean and AvatarBean have parcel code of their own, which the
 * outer writeToParcel and constructor reach through writeValue and readValue.
 */
package com.evratix.thinksnsplus.data.beans.qatopic;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicCreaterConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

/**
 * A topic (theme) feeds and questions can be posted under.
 */
@Entity(nameInDb = "QATOPIC_LIST_BEAN")
public class QATopicListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * greenDAO uses this boxed Long as the row key; a null id lets the database assign one on
     * insert.
     */
    @Id
    private Long id;
    @Property(nameInDb = "TITLE")
    private String title;
    @Property(nameInDb = "DESCRIPTION")
    private String description;
    /**
     * The creator object is not a column type greenDAO knows, so QATopicCreaterConvert turns it
     * into a String for the CREATOR column and back when a row is read.
     */
    @Property(nameInDb = "CREATOR")
    @Convert(converter = QATopicCreaterConvert.class, columnType = String.class)
    private CreaterBean creator;
    /**
     * The newest feed of the topic, shown on the topic page.
     */
    @Transient
    private DynamicDetailBean last_feed;
    /**
     * How many feeds the topic has (the share picture's "joined" count).
     */
    @Transient
    private CountsBean counts;

    public QATopicListBean() {
    }

    /**
     * Used by QATopicListBeanDao when reading a row; the order is the column order.
     */
    public QATopicListBean(Long id, String title, String description, CreaterBean creator) {
        // A row read this way has no last_feed or counts; those stay null because they are not
        // stored.
        this.id = id;
        this.title = title;
        this.description = description;
        this.creator = creator;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CreaterBean getCreator() {
        return creator;
    }

    public void setCreator(CreaterBean creator) {
        this.creator = creator;
    }

    public DynamicDetailBean getLast_feed() {
        return last_feed;
    }

    public void setLast_feed(DynamicDetailBean last_feed) {
        this.last_feed = last_feed;
    }

    /**
     * Returns null when the bean holds no counts, as after a database read.
     */
    public CountsBean getCounts() {
        return counts;
    }

    /**
     * Implements Serializable but not Parcelable, which is why the outer writeToParcel uses
     * writeSerializable for it.
     */
    public static class CountsBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * A primitive, so it is 0 when the data has no feed count.
         */
        private int feeds;

        public int getFeeds() {
            return feeds;
        }
    }

    /**
     * The user who created the topic.
     */
    public static class CreaterBean implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;
        private Long id;
        private String name;
        private AvatarBean avatar;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public AvatarBean getAvatar() {
            return avatar;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The id goes through writeValue so a null id survives. The avatar goes through
            // writeParcelable, which records its class name before its contents and also accepts
            // null.
            dest.writeValue(this.id);
            dest.writeString(this.name);
            dest.writeParcelable(this.avatar, flags);
        }

        /**
         * The reads follow writeToParcel's order: id, then name, then avatar.
         */
        protected CreaterBean(Parcel in) {
            this.id = (Long) in.readValue(Long.class.getClassLoader());
            this.name = in.readString();
            // AvatarBean's class loader lets readParcelable find the class named in the parcel.
            this.avatar = in.readParcelable(AvatarBean.class.getClassLoader());
        }

        /**
         * Used when the creator is read back, either by readValue in the outer constructor or
         * directly from a parcel.
         */
        public static final Creator<CreaterBean> CREATOR = new Creator<CreaterBean>() {
            @Override
            public CreaterBean createFromParcel(Parcel source) {
                return new CreaterBean(source);
            }

            @Override
            public CreaterBean[] newArray(int size) {
                return new CreaterBean[size];
            }
        };

        /**
         * A picture given by its address (an avatar, a share icon).
         */
        public static class AvatarBean implements Serializable, Parcelable {
            private static final long serialVersionUID = 1L;
            private String url;

            public String getUrl() {
                return url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The only field is one string, so a null url comes back as null.
                dest.writeString(this.url);
            }

            protected AvatarBean(Parcel in) {
                this.url = in.readString();
            }

            public static final Creator<AvatarBean> CREATOR = new Creator<AvatarBean>() {
                @Override
                public AvatarBean createFromParcel(Parcel source) {
                    return new AvatarBean(source);
                }

                @Override
                public AvatarBean[] newArray(int size) {
                    return new AvatarBean[size];
                }
            };
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in QATopicListBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The creator is Parcelable, so writeValue stores it as a Parcelable with its class name;
        // last_feed also goes through writeValue, which throws if its type is one Parcel cannot
        // marshal.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeValue(this.creator);
        dest.writeValue(this.last_feed);
        // writeSerializable keeps a null counts value as null on the read side.
        dest.writeSerializable(this.counts);
    }

    @SuppressWarnings("unchecked")
    protected QATopicListBean(Parcel in) {
        // The same loader serves every nested readValue. The cast at each position must match what
        // writeToParcel put there.
        this.id = (Long) in.readValue(QATopicListBean.class.getClassLoader());
        this.title = in.readString();
        this.description = in.readString();
        this.creator = (CreaterBean) in.readValue(QATopicListBean.class.getClassLoader());
        this.last_feed = (DynamicDetailBean) in.readValue(QATopicListBean.class.getClassLoader());
        this.counts = (CountsBean) in.readSerializable();
    }

    /**
     * Android finds this static field by name when it restores a topic from a parcel.
     */
    public static final Parcelable.Creator<QATopicListBean> CREATOR = new Parcelable.Creator<QATopicListBean>() {
        @Override
        public QATopicListBean createFromParcel(Parcel source) {
            return new QATopicListBean(source);
        }

        @Override
        public QATopicListBean[] newArray(int size) {
            return new QATopicListBean[size];
        }
    };
}
