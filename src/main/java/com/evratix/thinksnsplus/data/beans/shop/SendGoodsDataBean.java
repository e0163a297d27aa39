/*
 * A mutable bean holding the data of a goods listing as it is being composed or edited: prices and
 * score, SKU rows, purchase limits, display texts, local and network media, third-party links,
 * freight and a nested detail bean. It can travel between Android components by Java serialization
 * or through a Parcel. The Parcel path is a positional contract: writeToParcel writes fields in a
 * fixed order and the Parcel constructor reads them back in exactly that order, so any field
 * added, removed or moved must change in both places. The nested static beans follow the same
 * Parcelable/Serializable pattern and are embedded through writeParcelable.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.ImageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendGoodsDataBean implements Serializable,Parcelable {

    /**
     * Fixed serialization id; changing it makes instances serialized under the old id fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3111957418081107137L;

    /**
     * Framework entry point for unparcelling: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<SendGoodsDataBean> CREATOR = new Parcelable.Creator<SendGoodsDataBean>() {
        @Override
        public SendGoodsDataBean createFromParcel(Parcel source) {
            return new SendGoodsDataBean(source);
        }

        @Override
        public SendGoodsDataBean[] newArray(int size) {
            return new SendGoodsDataBean[size];
        }
    };

    /**
     * user_id : 1
     * category_id : 22
     * title : mate 10
     * brand_id : 217623535767552
     * type : score
     * extra : {"low":0,"middle":0}
     * price : 0
     * score : 1890
     * market_price : 0
     * options : []
     * sku : [{"title":"白色 128G 2像素","price":"140","score":"4888","amount":2333,"limit":[0,5]},{"title":"黑色 128G 4像素","price":"0","score":"0","amount":0,"limit":[0,999]}]
     * top_text : 八月体验官第一波,设备限量，送完即止
     * bottom_text : 此商品下单后需要与其他两位体验官共享收货地址
     * deleted : false
     * topped : true
     * category_topped : true
     * buy_limit_days : 3
     * buy_limit_qty : 3
     * order_min_qty : 5
     * order_max_qty : 10
     * buying_read : 购物须知,信息安全,优质认证,严格审核,平台可见,交易安全
     * remote_areas : [ "沈阳"]
     */

    public static final String GOODS_TYPE_MEMBER = "member";
    /**
     * The two values compared against the type field; new beans start as GOODS_TYPE_MEMBER.
     */
    public static final String GOODS_TYPE_SCORE = "score";

    private Integer user_id;
    private Integer category_id;
    private String title;
    private Integer brand_id;
    /**
     * The member default only holds for beans built with the no-arg constructor; the Parcel
     * constructor overwrites it with whatever string was written, including null.
     */
    private String type = GOODS_TYPE_MEMBER;
    private MemberExtra extra;
    /**
     * price, score and market_price start at 0 rather than null, but their setters accept null and
     * readValue can restore null, so callers unboxing them must still guard against null.
     */
    private Integer price = 0;
    private Integer score = 0;
    private Integer market_price = 0;
    /**
     * Although deprecated, options is still written and read in the Parcel stream, so its position
     * there must be kept while the field exists.
     */
    @Deprecated
    private List<String> options;
    /**
     * Parcelled with writeList/readList rather than a typed list, so each element must be a type
     * that Parcel.writeValue can handle.
     */
    private List<GoodsOptionBean> sku;
    private String top_text;
    private String bottom_text;
    private List<String> content_images;
    private Boolean deleted;
    private Boolean topped;
    private Boolean category_topped;
    /**
     * Long, unlike the Integer ids, and read back with a Long cast; writing it as another boxed
     * type would make the Parcel constructor throw ClassCastException.
     */
    private Long goodsId;
    private Integer buy_limit_days;
    private Integer buy_limit_qty;
    private Integer order_min_qty;
    private Integer order_max_qty;
    private String buying_read;
    private List<String> remote_areas;

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    /**
     * Media chosen for upload, parcelled as a typed list of SendMediaBean via its CREATOR.
     */
    private List<SendMediaBean> photos;
    /*编辑时网络图片*/
    private List<GoodsBean.MediaBean> netPhotos;
    /*编辑时详情内容的网络图片*/
    private List<ImageBean> netContentImages;

    /**
     * Optional links to third-party stores; may be null, and writeParcelable/readParcelable carry
     * that null through.
     */
    private ThirdGoodsAddressContainerBean third_parties;
    // 邮费
    private int freight;

    /**
     * Leaves every field at its declared default: type member, the three price fields 0, freight 0
     * and the rest null.
     */
    public SendGoodsDataBean() {
    }

    public String getBottom_text() {
        return bottom_text;
    }

    public Integer getBrand_id() {
        return brand_id;
    }

    public Integer getBuy_limit_days() {
        return buy_limit_days;
    }

    public Integer getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public Boolean getCategory_topped() {
        return category_topped;
    }

    public List<String> getContent_images() {
        return content_images;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Creates an empty MemberExtra on first access so callers never receive null; the field itself
     * stays null until this runs, so writeToParcel can still write a null extra.
     */
    public MemberExtra getExtra() {
        if (extra==null){
            extra=new MemberExtra();
        }
        return extra;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public Integer getMarket_price() {
        return market_price;
    }

    public List<String> getOptions() {
        return options;
    }

    public Integer getOrder_max_qty() {
        return order_max_qty;
    }

    public Integer getOrder_min_qty() {
        return order_min_qty;
    }

    public List<SendMediaBean> getPhotos() {
        return photos;
    }

    /**
     * May return null after setPrice(null) or after unparcelling a null value, despite the field's
     * 0 default.
     */
    public Integer getPrice() {
        return price;
    }

    public Integer getScore() {
        return score;
    }

    public List<GoodsOptionBean> getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getTop_text() {
        return top_text;
    }

    public Boolean getTopped() {
        return topped;
    }

    public String getType() {
        return type;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }

    public void setBrand_id(Integer brand_id) {
        this.brand_id = brand_id;
    }

    public void setBuy_limit_days(Integer buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public void setBuy_limit_qty(Integer buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public void setBuying_read(String buying_read) {
        this.buying_read = buying_read;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public void setCategory_topped(Boolean category_topped) {
        this.category_topped = category_topped;
    }

    public void setContent_images(List<String> content_images) {
        this.content_images = content_images;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setExtra(MemberExtra extra) {
        this.extra = extra;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setMarket_price(Integer market_price) {
        this.market_price = market_price;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setOrder_max_qty(Integer order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    public void setOrder_min_qty(Integer order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public void setPhotos(List<SendMediaBean> photos) {
        this.photos = photos;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSku(List<GoodsOptionBean> sku) {
        this.sku = sku;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public void setTopped(Boolean topped) {
        this.topped = topped;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GoodsBean.MediaBean> getNetPhotos() {
        return netPhotos;
    }

    public void setNetPhotos(List<GoodsBean.MediaBean> netPhotos) {
        this.netPhotos = netPhotos;
    }

    public List<ImageBean> getNetContentImages() {
        return netContentImages;
    }

    public void setNetContentImages(List<ImageBean> netContentImages) {
        this.netContentImages = netContentImages;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public ThirdGoodsAddressContainerBean getThird_parties() {
        return third_parties;
    }

    public void setThird_parties(ThirdGoodsAddressContainerBean third_parties) {
        this.third_parties = third_parties;
    }

    /**
     * Primitive int, so it is 0 by default, is never null, and is parcelled with writeInt/readInt
     * instead of writeValue.
     */
    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }


    /**
     * low : 0
     * middle : 0
     */


    public static class MemberExtra implements Serializable, Parcelable {
        /**
         * Serialization id for the nested bean; changing it breaks deserialization of instances
         * written with the old id.
         */
        private static final long serialVersionUID = 4371519405652480107L;

        public MemberExtra() {
        }


        /**
         * Creator the outer bean relies on when reading extra through readParcelable.
         */
        public static final Parcelable.Creator<MemberExtra> CREATOR = new Parcelable.Creator<MemberExtra>() {
            @Override
            public MemberExtra createFromParcel(Parcel source) {
                return new MemberExtra(source);
            }

            @Override
            public MemberExtra[] newArray(int size) {
                return new MemberExtra[size];
            }
        };

        /**
         * Both bounds are nullable; getMine treats a null bound as absent rather than as zero.
         */
        private Integer low;
        private Integer middle;

        public Integer getLow() {
            return low;
        }

        public Integer getMiddle() {
            return middle;
        }

        public void setLow(Integer low) {
            this.low = low;
        }

        public void setMiddle(Integer middle) {
            this.middle = middle;
        }

        @Override
        public int describeContents() {
            return 0;
        }



        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue stores a type tag before the value, so a null bound survives the round
            // trip; the order low then middle must match the Parcel constructor.
            dest.writeValue(low);
            dest.writeValue(middle);
        }

        /**
         * Reads low first, then middle, mirroring writeToParcel; the Integer casts assume the
         * written values were Integers or null.
         */
        public MemberExtra(Parcel in) {
            low = (Integer) in.readValue(Integer.class.getClassLoader());
            middle = (Integer) in.readValue(Integer.class.getClassLoader());
        }


        /**
         * Returns the smaller of the non-null bounds, or 0 when both are null. Examples: low=3,
         * middle=5 gives 3; low=null, middle=7 gives 7; low=4, middle=null gives 4; both null
         * gives 0.
         */
        public int getMine() {
            if (low == null) {
                return middle == null ? 0 : middle;
            } else {
                return middle == null ? low : Math.min(middle, low);
            }
        }
    }


    /**
     * Parcelable and Serializable, like the other nested beans.
     */
    public static class SendMediaBean implements Serializable, Parcelable {

        /**
         * Creator used by the outer bean's createTypedArrayList when restoring photos.
         */
        public static final Creator<SendMediaBean> CREATOR = new Creator<SendMediaBean>() {
            @Override
            public SendMediaBean createFromParcel(Parcel source) {
                return new SendMediaBean(source);
            }

            @Override
            public SendMediaBean[] newArray(int size) {
                return new SendMediaBean[size];
            }
        };

        /**
         * Either field may be null; the image-only constructor leaves video null.
         */
        private String image;
        private String video;

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        /**
         * Builds an entry with only an image; video stays null until set.
         */
        public SendMediaBean(String image) {
            this.image = image;
        }

        public SendMediaBean(String image, String video) {
            this.image = image;
            this.video = video;
        }

        public SendMediaBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so a missing image or video round-trips as null; image
            // must be written before video to match the Parcel constructor.
            dest.writeString(this.image);
            dest.writeString(this.video);
        }

        /**
         * Reads image then video, in the same order writeToParcel wrote them.
         */
        public SendMediaBean(Parcel in) {
            this.image = in.readString();
            this.video = in.readString();
        }

    }



    /**
     * Holds a single id string for one third-party store entry; its Parcel form is just that
     * string.
     */
    public static class ThirdGoodsAddressBean implements Serializable, Parcelable {
        /**
         * Serialization id for this entry bean; changing it breaks deserialization of previously
         * written instances.
         */
        private static final long serialVersionUID = -6391063979036456658L;

        public static final Creator<ThirdGoodsAddressBean> CREATOR = new Creator<ThirdGoodsAddressBean>() {
            @Override
            public ThirdGoodsAddressBean createFromParcel(Parcel source) {
                return new ThirdGoodsAddressBean(source);
            }

            @Override
            public ThirdGoodsAddressBean[] newArray(int size) {
                return new ThirdGoodsAddressBean[size];
            }
        };
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ThirdGoodsAddressBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only field written; the Parcel constructor reads exactly one string back.
            dest.writeString(this.id);
        }

        public ThirdGoodsAddressBean(Parcel in) {
            this.id = in.readString();
        }

    }


    /**
     * Groups up to four optional store entries; any slot may be null.
     */
    public static class ThirdGoodsAddressContainerBean implements Serializable, Parcelable {
        /**
         * Serialization id for the container; keep it stable so serialized containers stay
         * readable.
         */
        private static final long serialVersionUID = -6165696365029596659L;

        public static final Creator<ThirdGoodsAddressContainerBean> CREATOR = new Creator<ThirdGoodsAddressContainerBean>() {
            @Override
            public ThirdGoodsAddressContainerBean createFromParcel(Parcel source) {
                return new ThirdGoodsAddressContainerBean(source);
            }

            @Override
            public ThirdGoodsAddressContainerBean[] newArray(int size) {
                return new ThirdGoodsAddressContainerBean[size];
            }
        };

        /**
         * Each of these four slots is optional and independent of the others.
         */
        private ThirdGoodsAddressBean taobao;

        private ThirdGoodsAddressBean jd;

        private ThirdGoodsAddressBean tmall;

        private ThirdGoodsAddressBean pdd;

        public ThirdGoodsAddressContainerBean() {
        }

        public ThirdGoodsAddressBean getJd() {
            return jd;
        }

        public ThirdGoodsAddressBean getPdd() {
            return pdd;
        }

        public ThirdGoodsAddressBean getTaobao() {
            return taobao;
        }

        public ThirdGoodsAddressBean getTmall() {
            return tmall;
        }

        public void setJd(ThirdGoodsAddressBean jd) {
            this.jd = jd;
        }

        public void setPdd(ThirdGoodsAddressBean pdd) {
            this.pdd = pdd;
        }

        public void setTaobao(ThirdGoodsAddressBean taobao) {
            this.taobao = taobao;
        }

        public void setTmall(ThirdGoodsAddressBean tmall) {
            this.tmall = tmall;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records each entry's class name before its content and writes a null
            // marker for an empty slot; the order taobao, jd, tmall, pdd must match the Parcel
            // constructor.
            dest.writeParcelable(this.taobao, flags);
            dest.writeParcelable(this.jd, flags);
            dest.writeParcelable(this.tmall, flags);
            dest.writeParcelable(this.pdd, flags);
        }

        public ThirdGoodsAddressContainerBean(Parcel in) {
            // Reads the slots in the same order they were written; a slot written as null comes
            // back as null.
            this.taobao = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
            this.jd = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
            this.tmall = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
            this.pdd = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
        }

    }


    // 商品详情信息

    private GoodsInfoBean data;

    /**
     * Detail data is part of the Parcel stream as its last field, so a null here is restored as
     * null.
     */
    public GoodsInfoBean getData() {
        return data;
    }

    public void setData(GoodsInfoBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each line here pairs with the line in the same position in the Parcel constructor;
     * reordering, inserting or removing a write without the matching read shifts every later field
     * and corrupts or crashes unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields use writeValue, which tags the type and so lets null round-trip; the
        // matching reads cast the result back to the same wrapper type.
        dest.writeValue(this.user_id);
        dest.writeValue(this.category_id);
        // writeTypedList writes a -1 length for a null list, which createTypedArrayList turns back
        // into null.
        dest.writeTypedList(this.photos);
        dest.writeString(this.title);
        dest.writeValue(this.brand_id);
        dest.writeString(this.type);
        // extra is written as the raw field, not through getExtra, so a never-touched extra goes
        // out as null.
        dest.writeParcelable(this.extra, flags);
        dest.writeValue(this.price);
        dest.writeValue(this.score);
        dest.writeValue(this.market_price);
        dest.writeStringList(this.options);
        // A null sku writes a -1 length; the reader pre-creates an empty list, so null comes back
        // as an empty list rather than null.
        dest.writeList(this.sku);
        dest.writeString(this.top_text);
        dest.writeString(this.bottom_text);
        dest.writeStringList(this.content_images);
        dest.writeValue(this.deleted);
        dest.writeValue(this.topped);
        dest.writeValue(this.category_topped);
        dest.writeValue(this.goodsId);
        dest.writeValue(this.buy_limit_days);
        dest.writeValue(this.buy_limit_qty);
        dest.writeValue(this.order_min_qty);
        dest.writeValue(this.order_max_qty);
        dest.writeString(this.buying_read);
        dest.writeStringList(this.remote_areas);
        dest.writeTypedList(this.netPhotos);
        dest.writeTypedList(this.netContentImages);
        dest.writeParcelable(this.third_parties, flags);
        // freight is the only primitive in the stream and pairs with readInt in the constructor.
        dest.writeInt(this.freight);
        // Written last; anything appended after it must also be read after data in the
        // constructor.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Restores fields in exactly the order writeToParcel wrote them; see the pairing note there.
     */
    public SendGoodsDataBean(Parcel in) {
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.category_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.photos = in.createTypedArrayList(SendMediaBean.CREATOR);
        this.title = in.readString();
        this.brand_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        // May yield null if extra was never created before parcelling; getExtra recreates an empty
        // one on demand.
        this.extra = in.readParcelable(MemberExtra.class.getClassLoader());
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        this.market_price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.options = in.createStringArrayList();
        // readList appends into an existing list, so one is created first; for a written null sku,
        // readList adds nothing and the list stays empty.
        this.sku = new ArrayList<GoodsOptionBean>();
        in.readList(this.sku, GoodsOptionBean.class.getClassLoader());
        this.top_text = in.readString();
        this.bottom_text = in.readString();
        this.content_images = in.createStringArrayList();
        this.deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.topped = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.category_topped = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // goodsId was written as a Long, so it is cast to Long here, not Integer.
        this.goodsId = (Long) in.readValue(Long.class.getClassLoader());
        this.buy_limit_days = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buy_limit_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.order_min_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.order_max_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buying_read = in.readString();
        this.remote_areas = in.createStringArrayList();
        this.netPhotos = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.netContentImages = in.createTypedArrayList(ImageBean.CREATOR);
        this.third_parties = in.readParcelable(ThirdGoodsAddressContainerBean.class.getClassLoader());
        // Pairs with writeInt; the preceding reads must stay aligned for this to land on the
        // freight value.
        this.freight = in.readInt();
        this.data = in.readParcelable(GoodsInfoBean.class.getClassLoader());
    }
}
