/*
 * Holds one comment record together with its author, the author's avatar and the avatar's pixel
 * size, as four nested plain data classes made of private fields with getters and setters. Nothing
 * here validates, parses or derives values: timestamps stay as raw strings, counts and ids are
 * boxed so an absent value stays null, and the nested UserBean, AvatarBean and DimensionBean are
 * reached only through getUser(), getAvatar() and getDimension() in turn. Callers reading a chain
 * such as getUser().getAvatar().getDimension().getWidth() must null-check each step.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * Mutable, with only the default constructor, so every field starts as null until a setter or some
 * other filler sets it. If instances are filled by a mapper that binds by field name, renaming a
 * snake_case field would leave it null without any error.
 */
public class HotCommentBean {

    /**
     * Counts are Integer rather than int, so unboxing getLikes_count() or getReply_count()
     * straight into an int throws NullPointerException when the value was never set.
     */
    private Integer likes_count;
    private Integer reply_count;
    /**
     * These user ids are separate fields with no link between them, and nothing here checks that
     * user_id matches getUser().getId().
     */
    private Integer user_id;
    private Integer reply_user;
    private Integer target_user;
    private Integer reply_id;
    private String body;
    /**
     * id is boxed too, so a partly filled record reports null here, not 0.
     */
    private Integer id;
    /**
     * commentable_id and commentable_type have separate setters, so a half-filled record can carry
     * one without the other.
     */
    private Integer commentable_id;
    private String commentable_type;
    private Integer pid;
    private Integer floor;
    /**
     * Timestamps are kept as the strings given. Comparing or sorting them needs parsing first,
     * because string order matches time order only when every value uses the same fixed-width
     * format.
     */
    private String created_at;
    private String updated_at;
    private String reply;
    private String ip;
    private String city;
    /**
     * image is typed Object, so its shape is not fixed by this class; callers must check its
     * runtime type with instanceof before casting.
     */
    private Object image;
    /**
     * user is null until setUser is called, so getUser() and anything chained on it must be
     * null-checked.
     */
    private UserBean user;

    public String getBody() {
        return body;
    }

    public String getCity() {
        return city;
    }

    public Integer getCommentable_id() {
        return commentable_id;
    }

    public String getCommentable_type() {
        return commentable_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getFloor() {
        return floor;
    }

    public Integer getId() {
        return id;
    }

    public Object getImage() {
        return image;
    }

    public String getIp() {
        return ip;
    }

    public Integer getLikes_count() {
        return likes_count;
    }

    public Integer getPid() {
        return pid;
    }

    public String getReply() {
        return reply;
    }

    public Integer getReply_count() {
        return reply_count;
    }

    public Integer getReply_id() {
        return reply_id;
    }

    public Integer getReply_user() {
        return reply_user;
    }

    public Integer getTarget_user() {
        return target_user;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserBean getUser() {
        return user;
    }
    public String getUserHead(){
        getUser();
        return "";
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentable_id(Integer commentable_id) {
        this.commentable_id = commentable_id;
    }

    public void setCommentable_type(String commentable_type) {
        this.commentable_type = commentable_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLikes_count(Integer likes_count) {
        this.likes_count = likes_count;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReply_count(Integer reply_count) {
        this.reply_count = reply_count;
    }

    public void setReply_id(Integer reply_id) {
        this.reply_id = reply_id;
    }

    public void setReply_user(Integer reply_user) {
        this.reply_user = reply_user;
    }

    public void setTarget_user(Integer target_user) {
        this.target_user = target_user;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Static nested, so a UserBean can be created and filled without any HotCommentBean instance;
     * the outer class only holds a reference to one through setUser.
     */
    public static class UserBean {

        private Integer id;
        private String name;
        private Integer sex;
        /**
         * avatar is a nested object rather than a URL string; getAvatar() may be null, and the URL
         * sits one level down in AvatarBean.getUrl().
         */
        private AvatarBean avatar;
        private String bg;
        private String bio;
        private String city;
        /**
         * deleted_at, silenced_at and the verification times are nullable strings; this class
         * gives no meaning to null versus a value and only stores what it is given.
         */
        private String deleted_at;
        private String created_at;
        private String updated_at;
        /**
         * canceled, sex and register_type are plain Integer codes with no mapping to named values
         * in this class, and each may be null.
         */
        private Integer canceled;
        private String silenced_at;
        private Integer silenced_count;
        private Integer feed_topics_count;
        private String email_verified_at;
        private String phone_verified_at;
        /**
         * crmeb_uid is a String while id is an Integer, so the two cannot be compared without a
         * conversion.
         */
        private String crmeb_uid;
        private String silenced_start;
        private String location;
        private Integer inviter;
        private String ip;
        private Integer register_type;

        public AvatarBean getAvatar() {
            return avatar;
        }

        public String getBg() {
            return bg;
        }

        public String getBio() {
            return bio;
        }

        public Integer getCanceled() {
            return canceled;
        }

        public String getCity() {
            return city;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCrmeb_uid() {
            return crmeb_uid;
        }

        public String getDeleted_at() {
            return deleted_at;
        }

        public String getEmail_verified_at() {
            return email_verified_at;
        }

        public Integer getFeed_topics_count() {
            return feed_topics_count;
        }

        public Integer getId() {
            return id;
        }

        public Integer getInviter() {
            return inviter;
        }

        public String getIp() {
            return ip;
        }

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getPhone_verified_at() {
            return phone_verified_at;
        }

        public Integer getRegister_type() {
            return register_type;
        }

        public Integer getSex() {
            return sex;
        }

        public String getSilenced_at() {
            return silenced_at;
        }

        public Integer getSilenced_count() {
            return silenced_count;
        }

        public String getSilenced_start() {
            return silenced_start;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAvatar(AvatarBean avatar) {
            this.avatar = avatar;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setCanceled(Integer canceled) {
            this.canceled = canceled;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCrmeb_uid(String crmeb_uid) {
            this.crmeb_uid = crmeb_uid;
        }

        public void setDeleted_at(String deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setEmail_verified_at(String email_verified_at) {
            this.email_verified_at = email_verified_at;
        }

        public void setFeed_topics_count(Integer feed_topics_count) {
            this.feed_topics_count = feed_topics_count;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInviter(Integer inviter) {
            this.inviter = inviter;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone_verified_at(String phone_verified_at) {
            this.phone_verified_at = phone_verified_at;
        }

        public void setRegister_type(Integer register_type) {
            this.register_type = register_type;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setSilenced_at(String silenced_at) {
            this.silenced_at = silenced_at;
        }

        public void setSilenced_count(Integer silenced_count) {
            this.silenced_count = silenced_count;
        }

        public void setSilenced_start(String silenced_start) {
            this.silenced_start = silenced_start;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Static nested inside UserBean; it describes one image by its MIME type, size, pixel
         * dimensions, node, url and vendor, and like the outer classes it does no checking.
         */
        public static class AvatarBean {

            private String mime;
            /**
             * size is boxed and may be null; its unit is not fixed by this class.
             */
            private Integer size;
            private DimensionBean dimension;
            private String node;
            private String url;
            private String vendor;

            public DimensionBean getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public Integer getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setDimension(DimensionBean dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(Integer size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            /**
             * Width and height are boxed, so an aspect ratio computed as getWidth() / getHeight()
             * throws NullPointerException if either is unset. With Integer division it also
             * truncates, for example 1080 / 1920 gives 0, so convert to float first.
             */
            public static class DimensionBean {

                private Integer height;
                private Integer width;

                public Integer getHeight() {
                    return height;
                }

                public Integer getWidth() {
                    return width;
                }

                public void setHeight(Integer height) {
                    this.height = height;
                }

                public void setWidth(Integer width) {
                    this.width = width;
                }
            }
        }
    }
}
