/*
 * Holds the server's configuration as a tree of Serializable beans. Each section is a static
 * nested class with its own serialVersionUID and is reached from the top bean through getters. Any
 * section the incoming data leaves out stays null, so callers must check each step of a chain such
 * as getSite().getReward().hasStatus(). Primitive fields have no null state, so a missing value
 * reads as false or 0. Several sections expose only getters, so their values come only from
 * deserialization or their defaults. The beans parse nothing: comma-separated values stay as raw
 * strings for the caller to split.
 */
package com.evratix.baseproject.base;

import java.io.Serializable;
import java.util.List;

/**
 * The server's launch configuration (site switches, currency, wallet, mall, invite, IM helpers).
 * Field names are the server's JSON names.
 */
public class SystemConfigBean implements Serializable {

    /**
     * Pinned at 1L so that copies serialized earlier still read after compatible changes such as
     * added fields. Each nested bean pins its own value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each section reference is null when the data has no such object, not an empty bean.
     */
    private SiteBean site;
    private FeedBean feed;
    private CurrencyConfigBean currency;
    private WalletConfigBean wallet;
    private MallConfigBean mall;
    private InviteBean invite;
    /**
     * Null when the data carries no helper list, so callers iterating it need a null check.
     */
    private List<ImHelperBean> im_helper;
    /**
     * Primitive, so a missing switch reads as false. The accessors are isVipSwitch/setVipSwitch
     * rather than names that follow the field.
     */
    private boolean vip_switch;
    /**
     * Neither search default has a setter, so both stay null unless the incoming data fills them.
     */
    private String search_default;
    private String topic_search_default;

    public SiteBean getSite() {
        return site;
    }

    public void setSite(SiteBean site) {
        this.site = site;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
    }

    public CurrencyConfigBean getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyConfigBean currency) {
        this.currency = currency;
    }

    public WalletConfigBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletConfigBean wallet) {
        this.wallet = wallet;
    }

    public MallConfigBean getMall() {
        return mall;
    }

    public void setMall(MallConfigBean mall) {
        this.mall = mall;
    }

    public InviteBean getInvite() {
        return invite;
    }

    public void setInvite(InviteBean invite) {
        this.invite = invite;
    }

    public List<ImHelperBean> getIm_helper() {
        return im_helper;
    }

    public void setIm_helper(List<ImHelperBean> im_helper) {
        this.im_helper = im_helper;
    }

    public boolean isVipSwitch() {
        return vip_switch;
    }

    public void setVipSwitch(boolean vipSwitch) {
        this.vip_switch = vipSwitch;
    }

    public String getSearch_default() {
        return search_default;
    }

    public String getTopic_search_default() {
        return topic_search_default;
    }

    /**
     * Site-wide switches; {@code reward.status} opens rewarding on the site.
     */
    public static class SiteBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private RewardBean reward;

        public RewardBean getReward() {
            return reward;
        }

        public void setReward(RewardBean reward) {
            this.reward = reward;
        }

        /**
         * {@code amounts}: the tips offered, in fen, comma separated.
         */
        public static class RewardBean implements Serializable {
            private static final long serialVersionUID = 1L;
            /**
             * Read through hasStatus. Being primitive, a missing value means rewarding is off.
             */
            private boolean status;
            /**
             * Kept as the raw string. For example "100,500,1000" lists three tips of 100, 500 and
             * 1000 fen, that is 1, 5 and 10 yuan.
             */
            private String amounts;

            public String getAmounts() {
                return amounts;
            }

            public boolean hasStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }

    /**
     * Feed switches; {@code reward} opens rewarding a feed.
     */
    public static class FeedBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Primitive: false when the data leaves it out, so feed rewarding is then closed.
         */
        private boolean reward;

        public boolean hasReward() {
            return reward;
        }

        public void setReward(boolean reward) {
            this.reward = reward;
        }
    }

    public static class CurrencyConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private SettingsBean settings;

        public SettingsBean getSettings() {
            return settings;
        }

        public void setSettings(SettingsBean settings) {
            this.settings = settings;
        }

        /**
         * {@code rechargeratio}: points per cent of money; {@code rechargeoptions}: the recharge
         * amounts offered, comma separated.
         */
        public static class SettingsBean implements Serializable {
            private static final long serialVersionUID = 1L;
            /**
             * A double multiplier. With a ratio of 1.0, a recharge of 10.00 (1000 cents) gives
             * 1000 points; with 0.5 the same recharge gives 500.
             */
            private double rechargeratio;
            /**
             * Raw comma list that the caller splits. An empty or null string offers no preset
             * amounts.
             */
            private String rechargeoptions;

            public double getRechargeratio() {
                return rechargeratio;
            }

            public void setRechargeratio(double rechargeratio) {
                this.rechargeratio = rechargeratio;
            }

            public String getRechargeoptions() {
                return rechargeoptions;
            }

            public void setRechargeoptions(String rechargeoptions) {
                this.rechargeoptions = rechargeoptions;
            }
        }
    }

    public static class WalletConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private RechargeBean recharge;
        private CashBean cash;

        public RechargeBean getRecharge() {
            return recharge;
        }

        public void setRecharge(RechargeBean recharge) {
            this.recharge = recharge;
        }

        public CashBean getCash() {
            return cash;
        }

        public void setCash(CashBean cash) {
            this.cash = cash;
        }

        /**
         * {@code types}: the pay channels the server accepts, e.g. "alipay", "wechat".
         */
        public static class RechargeBean implements Serializable {
            private static final long serialVersionUID = 1L;
            /**
             * Channel names exactly as the server spells them. The list is null when absent, so a
             * membership check needs a null guard first.
             */
            private List<String> types;

            public List<String> getTypes() {
                return types;
            }

            public void setTypes(List<String> types) {
                this.types = types;
            }
        }

        public static class CashBean implements Serializable {
            private static final long serialVersionUID = 1L;
            /**
             * Primitive status: false when the data leaves it out.
             */
            private boolean status;

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }

    /**
     * Mall rules; the times are in days.
     */
    public static class MallConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * All fields here have getters only. The numbers are primitives, so a missing rule reads
         * as 0 and cannot be told apart from an explicit 0.
         */
        private int refund_count;
        private String refund_explain;
        private int refund_deliver_time;
        private int refund_negotiate_user_time;
        private int default_confirm_receipt;
        /**
         * An ImageBean that travels by serialization with this config, so its transient uri and
         * glideUrl are null after a round trip.
         */
        private ImageBean all_categories_icon;

        public int getRefund_count() {
            return refund_count;
        }

        public String getRefund_explain() {
            return refund_explain;
        }

        public int getRefund_deliver_time() {
            return refund_deliver_time;
        }

        public int getRefund_negotiate_user_time() {
            return refund_negotiate_user_time;
        }

        public int getDefault_confirm_receipt() {
            return default_confirm_receipt;
        }

        public ImageBean getAll_categories_icon() {
            return all_categories_icon;
        }
    }

    public static class InviteBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Primitive switch and scores: a missing key gives false or 0, so an absent invite section
         * inside present data reads as disabled.
         */
        private boolean enable;
        private int inviter_score;
        private int invitee_score;
        /**
         * Null when the data has no link.
         */
        private String app_download_url;

        public boolean isEnable() {
            return enable;
        }

        public int getInviter_score() {
            return inviter_score;
        }

        public int getInvitee_score() {
            return invitee_score;
        }

        public String getApp_download_url() {
            return app_download_url;
        }
    }

    /**
     * A customer-service account for the IM chat.
     */
    public static class ImHelperBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Primitive, so an entry without a uid reads as 0.
         */
        private long uid;

        public long getUid() {
            return uid;
        }
    }

    /**
     * Points configuration, passed on to the points detail and recharge pages: the rule texts, the
     * recharge limits (fen) and the least points that can be taken out.
     */
    public static class IntegrationConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String rule;
        private String recharge_rule;
        private String cash_rule;
        /**
         * Limits in fen. For example, recharge_min 100 with recharge_max 1000000 allows recharges
         * from 1 to 10000 yuan; both read 0 when missing.
         */
        private long recharge_min;
        private long recharge_max;
        /**
         * Primitive: 0 when missing, which sets no lower bound on taking points out.
         */
        private long cash_min;

        public String getRule() {
            return rule;
        }

        public String getRecharge_rule() {
            return recharge_rule;
        }

        public String getCash_rule() {
            return cash_rule;
        }

        public long getRecharge_min() {
            return recharge_min;
        }

        public long getRecharge_max() {
            return recharge_max;
        }

        public long getCash_min() {
            return cash_min;
        }
    }

    /**
     * Knowledge module configuration.
     */
    public static class KownledgeConfigBean implements Serializable {
        /**
         * The bean has no fields, so a serialized copy carries nothing beyond its class.
         */
        private static final long serialVersionUID = 1L;
    }
}
