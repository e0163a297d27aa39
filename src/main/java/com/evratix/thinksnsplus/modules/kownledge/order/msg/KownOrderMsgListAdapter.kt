/*
 * Binds knowledge orders to swipeable RecyclerView rows. Each row shows the time, cover,
 * counterpart avatar and name, price, title, option, a foldable remark, an optional shipping
 * address and an optional comment button. Swipe open and close state lives in one
 * SwipeItemRecyclerMangerImpl built with this adapter, and every SwipeItemMangerInterface method
 * forwards to it. Row clicks are throttled with RxView and sent to private handlers, which call
 * the listeners set through the setters. Set showComment before rows bind, because convert reads
 * it for both the button and the remark width.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.OnSwipeItemClickListener
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

/**
 * The row layout is item_order_msg, and the list handed in is held by CommonAdapter, which calls
 * convert once per bound row.
 */
class KownOrderMsgListAdapter(context: Context, datas: List<KownledgeOrderBean>) : CommonAdapter<KownledgeOrderBean>(context, R.layout.item_order_msg, datas),
        SwipeAdapterInterface,
        SwipeItemMangerInterface {

    private var onSwipeItemClickListener: OnSwipeItemClickListener? = null
    private var onCommentBtClickListener: OnCommentBtClickLisener? = null
    /**
     * Read only inside convert, so a change reaches only rows bound afterwards.
     */
    private var showComment = false
    /**
     * Declared nullable but initialised once and never reassigned, so the !! uses below cannot
     * throw.
     */
    private val mItemManger: SwipeItemMangerImpl? = SwipeItemRecyclerMangerImpl(this)

    /**
     * 设置是否需要评论按钮
     *
     * @param isNeedShowComment true or false
     */
    fun setShowComment(isNeedShowComment: Boolean) {
        // Does not refresh visible rows; call a notify method on the adapter afterwards to rebind
        // them.
        showComment = isNeedShowComment
    }

    fun setOnCommentBtClickListener(l: OnCommentBtClickLisener) {
        this.onCommentBtClickListener = l
    }

    fun setOnSwipeItemClickListener(onSwipeItemClickListener: OnSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener
    }

    /**
     * This method and the swipe overrides below it pass straight through to mItemManger and add no
     * logic.
     */
    override fun getOpenLayouts(): List<SwipeLayout> {
        return mItemManger!!.getOpenLayouts()
    }

    override fun setMode(mode: Attributes.Mode) {
        mItemManger!!.setMode(mode)
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        mItemManger!!.closeAllExcept(layout)
    }

    override fun openItem(position: Int) {
        mItemManger!!.openItem(position)
    }

    override fun closeAllItems() {
        mItemManger!!.closeAllItems()
        mItemManger.closeAllItems()
    }

    override fun closeItem(position: Int) {
        mItemManger!!.closeItem(position)
    }

    override fun isOpen(position: Int): Boolean {
        return mItemManger!!.isOpen(position)
    }

    override fun getMode(): Attributes.Mode {
        return mItemManger!!.getMode()
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        mItemManger!!.removeShownLayouts(layout)
    }

    override fun getOpenItems(): List<Int> {
        return mItemManger!!.getOpenItems()
    }

    override fun convert(holder: ViewHolder, data: KownledgeOrderBean, position: Int) {
        // True when the order's user is the logged-in user; that row then shows the author, and
        // any other row shows the buyer. Throws if the order has no user.
        val authorSelf = data.user!!.user_id == AppApplication.getMyUserIdWithdefault()
        val swipeLayout = holder.getView<SwipeLayout>(R.id.swipe)
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)

        // Registers this row's SwipeLayout under its position, so a recycled view shows the open
        // state of its new position.
        mItemManger!!.bindView(holder.convertView, position)

        // 时间
        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(data.created_at))
        // A missing knowledge or cover must not stop the rest of the row from binding, so an error
        // here is logged and the cover is cleared.
        try {
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), data.knowledge.cover.url)
        } catch (e: Exception) {
            e.printStackTrace()
            holder.getImageViwe(R.id.iv_goods_pic).setImageDrawable(null)
        }
        if (authorSelf) {
            ImageUtils.loadUserHead(data.author!!, holder.getView<View>(R.id.iv_headpic) as UserAvatarView, false)
            holder.setText(R.id.tv_name, data.author!!.name)
        } else {
            ImageUtils.loadUserHead(data.user!!, holder.getView<View>(R.id.iv_headpic) as UserAvatarView, false)
            holder.setText(R.id.tv_name, data.user!!.name)
        }
        // total_score is truncated to a Long and formatted with the app's price display settings,
        // using colorW3 and important_for_content as the two colours.
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context,
                data.total_score.toLong(),
                SystemRepository.getPriceDisplayConfig(context!!.applicationContext),
                R.color.colorW3, R.color.important_for_content))
        holder.setText(R.id.tv_goods_name, data.knowledge.title)
        // The quantity is fixed at one for every order.
        holder.setText(R.id.tv_goods_num, "x 1")
        if (data.commodity_option == null || data.commodity_option.isEmpty()) {
            holder.setVisible(R.id.tv_goods_option, View.GONE)
        } else {
            holder.setText(R.id.tv_goods_option, data.commodity_option)
            holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
        }
        val remarkTv = holder.getView<TextView>(R.id.tv_remarks)
        // The width depends on whether tv_comment is visible, which showComment decides further
        // down.
        val maxWith: Int = if (!showComment) {
            DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3
        } else {
            DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3 - context.resources.getDimensionPixelOffset(R.dimen.order_comment_with)
        }
        if (data.user_remark == null || data.user_remark.isEmpty()) {
            remarkTv.visibility = View.GONE
        } else {
            remarkTv.visibility = View.VISIBLE
            val remark = context.getString(R.string.remarks_format, data.user_remark)
            // 折叠文稿
            setEllipsizedText(remarkTv, 1, remark, maxWith)
        }
        // 发货信息
        if (data.address != null) {
            // Province, city, county and detail are joined with no separator. For example, "P" +
            // "C" + null county + " D " becomes "PC D " and is trimmed to "PC D".
            var address = ""
            if (data.address.province != null && !data.address.province.isEmpty()) {
                address += data.address.province
            }
            if (data.address.city != null && !data.address.city.isEmpty()) {
                address += data.address.city
            }
            if (data.address.county != null && !data.address.county.isEmpty()) {
                address += data.address.county
            }
            // detail is appended only when it is set.
            if (data.address.detail != null) {
                address += data.address.detail
            }
            address = address.trim()
            holder.setText(R.id.tv_address, mContext.getString(R.string.recive_goods_address_format, address))
            holder.setText(R.id.tv_phone, mContext.getString(R.string.recive_goods_phone_format, data.address.name, data.address.phone))
            holder.getTextView(R.id.tv_address).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_phone).visibility = View.VISIBLE
            // With an address above it the remark gets a 2 dp top gap; without one it gets 12 dp,
            // so it clears the goods block.
            remarkTv.setPadding(0, ConvertUtils.dp2px(context, 2f), 0, 0)
        } else {
            holder.getTextView(R.id.tv_address).visibility = View.GONE
            holder.getTextView(R.id.tv_phone).visibility = View.GONE
            remarkTv.setPadding(0, ConvertUtils.dp2px(context, 12f), 0, 0)
        }

        if (showComment) {
            holder.setVisible(R.id.tv_comment, View.VISIBLE)
            // A positive comment_id means the order has already been commented on. In that case the
            // click listener is cleared, and handleCommentClick checks the same condition again.
            if (data.comment_id > 0) {
                // 已评论
                holder.setText(R.id.tv_comment, mContext.getString(R.string.had_commentd))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_circle_box_gray)
                holder.setTextColorRes(R.id.tv_comment, R.color.general_for_loading_more)
                holder.getView<View>(R.id.tv_comment).setOnClickListener(null)
            } else {
                holder.setText(R.id.tv_comment, mContext.getString(R.string.goods_point_comment))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_bg_circle_box_themcolor)
                holder.setTextColorRes(R.id.tv_comment, R.color.important_for_content)
                // RxView installs its own click listener on the view, so on a recycled view the
                // latest bind's subscription is the one that fires. throttleFirst passes the first
                // click and drops any others in the next second.
                RxView.clicks(holder.getView<View>(R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { handleCommentClick(data, this, position, it) }
                RxView.longClicks(holder.getView<View>(R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { handleCommentLongClick(this, position, it) }
            }
        } else {
            holder.setVisible(R.id.tv_comment, View.GONE)
        }
        // Avatar and name clicks both open the personal centre of the same person the row
        // displays, selected by authorSelf.
        RxView.clicks(holder.getView<View>(R.id.iv_headpic))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onHeadPicClick(authorSelf, this, data, it) }
        RxView.clicks(holder.getView<View>(R.id.tv_name))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onUserNameClick(authorSelf, this, data, it) }
        // Tapping the goods block opens the knowledge detail screen for this order's knowledge.
        RxView.clicks(holder.getView<View>(R.id.ll_goods))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onGoodsClick(this, data, it) }
        RxView.clicks(holder.getView<View>(R.id.tv_right))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onSwipeRightClick(this, position, it) }
        RxView.clicks(holder.getView<View>(R.id.rl_left))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onSwipeLeftClick(this, position, it) }
    }

    /**
     * Reports the bound position only while the order has no comment; nothing happens if no
     * listener is set. The Void argument is the RxView click event and is ignored.
     */
    private fun handleCommentClick(kownledgeOrderBean: KownledgeOrderBean, adapter: KownOrderMsgListAdapter, position: Int, v: Void?) {
        if (kownledgeOrderBean.comment_id > 0) {
            // 已评论
            return
        }
        if (adapter.onCommentBtClickListener != null) {
            adapter.onCommentBtClickListener!!.onCommentBtClick(position)
        }
    }

    /**
     * Long clicks are forwarded without checking comment_id.
     */
    private fun handleCommentLongClick(adapter: KownOrderMsgListAdapter, position: Int, v: Void?) {
        if (adapter.onCommentBtClickListener != null) {
            adapter.onCommentBtClickListener!!.onCommentBtLongClick(position)
        }
    }

    private fun onHeadPicClick(authorSelf: Boolean, adapter: KownOrderMsgListAdapter, kownledgeOrderBean: KownledgeOrderBean, v: Void?) {
        if (authorSelf) {
            PersonalCenterFragment.startToPersonalCenter(adapter.context, kownledgeOrderBean.author!!)
        } else {
            PersonalCenterFragment.startToPersonalCenter(adapter.context, kownledgeOrderBean.user!!)
        }
    }

    private fun onUserNameClick(authorSelf: Boolean, adapter: KownOrderMsgListAdapter, kownledgeOrderBean: KownledgeOrderBean, v: Void?) {
        if (authorSelf) {
            PersonalCenterFragment.startToPersonalCenter(adapter.context, kownledgeOrderBean.author!!)
        } else {
            PersonalCenterFragment.startToPersonalCenter(adapter.context, kownledgeOrderBean.user!!)
        }
    }

    private fun onGoodsClick(adapter: KownOrderMsgListAdapter, kownledgeOrderBean: KownledgeOrderBean, v: Void?) {
        KownledgeDetailActivity.start(adapter.context, kownledgeOrderBean.knowledge)
    }

    /**
     * The right action is reported first, and then every open row is closed so the swiped row
     * slides back.
     */
    private fun onSwipeRightClick(adapter: KownOrderMsgListAdapter, position: Int, v: Void?) {
        if (adapter.onSwipeItemClickListener != null) {
            adapter.onSwipeItemClickListener!!.onRightClick(position)
        }
        adapter.mItemManger!!.closeAllItems()
    }

    /**
     * If any row is open, a tap on the content only closes the open rows and reports nothing.
     * Otherwise onLeftClick fires when this position is not open, and all rows are closed
     * afterwards.
     */
    private fun onSwipeLeftClick(adapter: KownOrderMsgListAdapter, position: Int, v: Void?) {
        if (adapter.isAnyItemOpen()) {
            adapter.closeAllItems()
        } else {
            if (!adapter.mItemManger!!.isOpen(position) && adapter.onSwipeItemClickListener != null) {
                adapter.onSwipeItemClickListener!!.onLeftClick(position)
            }
            adapter.mItemManger!!.closeAllItems()
        }
    }

    /**
     * The same id serves every position; the swipe manager uses it to find the SwipeLayout inside
     * each row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    /**
     * 折叠文稿
     */
    private fun setEllipsizedText(tv: TextView, maxLine: Int, content: String, with: Int) {
        // all is the suffix for the folded form (ellipsis plus "look all"); pack is the suffix for
        // the unfolded form.
        val all = context.getString(R.string.ellipsis) + context.getString(R.string.look_all)
        val pack = context.getString(R.string.pack_up_all)
        val colorTvOne = ContextCompat.getColor(context, R.color.important_for_content)

        // Measures the text with the TextView's own paint at the given width, with a spacing
        // multiplier of 1, no extra spacing and no font padding, so lineCount matches how the text
        // would wrap.
        val layout: StaticLayout = StaticLayout(content, tv.paint, with, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        if (layout.lineCount > maxLine) {
            // The unfolded form is the full content, a space, then pack coloured
            // important_for_content.
            val expandedContent = content + " " + pack
            val strEnd = SpannableString(expandedContent)
            strEnd.setSpan(ForegroundColorSpan(colorTvOne), strEnd.length - pack.length, strEnd.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val msg: String

            // getLineStart(maxLine) is the first index past the allowed lines. Example: with
            // maxLine 1, a first line of 40 chars and all of length 5, endIndex is 39. Since 39 −
            // 5 = 34 > 5, the result is 34 chars plus all, 39 in total. If endIndex − all.length
            // were not greater than all.length, the first endIndex chars would be kept and all
            // appended.
            val endIndex = layout.getLineStart(maxLine) - 1
            msg = if (endIndex - all.length > all.length) {
                content.substring(0, endIndex - all.length) + all
            } else {
                content.substring(0, endIndex) + all
            }

            val spannable = SpannableString(msg)
            spannable.setSpan(ForegroundColorSpan(colorTvOne), msg.length - all.length, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = spannable
            // The click toggles between the unfolded strEnd and the folded spannable; the
            // TextView's selected flag records which one is showing.
            tv.setOnClickListener { toggleExpandText(tv = tv, view = it, ellipsizedStr = strEnd, originalStr = spannable) }
            // true means the folded text is showing, which is what toggleExpandText checks first.
            tv.isSelected = true
        } else {
            tv.text = content
            // Removes any toggle left from an earlier bind of this recycled TextView, so short
            // remarks do not react to clicks.
            tv.setOnClickListener(null)
        }
    }

    /**
     * 切换文稿的伸缩
     */
    private fun toggleExpandText(tv: TextView, view: View, ellipsizedStr: SpannableString, originalStr: SpannableString) {
        // Selected (folded) switches to the unfolded text and clears the flag; otherwise it
        // switches back to the folded text and sets the flag.
        if (tv.isSelected) {
            tv.text = ellipsizedStr
            tv.isSelected = false
        } else {
            tv.text = originalStr
            tv.isSelected = true
        }
    }

    /**
     * 判断是否有item 在左右滑动
     */
    private fun isAnyItemOpen(): Boolean {
        // Counts as open only when the manager's list is non-empty and its first entry is not
        // negative.
        val data = mItemManger!!.getOpenItems()
        return !data.isEmpty() && data[0] > -1
    }

    /**
     * Receives comment button events: onCommentBtClick only for orders whose comment_id is not
     * positive, and onCommentBtLongClick for rows bound with the active comment button.
     */
    interface OnCommentBtClickLisener {

        fun onCommentBtClick(position: Int)

        fun onCommentBtLongClick(position: Int)
    }
}
