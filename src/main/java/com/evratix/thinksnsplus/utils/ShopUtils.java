package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsInfoBeanKt;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Helpers for shop price text, purchase-condition tips and order rows; all are static and take the
 * Android context or beans they need from the caller.
 */
public class ShopUtils {

    /**
     * Returns true while the user has not yet met the first purchase condition that is set. Only
     * one condition is checked, in a fixed order: topics, invite users, share topics, topic feeds,
     * comments, check-in, share commodities. For example, if topics is 3 and done topics is 1, it
     * returns true and later conditions are ignored.
     */
    public static boolean checkGoodsConditionShow(GoodsBean buyInfo) {
        if (buyInfo.getBuy_conditions() == null ) {
            return false;
        }
        // A null done-stats object or a null done count throws while unboxing; the catch turns
        // that into false, which means the condition is not shown.
        try {
            if (buyInfo.getBuy_conditions().getTopics() != null) {
                return buyInfo.getBuy_conditions().getTopics() > buyInfo.getUser_done_stats().getTopics();
            }

            if (buyInfo.getBuy_conditions().getInvite_users() != null) {
                return buyInfo.getBuy_conditions().getInvite_users() > buyInfo.getUser_done_stats().getInvite_users();
            }

            if (buyInfo.getBuy_conditions().getShare_topics() != null) {
                return buyInfo.getBuy_conditions().getShare_topics() > buyInfo.getUser_done_stats().getShare_topics();
            }

            if (buyInfo.getBuy_conditions().getTopic_feeds() != null) {
                return buyInfo.getBuy_conditions().getTopic_feeds() > buyInfo.getUser_done_stats().getTopic_feeds();
            }

            if (buyInfo.getBuy_conditions().getComments() != null) {
                return buyInfo.getBuy_conditions().getComments() > buyInfo.getUser_done_stats().getComments();
            }

            if (buyInfo.getBuy_conditions().getCheckin() != null) {
                return buyInfo.getBuy_conditions().getCheckin() > buyInfo.getUser_done_stats().getCheckin();
            }

            if (buyInfo.getBuy_conditions().getShare_commodities() != null) {
                return buyInfo.getBuy_conditions().getShare_commodities() > buyInfo.getUser_done_stats().getShare_commodities();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Looks for a locally stored dynamic for the current user whose commodity id matches this
     * goods. The caller passes 0L as the second query argument.
     */
    public static boolean checkGoodsSendingOrSendFailedComment(GoodsBean goodsBean,DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao){
        List<DynamicDetailBean> dynamicDetailBeanList = dynamicDetailBeanGreenDao.getMySendingUnSuccessDynamic(AppApplication.getMyUserIdWithdefault(),0L);
        for (DynamicDetailBean dynamicDetailBean : dynamicDetailBeanList){
            // The commodity id is compared with equals, so a stored commodity with a null id would
            // throw here.
            if (dynamicDetailBean.getCommodity()!=null&&dynamicDetailBean.getCommodity().getId().equals(goodsBean.getId())){
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as the goods variant, but it matches on the commodity's mall order id against
     * the order id.
     */
    public static boolean checkGoodsOrderSendingOrSendFailedComment(GoodsOrderBean goodsOrderBean, DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao){
        List<DynamicDetailBean> dynamicDetailBeanList = dynamicDetailBeanGreenDao.getMySendingUnSuccessDynamic(AppApplication.getMyUserIdWithdefault(),0L);
        for (DynamicDetailBean dynamicDetailBean : dynamicDetailBeanList){
            if (dynamicDetailBean.getCommodity()!=null&&dynamicDetailBean.getCommodity().getMall_order_id().equals(goodsOrderBean.getId())){
                return true;
            }
        }
        return false;
    }

    /**
     * 商品名后的价格，返回（价格 + 积分）格式为商品描述 图形展示商品可购买多少积分，多少现金
     * @param context
     * @param currency_fee 现金价格
     * @param quantity 积分
     * @return
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context context, Long currency_fee, long quantity, String unitName, @ColorRes int innerColor,
                                                                    @ColorRes int outerColor) {
        // Defaults to member pricing, which can show the free text when both cash and score are
        // zero.
        return convertDisplayPriceWithColorForOrder(context, currency_fee, quantity, unitName, innerColor, outerColor, true);
    }

    /**
     * 商品名后的价格，返回（价格 + 积分）格式为商品描述 图形展示商品可购买多少积分，多少现金
     * @param context
     * @param currency_fee 现金价格
     * @param quantity 积分
     * @return
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context context, Long currency_fee, long quantity, String unitName, @ColorRes int innerColor,
                                                                    @ColorRes int outerColor, boolean isMember) {
        // Non-members never get the free text; the score-only or price-plus-score format is always
        // used.
        if(!isMember){
            return convertDisplayPriceForScoreOrder(context,currency_fee,quantity,unitName,innerColor,outerColor);
        }
        String showText = "";
        // currency_fee 现金 , quantity 积分
        if (currency_fee.longValue() == 0) {
            if (quantity == 0) {
                showText = context.getResources().getString(R.string.order_free_price_with_color);
            } else {
                showText = context.getResources().getString(R.string.order_only_score_with_color, quantity, unitName);
            }
        } else {
            if (quantity == 0) {
                // Cash is converted from fen to a yuan string before formatting, for example 1250
                // becomes "12.5".
                showText = context.getResources().getString(R.string.order_only_price_with_color, convertPriceToStr(context, currency_fee));
            } else {
                showText = context.getResources().getString(R.string.order_total_price_with_color, convertPriceToStr(context, currency_fee), quantity, unitName);
            }
        }
        return getColorText(showText, innerColor, outerColor);
    }

    /**
     * 商品名后的价格，返回（价格 + 积分）非会员展示积分，不显示免费
     * @param context
     * @param currency_fee 现金价格
     * @param quantity 积分
     * @return
     */
    public static CharSequence convertDisplayPriceForScoreOrder(Context context, Long currency_fee, long quantity, String unitName, @ColorRes int innerColor,
                                                                @ColorRes int outerColor) {
        String showText = "";
        // currency_fee 现金 , quantity 积分
            if (currency_fee.longValue() <= 0) {
                showText = context.getResources().getString(R.string.order_only_score_with_color_nofree, quantity, unitName);
            } else {
                showText = context.getResources().getString(R.string.order_total_price_with_color, convertPriceToStr(context, currency_fee), quantity, unitName);
            }
        return getColorText(showText, innerColor, outerColor);
    }

    /**
     * Builds the "need N" tip for the first set condition, using the same order as
     * checkGoodsConditionShow. Returns an empty string when there are no conditions, or when the
     * first set count is 0 or less.
     */
    public static String getBuyGoodsConditionTip(Context context, GoodsBean buyInfo) {
        if (buyInfo.getBuy_conditions() == null) {
            return "";
        }
        if (buyInfo.getBuy_conditions().getTopics() != null) {
            return getConditionString(context, buyInfo.getBuy_conditions().getTopics(), R.string.condition_create_circle);
        }

        if (buyInfo.getBuy_conditions().getInvite_users() != null) {
            return getConditionString(context, buyInfo.getBuy_conditions().getInvite_users(), R.string.condition_invite_user);
        }

        if (buyInfo.getBuy_conditions().getShare_topics() != null) {
            return getConditionString(context, buyInfo.getBuy_conditions().getShare_topics(), R.string.condition_share_circle);
        }

        if (buyInfo.getBuy_conditions().getTopic_feeds() != null) {
            return getConditionString(context, buyInfo.getBuy_conditions().getTopic_feeds(), R.string.condition_circle_feeds);
        }

        if (buyInfo.getBuy_conditions().getComments() != null) {
            return getConditionString(context, buyInfo.getBuy_conditions().getComments(), R.string.condition_comment);
        }

        if (buyInfo.getBuy_conditions().getCheckin() != null) {
            return getConditionString(context, buyInfo.getBuy_conditions().getCheckin(), R.string.condition_check_in);
        }

        if (buyInfo.getBuy_conditions().getShare_commodities() != null) {
            return getConditionString(context, buyInfo.getBuy_conditions().getShare_commodities(), R.string.condition_share_gooods);
        }
        return "";
    }

    /**
     * Builds the tip as "need N, done M". Unlike getBuyGoodsConditionTip, a need of 0 is still
     * formatted. A null done-stats object or count is caught and gives an empty string.
     */
    public static String getBuyGoodsConditionWithDoneTip(Context context, GoodsBean buyInfo) {
        if (buyInfo.getBuy_conditions() == null) {
            return "";
        }
        try {

            if (buyInfo.getBuy_conditions().getTopics() != null) {

                return getConditionWithDoneString(context, buyInfo.getBuy_conditions().getTopics(), buyInfo.getUser_done_stats().getTopics(), R.string.condition_create_circle_with_done);
            }

            if (buyInfo.getBuy_conditions().getInvite_users() != null) {
                return getConditionWithDoneString(context, buyInfo.getBuy_conditions().getInvite_users(), buyInfo.getUser_done_stats().getInvite_users(), R.string.condition_invite_user_with_done);
            }

            if (buyInfo.getBuy_conditions().getShare_topics() != null) {
                return getConditionWithDoneString(context, buyInfo.getBuy_conditions().getShare_topics(), buyInfo.getUser_done_stats().getShare_topics(), R.string.condition_share_circle_with_done);
            }

            if (buyInfo.getBuy_conditions().getTopic_feeds() != null) {
                return getConditionWithDoneString(context, buyInfo.getBuy_conditions().getTopic_feeds(), buyInfo.getUser_done_stats().getTopic_feeds(), R.string.condition_circle_feeds_with_done);
            }

            if (buyInfo.getBuy_conditions().getComments() != null) {
                return getConditionWithDoneString(context, buyInfo.getBuy_conditions().getComments(), buyInfo.getUser_done_stats().getComments(), R.string.condition_comment_with_done);
            }

            if (buyInfo.getBuy_conditions().getCheckin() != null) {
                return getConditionWithDoneString(context, buyInfo.getBuy_conditions().getCheckin(), buyInfo.getUser_done_stats().getCheckin(), R.string.condition_check_in_with_done);
            }

            if (buyInfo.getBuy_conditions().getShare_commodities() != null) {
                return getConditionWithDoneString(context, buyInfo.getBuy_conditions().getShare_commodities(), buyInfo.getUser_done_stats().getShare_commodities(), R.string.condition_share_gooods_with_done);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats the done count of the first non-null done stat. Buy_conditions is ignored here, so
     * the tip can come from a different field than the one the need tips use.
     */
    public static String getBuyGoodsConditionHadDoneTip(Context context, GoodsBean buyInfo) {
        if (buyInfo.getUser_done_stats() == null) {
            return "";
        }
        try {

            if (buyInfo.getUser_done_stats().getTopics() != null) {

                return getConditionDoneString(context, buyInfo.getUser_done_stats().getTopics(), R.string.condition_create_circle_done);
            }

            if (buyInfo.getUser_done_stats().getInvite_users() != null) {
                return getConditionDoneString(context, buyInfo.getUser_done_stats().getInvite_users(), R.string.condition_invite_user_done);
            }

            if (buyInfo.getUser_done_stats().getShare_topics() != null) {
                return getConditionDoneString(context, buyInfo.getUser_done_stats().getShare_topics(), R.string.condition_share_circle_done);
            }

            if (buyInfo.getUser_done_stats().getTopic_feeds() != null) {
                return getConditionDoneString(context, buyInfo.getUser_done_stats().getTopic_feeds(), R.string.condition_circle_feeds_done);
            }

            if (buyInfo.getUser_done_stats().getComments() != null) {
                return getConditionDoneString(context, buyInfo.getUser_done_stats().getComments(), R.string.condition_comment_done);
            }

            if (buyInfo.getUser_done_stats().getCheckin() != null) {
                return getConditionDoneString(context, buyInfo.getUser_done_stats().getCheckin(), R.string.condition_check_in_done);
            }

            if (buyInfo.getUser_done_stats().getShare_commodities() != null) {
                return getConditionDoneString(context, buyInfo.getUser_done_stats().getShare_commodities(), R.string.condition_share_gooods_done);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Counts of 0 or less give an empty tip instead of a "need 0" message.
     */
    private static String getConditionString(Context context, int need, int resId) {
        if (need <= 0) {
            return "";
        }
        return context.getString(resId, need);
    }

    private static String getConditionDoneString(Context context, int done, int resId) {

        return context.getString(resId, done);
    }

    private static String getConditionWithDoneString(Context context, int need, int done, int resId) {
        return context.getString(resId, need, done);
    }

    /**
     * 展示需要购买的颜色区别，方便用户查看详情
     *
     * @param tips
     * @param innerColor
     * @param outColor
     * @return
     */
    public static CharSequence getColorText(String tips, @ColorRes int innerColor, @ColorRes int outColor) {
        // Text inside [] gets innerColor and text outside gets outerColor. Colors are resolved
        // against the application context, not the caller's context.
        return ColorPhrase.from(tips)
                .withSeparator("[]")
                .innerColor(ContextCompat.getColor(AppApplication.getContext(), innerColor)) // 设置[]内部颜色
                .outerColor(ContextCompat.getColor(AppApplication.getContext(), outColor)) // 设置[]外部颜色
                .format();
    }

    /**
     * 商品价格 ，格式： ￥100
     *
     * @param price 价格（分）
     * @return
     */
    public static String convertPriceDisplay(Context context, long price) {
        return convertPriceDisplay(context, price, context.getString(R.string.free));// 默认现金换算
    }

    /**
     * 商品价格 ，格式： ￥100
     *
     * @param price
     */
    public static String convertPriceDisplay(Context context, long price, String prompt) {
        // When price is 0, the prompt passed in is returned unchanged. Whole yuan is shown with no
        // decimals, for example 1200 becomes "¥12". A multiple of 10 fen gets one decimal place,
        // and anything else gets two.
        if (price != 0) {
            if (price % 100 == 0) {
                prompt = "\u00a5" + (price / 100);
            } else if (price % 10 == 0) {
                prompt = context.getString(R.string.goods_price_format_one_dot, ConvertUtils.fen2yuan(price));
            } else {
                // 转元字符串 /100
                prompt = context.getString(R.string.goods_price_format, convertPriceToStr(context, price));
            }
        }
        return prompt;
    }

    /**
     * 商品价格 ，格式： 100
     *
     * @param price
     * @return
     */
    public static String convertPriceToStr(Context context, long price) {
        return convertPriceToStr(context, price, "0");
    }

    /**
     * 商品价格 ，格式： 100
     *
     * @param price
     * @return
     */
    public static String convertPriceToStr(Context context, long price, String prompt) {

        // Uses the same fen-to-yuan rule as convertPriceDisplay but without the ¥ sign, for
        // example 1200 becomes "12", 1250 becomes "12.5" and 1255 becomes "12.55". A price of 0
        // returns the prompt, which defaults to "0".
        if (price != 0) {
            if (price % 100 == 0) {
                prompt = (price / 100) + "";
            } else if (price % 10 == 0) { // 否则加一位小数点
                prompt = context.getString(R.string.goods_price_one_dot, ConvertUtils.fen2yuan(price));
            } else {
                // 转2位元字符串 /100
                prompt = context.getString(R.string.goods_price_two_dot, ConvertUtils.fen2yuan(price));
            }
        }
        return prompt;
    }

    /**
     * 根据商品价格，展示图形区分
     *
     * @param context
     * @param currency_fee  现金
     * @param retails_score 积分
     * @return
     */
    public static String convertDisplayPrice(Context context, long currency_fee, long retails_score, String unitName) {
        String showText = "";
        if (currency_fee == 0) {
            if (retails_score == 0) {
                showText = context.getResources().getString(R.string.free);
            } else { // 零售积分大于0
                showText = context.getResources().getString(R.string.goods_only_gold_format, retails_score, unitName);
            }
        } else { // 商品零售价格大于0
            if (retails_score == 0) {
                showText = context.getResources().getString(R.string.goods_only_price_format, convertPriceToStr(context, currency_fee));
            } else { // 零售积分大于0
                showText = context.getResources().getString(R.string.price_and_gold_format, convertPriceToStr(context, currency_fee), retails_score, unitName);
            }
        }
        return showText;
    }


    /**
     * 商品名后的价格，返回（价格 + 积分）格式为商品描述 图形展示商品可购买多少积分，多少现金
     * @param context
     * @param currency_fee 现金价格
     * @param quantity 积分
     * @return
     */
    public static CharSequence convertDisplayPriceWithColor(Context context, long currency_fee, long quantity, String unitName, @ColorRes int innerColor,
                                                            @ColorRes int outerColor) {
        String showText = "";
        // currency_fee 现金 , quantity 积分
        if (currency_fee == 0) {
            if (quantity == 0) {
                showText = context.getResources().getString(R.string.free);
            } else {
                showText = context.getResources().getString(R.string.goods_only_gold_format_with_color, quantity, unitName);
            }
        } else {
            if (quantity == 0) {
                // This path uses fen2yuan directly, not convertPriceToStr, so whole-yuan prices do
                // not drop their decimals here the way they do in the other formatters.
                showText = context.getResources().getString(R.string.goods_only_price_format_with_color, ConvertUtils.fen2yuan(currency_fee));
            } else {
                showText = context.getResources().getString(R.string.price_and_gold_format_with_color, ConvertUtils.fen2yuan(currency_fee), quantity, unitName);
            }
        }
        return getColorText(showText, innerColor, outerColor);
    }

    /**
     * 商品名后的价格，返回（价格 + 积分）格式为商品描述 图形展示商品可购买多少积分，多少现金
     * @param context
     * @param currency_fee 现金价格
     * @param quantity 积分
     * @return
     */
    public static CharSequence convertDisplayPriceWithColorForKownledge(Context context, Long currency_fee, long quantity, String unitName, @ColorRes int innerColor,
                                                                        @ColorRes int outerColor) {
        String showText = "";
        // currency_fee 现金 , quantity 积分
        if (currency_fee == 0) {
            if (quantity == 0) {
                showText = context.getResources().getString(R.string.kown_free);
            } else {
                showText = context.getResources().getString(R.string.kown_only_gold_format_with_color, quantity, unitName);
            }
        } else {
            if (quantity == 0) {
                showText = context.getResources().getString(R.string.kown_only_price_format_with_color, convertPriceToStr(context, currency_fee));
            } else {
                showText = context.getResources().getString(R.string.kown_price_and_gold_format_with_color, convertPriceToStr(context, currency_fee), quantity, unitName);
            }
        }
        return getColorText(showText, innerColor, outerColor);
    }

    /**
     * 商品名后的价格，只展示积分
     * @param context
     * @param quantity 积分
     * @return
     */
    public static CharSequence convertDisplayPriceWithColorForKownledge(Context context, long quantity, String unitName, @ColorRes int innerColor,
                                                                        @ColorRes int outerColor) {
        String showText = "";
        // quantity 积分
        if (quantity == 0) {
            showText = context.getResources().getString(R.string.kown_free);
        } else {
            showText = context.getResources().getString(R.string.kown_only_gold_format_with_color_nofree, quantity, unitName);
        }
        return getColorText(showText, innerColor, outerColor);
    }

    /**
     * 商品名后的价格，只展示积分
     * @param context
     * @param quantity 积分
     * @return
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context context, long quantity, String unitName, @ColorRes int innerColor,
                                                                        @ColorRes int outerColor) {
        String showText = "";
        // quantity 积分
        if (quantity == 0) {
            showText = context.getResources().getString(R.string.order_free_price_with_color);
        } else {
            showText = context.getResources().getString(R.string.order_only_score_with_color_nofree, quantity, unitName);
        }
        return getColorText(showText, innerColor, outerColor);
    }

    /**
     * 商品名后的价格，返回（价格 + 积分）格式为商品描述 图形展示商品可购买多少积分，多少现金
     *
     * @return
     */
    public static CharSequence convertDisplayPriceWithBlackColorForOrder(Context context, Long currencyFee, long quantity, String unitName) {
        int color = R.color.important_for_content;
        return convertDisplayPriceWithColorForOrder(context, currencyFee, quantity, unitName, color, color);
    }

    /**
     * 商家自定义积分对应的人民币 分
     * @param gold 积分
     * @return 分
     */
    public static int currencyToFen(long gold, Context context) {
        // Converts a score to fen using the recharge ratio from the system config, with 1.0 as the
        // default. A ratio of 1 or less truncates. A ratio above 1 rounds up, for example gold 10
        // with ratio 3 gives 3 + 1 = 4.
        double ratio = 1.00;
        SystemConfigBean systemConfigBean = SystemRepository.getSystemConfig(context);//积分换算比例
        if (systemConfigBean != null) {
            // Only systemConfigBean is null-checked; the currency and settings objects it returns
            // are assumed to be present.
            ratio = systemConfigBean.getCurrency().getSettings().getRechargeratio();
        }
        if (ratio <= 1) {
            return (int) (gold / ratio);
        } else {
            int n = 0;
            if (gold % ratio > 0) {
                n = 1;
            }
            return (int) (gold / ratio) + n;
        }
    }

    public static void updateGoodsOrderInfo(@NotNull GoodsOrderBean orderBean, @Nullable ConstraintLayout goodsInfoLayout) {
        // Image loading failures, such as no photos, are swallowed so the text fields are still
        // filled in.
        try {
            int imageSize = goodsInfoLayout.getResources().getDimensionPixelOffset(R.dimen.order_lsit_goods_image_size);
            String pic = ImageUtils.getImageResizeUrl(orderBean.getCommodity().getPhotos().get(0).getImage(), imageSize, imageSize, 100);
            ImageUtils.loadImageDefault((ImageView) goodsInfoLayout.findViewById(uni.UNI9208682.R.id.iv_goods_pic), pic);
        }catch (Exception e){
            e.printStackTrace();
        }
        ((TextView) goodsInfoLayout.findViewById(uni.UNI9208682.R.id.tv_goods_name)).setText(orderBean.getCommodity().getTitle());
        if (TextUtils.isEmpty(orderBean.getCommodity_option())) {
            goodsInfoLayout.findViewById(uni.UNI9208682.R.id.tv_goods_option).setVisibility(View.GONE);
        } else {
            ((TextView) goodsInfoLayout.findViewById(uni.UNI9208682.R.id.tv_goods_option)).setText(orderBean.getCommodity_option());
            goodsInfoLayout.findViewById(uni.UNI9208682.R.id.tv_goods_option).setVisibility(View.VISIBLE);
        }
        // Members are shown the total amount in cash; non-members are shown only the freight
        // alongside the total score.
        boolean isMember = GoodsInfoBeanKt.isMemberGoods(orderBean.getCommodity());
        ((TextView) goodsInfoLayout.findViewById(R.id.tv_pay_amount)).setText(convertDisplayPriceWithColorForOrder(goodsInfoLayout.getContext(), isMember ? orderBean.getTotal_amount():orderBean.getFreight(), orderBean.getTotal_score(), SystemRepository.getGoldName(goodsInfoLayout.getContext()),
                R.color.colorW3, R.color.colorW3, isMember));
        // The trade number is set only when present, so a recycled view keeps its earlier text
        // otherwise.
        if(!TextUtils.isEmpty(orderBean.getTrade_no())){
            ((TextView) goodsInfoLayout.findViewById(R.id.tv_order)).setText(orderBean.getTrade_no());
        }
        ((TextView) goodsInfoLayout.findViewById(uni.UNI9208682.R.id.tv_goods_num)).setText("x " + orderBean.getQuantity());
        ((TextView) goodsInfoLayout.findViewById(uni.UNI9208682.R.id.tv_goods_price)).setText(convertDisplayPriceWithColorForOrder(goodsInfoLayout.getContext(), isMember ? (orderBean.getTotal_amount() / orderBean.getQuantity()) : 0L, orderBean.getTotal_score() / orderBean.getQuantity()
                , SystemRepository.getGoldName(goodsInfoLayout.getContext()), isMember ? R.color.colorW3 : R.color.important_for_content, R.color.important_for_content, isMember));
    }
}
