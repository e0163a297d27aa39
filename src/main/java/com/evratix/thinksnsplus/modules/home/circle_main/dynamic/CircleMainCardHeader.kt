/*
 * Builds the header above a circle's dynamic list and fills it from one
 * CircleDynamicHeaderViewBean: rows of hot Q&A topic chips, a four-column grid, a goods banner, a
 * pinned post card with its counts and actions, and four sort tabs. bindHeader is the entry point
 * and runs the other binders in a fixed order, ending with initTabClicks, which assigns the four
 * lateinit tab views. updateTabColors therefore works only after bindHeader has run once. Taps
 * either go to the optional listener or start a detail screen directly. Every tap stream passes
 * through throttleFirst, so repeated taps within one second are dropped.
 */
package com.evratix.thinksnsplus.modules.home.circle_main.dynamic

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.baseproject.widget.imageview.RoundImageView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.GoodsInsertBean
import com.evratix.thinksnsplus.data.beans.CircleDynamicHeaderViewBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.qz.HotAQBean
import com.evratix.thinksnsplus.data.beans.qz.adapter.JGQAdapter
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicHomePageItemClickListener
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.EllipsizeTextView
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.VerticalImageSpan
import com.evratix.thinksnsplus.widget.IconTextView
import com.evratix.thinksnsplus.widget.LoopLinearLayout
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop
import com.zzhoujay.richtext.RichText
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * 圈子主页动态列表的头部视图：热门问答、商品、置顶动态以及分类标签。
 */
class CircleMainCardHeader(
        private val context: Context,
        private val listener: DynamicHomePageItemClickListener? = null,
        private val act: Activity
) : TSRichTextEditor.OnTopicAndAtListener {

    /**
     * Inflated with no parent, so the layout root gets no layout params from its XML. The init
     * block sets them instead.
     */
    val headerView: View = LayoutInflater.from(context).inflate(R.layout.recommendhead_layout, null)

    /**
     * The four tab TextViews are assigned only in initTabClicks. Reading any of them before
     * bindHeader has run throws UninitializedPropertyAccessException.
     */
    lateinit var commentTexT: TextView

    /**
     * Tab for the "follow" type, given black text by updateTabColors when that type is selected.
     */
    lateinit var folloeTexT: TextView

    /**
     * Tab for the "essence" type.
     */
    lateinit var bestTexT: TextView

    /**
     * Tab for the "new_status" type.
     */
    lateinit var newPushTexT: TextView

    init {
        // Makes the header span the full width and wrap its content height. It uses
        // ConstraintLayout params because the header has no parent to supply them.
        headerView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Binds every section of the header, in this order: visibility, the hot-topic link, hot asks,
     * goods, pinned post, grid, then tabs. Calling it again re-inflates the chips and the grid
     * adapter, and attaches the click streams again.
     */
    fun bindHeader(circleDynamicHeaderViewBean: CircleDynamicHeaderViewBean) {
        val cardHeader = headerView
        // The avatar size is fixed at 50dp before bindTopBean loads the image into it.
        cardHeader.findViewById<UserAvatarView>(R.id.userHead).setAvatarSize(SizeUtils.dp2px(50f))
        cardHeader.findViewById<RecyclerView>(R.id.fourrecycle).visibility =
                if (circleDynamicHeaderViewBean.visibleCardHeader()) View.VISIBLE else View.GONE
        // The post card bbCL and the comment area plCl are both driven by the same visibleTopBean
        // flag, so they appear and disappear together.
        cardHeader.findViewById<ConstraintLayout>(R.id.bbCL).visibility =
                if (circleDynamicHeaderViewBean.visibleTopBean()) View.VISIBLE else View.GONE
        cardHeader.findViewById<ConstraintLayout>(R.id.plCl).visibility =
                if (circleDynamicHeaderViewBean.visibleTopBean()) View.VISIBLE else View.GONE
        // These three sections are hidden on every bind, whatever the bean holds.
        cardHeader.findViewById<ConstraintLayout>(R.id.jfCl).visibility = View.GONE
        cardHeader.findViewById<ConstraintLayout>(R.id.localCl).visibility = View.GONE
        cardHeader.findViewById<ConstraintLayout>(R.id.topPicCl).visibility = View.GONE

        // The empty error handler means an error in the click stream ends it without a crash.
        RxView.clicks(cardHeader.findViewById<TextView>(R.id.hotLookMore)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                { listener?.hotTopicLookAllClick() },
                {}
        )
        // The cast does not copy the list. addHotAsks pads this same list with extra HotAQBean
        // entries, so the header bean's list grows by up to two items per bind.
        @Suppress("UNCHECKED_CAST")
        addHotAsks(circleDynamicHeaderViewBean.hotAQBean as MutableList<HotAQBean>?)
        // Goods come from the pinned post. When topBean is null this passes null, and bindGoods
        // then hides the goods block.
        bindGoods(circleDynamicHeaderViewBean.topBean?.goods)
        // A null topBean returns before any view is touched, so the card keeps whatever an earlier
        // bind put there.
        bindTopBean(circleDynamicHeaderViewBean.topBean)
        val fourRecyclerView = cardHeader.findViewById<RecyclerView>(R.id.fourrecycle)
        // The grid uses four columns. The adapter gets a mutable copy, or an empty list when
        // fourDataBean is null, so the adapter never holds null.
        fourRecyclerView.layoutManager = GridLayoutManager(fourRecyclerView.context, 4)
        fourRecyclerView.adapter = JGQAdapter(
                fourRecyclerView.context,
                circleDynamicHeaderViewBean.fourDataBean?.toMutableList() ?: mutableListOf(),
                itemClick = { fourDataBean -> listener?.jgqClick(fourDataBean) }
        )
        // This must stay after the other binds. It is the call that assigns the lateinit tab
        // fields used by updateTabColors.
        initTabClicks()
    }

    /**
     * Rebinds only the pinned post card. Hot asks, goods and the grid are left as they are, even
     * if topBean carries different goods.
     */
    fun showTopBean(topBean: DynamicDetailBean) {
        bindTopBean(topBean)
    }

    /**
     * Lays the topics out in at most three rows of rowsize slots, where rowsize = ceil(size / 3).
     * The list is first padded to rowsize * 3 entries, so the index j * rowsize + i stays in
     * range. Example: 7 items give 3 rows of 3, the list is padded to 9, and row j reads indices
     * 3j to 3j+2. Example: 2 items give 2 rows of 1, the list is padded to 3, and only indices 0
     * and 1 are read.
     */
    private fun addHotAsks(lisBean: MutableList<HotAQBean>?) {
        // A null or empty list returns before askCl is cleared, so chips from an earlier bind stay
        // on screen.
        if (lisBean == null || lisBean.size <= 0 || lisBean.isEmpty()) {
            return
        }

        // rows is min(size, 3). rowsize is the number of slots in each row.
        val rows = clampRowCount(lisBean.size)
        var rowsize = lisBean.size / 3
        if (lisBean.size % 3 > 0) {
            rowsize++
        }
        // addSize is 0, 1 or 2: the gap up to the next multiple of three.
        val addSize = rowsize * 3 - lisBean.size
        if (addSize > 0) {
            for (i in 0 until addSize) {
                val addbeam = HotAQBean(false)
                lisBean.add(addbeam)
            }
        }
        // Clears the old rows so that repeated binds do not stack chips.
        headerView.findViewById<LoopLinearLayout>(R.id.askCl).removeAllViews()
        if (rows <= 0) return
        for (j in 0 until rows) {
            val linearLayout = LayoutInflater.from(context).inflate(R.layout.ask_layout_row, null) as LinearLayout
            val llorout = linearLayout.findViewById<LinearLayout>(R.id.rootLayout)
            if (rowsize > 0) {
                for (i in 0 until rowsize) {
                    val bean = lisBean[j * rowsize + i]
                    // Entries whose isSHow is false take a slot but add no view, so that row ends
                    // up shorter.
                    if (!bean.isSHow) {
                        continue
                    }
                    // Entries with task points use the larger chip, which shows the point count
                    // and its description. All other entries use the plain chip with an optional
                    // hot or burst tag.
                    if (bean.task_points > 0) {
                        val rowView = LayoutInflater.from(context).inflate(R.layout.ask_layout_last, null)
                        val tvSystemMsgUnreadCount = rowView.findViewById<TextView>(R.id.tv_system_msg_unread_count)
                        val hottab1 = rowView.findViewById<TextView>(R.id.hottab1)
                        val hottab2 = rowView.findViewById<TextView>(R.id.hottab2)
                        val layoutAskBg = rowView.findViewById<ConstraintLayout>(R.id.cl_ask_bg)
                        // A non-empty top_at marks a pinned topic: white text on the red
                        // background, otherwise color5 on the normal background. In this chip the
                        // background goes on the outer cl_ask_bg. In the plain chip it goes on the
                        // text itself.
                        if (TextUtils.isEmpty(bean.top_at)) {
                            hottab1.setTextColor(context.resources.getColor(R.color.color5))
                            layoutAskBg.setBackgroundResource(R.drawable.bg_home_hot_tab)
                        } else {
                            hottab1.setTextColor(context.resources.getColor(R.color.white))
                            layoutAskBg.setBackgroundResource(R.drawable.bg_home_hot_red_tab)
                        }
                        tvSystemMsgUnreadCount.text = bean.task_points.toString()
                        // The title is shown wrapped in '#' marks.
                        hottab1.text = "#" + bean.title + "#"
                        hottab2.text = bean.task_points_description
                        rowView.setOnClickListener {
                            // Each chip opens the Q&A topic detail, passing the bean id as a
                            // string.
                            QATopicDetailActivity.startQATopicDetail(context, bean.id.toString())
                        }
                        llorout.addView(rowView)
                    } else {
                        val rowView = LayoutInflater.from(context).inflate(R.layout.item_hot_view, null)
                        val hottab1 = rowView.findViewById<TextView>(R.id.hottab1)
                        val tagImageview = rowView.findViewById<ImageView>(R.id.hotShowTag)
                        hottab1.text = "#" + bean.title + "#"
                        // The tag icon shows only when exactly one of burst_at and hoted_at is
                        // set, loading the matching icon. With both or neither set it is
                        // INVISIBLE, which keeps its space so chip widths stay even.
                        if (TextUtils.isEmpty(bean.burst_at) && TextUtils.isEmpty(bean.hoted_at)) {
                            tagImageview.visibility = View.INVISIBLE
                        } else if (!TextUtils.isEmpty(bean.burst_at) && TextUtils.isEmpty(bean.hoted_at)) {
                            tagImageview.visibility = View.VISIBLE
                            Glide.with(context).load(bean.burst_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(tagImageview)
                        } else if (TextUtils.isEmpty(bean.burst_at) && !TextUtils.isEmpty(bean.hoted_at)) {
                            tagImageview.visibility = View.VISIBLE
                            Glide.with(context).load(bean.hoted_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(tagImageview)
                        } else {
                            tagImageview.visibility = View.INVISIBLE
                        }
                        if (TextUtils.isEmpty(bean.top_at)) {
                            hottab1.setTextColor(context.resources.getColor(R.color.color5))
                            hottab1.setBackgroundResource(R.drawable.bg_home_hot_tab)
                        } else {
                            hottab1.setTextColor(context.resources.getColor(R.color.white))
                            hottab1.setBackgroundResource(R.drawable.bg_home_hot_red_tab)
                        }
                        rowView.setOnClickListener {
                            QATopicDetailActivity.startQATopicDetail(context, bean.id.toString())
                        }
                        llorout.addView(rowView)
                    }
                }
            }
            // Only the rootLayout found inside the inflated row is added to askCl.
            headerView.findViewById<LoopLinearLayout>(R.id.askCl).addView(llorout)
        }
    }

    /**
     * 按标题长度折行：每行累计字数达到 25 后换到新的一行。
     */
    private fun addHotAsksByLength(lisBean: List<HotAQBean>) {
        // Rows are split by an estimated character count rather than a fixed number per row.
        headerView.findViewById<LoopLinearLayout>(R.id.askCl).removeAllViews()
        val lastIndex = lisBean.size - 1
        // lineLength doubles as the loop flag: 0 starts a new row and -1 ends the outer loop.
        var lineLength = 0
        var index = 0
        while (lineLength >= 0) {
            val linearLayout = LayoutInflater.from(context).inflate(R.layout.ask_layout_row, null) as LinearLayout
            val llorout = linearLayout.findViewById<LinearLayout>(R.id.rootLayout)
            // The limit is checked before a chip is added, so one row can run past 25. Hidden
            // entries still use up an index but add no length.
            while (lineLength < 25 && index <= lastIndex) {
                val bean = lisBean[index]
                if (bean.isSHow) {
                    if (bean.task_points > 0) {
                        // The estimate is the title plus its two '#' marks, plus the points
                        // description for point chips.
                        lineLength += bean.title.length + 2 + bean.task_points_description.length
                        val rowView = LayoutInflater.from(context).inflate(R.layout.ask_layout_last, null)
                        val tvSystemMsgUnreadCount = rowView.findViewById<TextView>(R.id.tv_system_msg_unread_count)
                        val hottab1 = rowView.findViewById<TextView>(R.id.hottab1)
                        val hottab2 = rowView.findViewById<TextView>(R.id.hottab2)
                        val layoutAskBg = rowView.findViewById<ConstraintLayout>(R.id.cl_ask_bg)
                        if (TextUtils.isEmpty(bean.top_at)) {
                            hottab1.setTextColor(context.resources.getColor(R.color.color5))
                            layoutAskBg.setBackgroundResource(R.drawable.bg_home_hot_tab)
                        } else {
                            hottab1.setTextColor(context.resources.getColor(R.color.white))
                            layoutAskBg.setBackgroundResource(R.drawable.bg_home_hot_red_tab)
                        }
                        tvSystemMsgUnreadCount.text = bean.task_points.toString()
                        hottab1.text = "#" + bean.title + "#"
                        hottab2.text = bean.task_points_description
                        rowView.setOnClickListener {
                            QATopicDetailActivity.startQATopicDetail(context, bean.id.toString())
                        }
                        llorout.addView(rowView)
                    } else {
                        lineLength += bean.title.length + 2
                        val rowView = LayoutInflater.from(context).inflate(R.layout.item_hot_view, null)
                        val hottab1 = rowView.findViewById<TextView>(R.id.hottab1)
                        val tagImageview = rowView.findViewById<ImageView>(R.id.hotShowTag)
                        hottab1.text = "#" + bean.title + "#"
                        if (TextUtils.isEmpty(bean.burst_at) && TextUtils.isEmpty(bean.hoted_at)) {
                            tagImageview.visibility = View.INVISIBLE
                        } else if (!TextUtils.isEmpty(bean.burst_at) && TextUtils.isEmpty(bean.hoted_at)) {
                            tagImageview.visibility = View.VISIBLE
                            Glide.with(context).load(bean.burst_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(tagImageview)
                        } else if (TextUtils.isEmpty(bean.burst_at) && !TextUtils.isEmpty(bean.hoted_at)) {
                            tagImageview.visibility = View.VISIBLE
                            Glide.with(context).load(bean.hoted_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(tagImageview)
                        } else {
                            tagImageview.visibility = View.INVISIBLE
                        }
                        if (TextUtils.isEmpty(bean.top_at)) {
                            hottab1.setTextColor(context.resources.getColor(R.color.color5))
                            hottab1.setBackgroundResource(R.drawable.bg_home_hot_tab)
                        } else {
                            hottab1.setTextColor(context.resources.getColor(R.color.white))
                            hottab1.setBackgroundResource(R.drawable.bg_home_hot_red_tab)
                        }
                        rowView.setOnClickListener {
                            QATopicDetailActivity.startQATopicDetail(context, bean.id.toString())
                        }
                        llorout.addView(rowView)
                    }
                }
                index++
            }
            // Example: six visible titles of 8 characters count 10 each. Row one takes three chips
            // (10, 20, 30) and index becomes 3, which is below lastIndex 5, so a new row starts.
            // Row two takes three more, and index 6 ends the loop. An empty list still adds one
            // empty row, because lastIndex is -1.
            lineLength = if (index >= lastIndex) -1 else 0
            headerView.findViewById<LoopLinearLayout>(R.id.askCl).addView(linearLayout)
        }
    }

    /**
     * 先放显示的条目再放隐藏的条目，各自按标题长度降序分布到三行。
     */
    private fun addHotAsksSorted(lisBean: List<HotAQBean>) {
        headerView.findViewById<LoopLinearLayout>(R.id.askCl).removeAllViews()
        // filterByShow returns new lists, so the sorts below do not reorder the caller's list.
        val shownList = filterByShow(true, lisBean)
        val hiddenList = filterByShow(false, lisBean)
        // Longest titles go first, so the widest chips fill the top of each row.
        Collections.sort(shownList) { o1, o2 -> o2.title.length.compareTo(o1.title.length) }
        Collections.sort(hiddenList) { o1, o2 -> o2.title.length.compareTo(o1.title.length) }
        val firstRow = LayoutInflater.from(context).inflate(R.layout.ask_layout_row, null) as LinearLayout
        val secondRow = LayoutInflater.from(context).inflate(R.layout.ask_layout_row, null) as LinearLayout
        val thirdRow = LayoutInflater.from(context).inflate(R.layout.ask_layout_row, null) as LinearLayout
        // The shown entries fill the three rows first. The hidden pass then reuses the same three
        // rows, whose child counts already include the shown chips.
        fillRows(shownList, firstRow, secondRow, thirdRow)
        fillRows(hiddenList, firstRow, secondRow, thirdRow)
        headerView.findViewById<LoopLinearLayout>(R.id.askCl).addView(firstRow)
        headerView.findViewById<LoopLinearLayout>(R.id.askCl).addView(secondRow)
        headerView.findViewById<LoopLinearLayout>(R.id.askCl).addView(thirdRow)
    }

    /**
     * Spreads dataList over the three given rows, about ceil(size / 3) per row. Only entries with
     * isSHow true produce a chip.
     */
    private fun fillRows(
            dataList: List<HotAQBean>,
            linearLayout1: LinearLayout,
            linearLayout2: LinearLayout,
            linearLayout3: LinearLayout
    ) {
        val size = dataList.size
        // Example: 7 entries give perRow = ceil(7 / 3) = 3. An empty list gives 0, and the loop
        // does not run.
        val perRow = Math.ceil(size.toDouble() / 3).toInt()
        var currentRow = linearLayout1
        var rowIndex = 0
        for (i in 0 until size) {
            // The switch checks the child count of the row view itself. Once rowIndex passes 2
            // there is no further row, so every remaining entry is added to the third row.
            if (currentRow.childCount >= perRow) {
                rowIndex++
                if (rowIndex == 1) {
                    currentRow = linearLayout2
                } else if (rowIndex == 2) {
                    currentRow = linearLayout3
                }
            }
            // Chips go into the rootLayout found in the current row.
            val llorout = currentRow.findViewById<LinearLayout>(R.id.rootLayout)
            val bean = dataList[i]
            if (bean.isSHow) {
                if (bean.task_points > 0) {
                    val rowView = LayoutInflater.from(context).inflate(R.layout.ask_layout_last, null)
                    val tvSystemMsgUnreadCount = rowView.findViewById<TextView>(R.id.tv_system_msg_unread_count)
                    val hottab1 = rowView.findViewById<TextView>(R.id.hottab1)
                    val hottab2 = rowView.findViewById<TextView>(R.id.hottab2)
                    val layoutAskBg = rowView.findViewById<ConstraintLayout>(R.id.cl_ask_bg)
                    if (TextUtils.isEmpty(bean.top_at)) {
                        hottab1.setTextColor(context.resources.getColor(R.color.color5))
                        layoutAskBg.setBackgroundResource(R.drawable.bg_home_hot_tab)
                    } else {
                        hottab1.setTextColor(context.resources.getColor(R.color.white))
                        layoutAskBg.setBackgroundResource(R.drawable.bg_home_hot_red_tab)
                    }
                    tvSystemMsgUnreadCount.text = bean.task_points.toString()
                    hottab1.text = "#" + bean.title + "#"
                    hottab2.text = bean.task_points_description
                    rowView.setOnClickListener {
                        QATopicDetailActivity.startQATopicDetail(context, bean.id.toString())
                    }
                    llorout.addView(rowView)
                } else {
                    val rowView = LayoutInflater.from(context).inflate(R.layout.item_hot_view, null)
                    val hottab1 = rowView.findViewById<TextView>(R.id.hottab1)
                    val tagImageview = rowView.findViewById<ImageView>(R.id.hotShowTag)
                    hottab1.text = "#" + bean.title + "#"
                    if (TextUtils.isEmpty(bean.burst_at) && TextUtils.isEmpty(bean.hoted_at)) {
                        tagImageview.visibility = View.INVISIBLE
                    } else if (!TextUtils.isEmpty(bean.burst_at) && TextUtils.isEmpty(bean.hoted_at)) {
                        tagImageview.visibility = View.VISIBLE
                        Glide.with(context).load(bean.burst_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(tagImageview)
                    } else if (TextUtils.isEmpty(bean.burst_at) && !TextUtils.isEmpty(bean.hoted_at)) {
                        tagImageview.visibility = View.VISIBLE
                        Glide.with(context).load(bean.hoted_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(tagImageview)
                    } else {
                        tagImageview.visibility = View.INVISIBLE
                    }
                    if (TextUtils.isEmpty(bean.top_at)) {
                        hottab1.setTextColor(context.resources.getColor(R.color.color5))
                        hottab1.setBackgroundResource(R.drawable.bg_home_hot_tab)
                    } else {
                        hottab1.setTextColor(context.resources.getColor(R.color.white))
                        hottab1.setBackgroundResource(R.drawable.bg_home_hot_red_tab)
                    }
                    rowView.setOnClickListener {
                        QATopicDetailActivity.startQATopicDetail(context, bean.id.toString())
                    }
                    llorout.addView(rowView)
                }
            }
        }
    }

    /**
     * Collects, in their original order, the entries whose isSHow equals the flag. It always
     * returns a new list, empty when nothing matches.
     */
    private fun filterByShow(isShowDesc: Boolean, lisBean: List<HotAQBean>): MutableList<HotAQBean> {
        val list = ArrayList<HotAQBean>()
        for (bean in lisBean) {
            if (bean.isSHow == isShowDesc) {
                list.add(bean)
            }
        }
        return list
    }

    /**
     * Caps the row count at three. Example: 0 gives 0, 2 gives 2, 5 gives 3.
     */
    private fun clampRowCount(size: Int): Int {
        return if (size >= 3) {
            3
        } else {
            size
        }
    }

    /**
     * Fills the pinned post card: author, picture, counts, hot comment, body text, title, circle
     * link, location and time, certification, and the click actions. A null bean leaves the card
     * untouched.
     */
    private fun bindTopBean(topBean: DynamicDetailBean?) {
        if (topBean == null) {
            return
        }
        val cardHeader = headerView
        ImageUtils.loadUserHead(topBean.userInfoBean, cardHeader.findViewById<UserAvatarView>(R.id.userHead), false, 0, 0, 0, false)
        // The picture is shown with 5dp rounded corners only when top_pic exists. Otherwise its
        // space collapses.
        if (topBean.top_pic != null) {
            cardHeader.findViewById<ImageView>(R.id.showImg).visibility = View.VISIBLE
            ImageUtils.loadRoundImageDefault(cardHeader.findViewById<ImageView>(R.id.showImg), topBean.top_pic.url, SizeUtils.dp2px(5f))
        } else {
            cardHeader.findViewById<ImageView>(R.id.showImg).visibility = View.GONE
        }
        cardHeader.findViewById<TextView>(R.id.userName).text = topBean.userInfoBean.name
        // userAlise shows the description when one exists, and is cleared otherwise.
        if (topBean.userInfoBean.verified != null && topBean.userInfoBean.verified.description != null) {
            cardHeader.findViewById<TextView>(R.id.userAlise).text = topBean.userInfoBean.verified.description
        } else {
            cardHeader.findViewById<TextView>(R.id.userAlise).text = ""
        }
        // With zero comments the placeholder "评" is shown instead of a number. Other counts are
        // formatted by ConvertUtils.numberConvert.
        cardHeader.findViewById<TextView>(R.id.commentTex).text =
                if (topBean.feed_comment_count == 0L) "评" else ConvertUtils.numberConvert(topBean.feed_comment_count)
        cardHeader.findViewById<TextView>(R.id.like).text = topBean.feed_digg_count.toString()
        // The like icon follows isHas_digg, while the like count is shown unformatted.
        val likeDrawable = if (topBean.isHas_digg) R.mipmap.home_like else R.mipmap.unlike_home
        cardHeader.findViewById<TextView>(R.id.like).setCompoundDrawablesRelativeWithIntrinsicBounds(likeDrawable, 0, 0, 0)

        // The hot comment block shows only when hot_comment exists. A missing commenter, avatar or
        // name falls back to an empty string rather than null.
        if (topBean.hot_comment != null) {
            cardHeader.findViewById<ConstraintLayout>(R.id.showplCL).visibility = View.VISIBLE
            ImageUtils.loadRoundImageDefault(cardHeader.findViewById<FilterImageView>(R.id.plHead), topBean.hot_comment.commentUserNoDB?.avatar?.url.orEmpty(), SizeUtils.dp2px(5f))
            cardHeader.findViewById<TextView>(R.id.plName).text = topBean.hot_comment.commentUserNoDB?.name.orEmpty()
            cardHeader.findViewById<TextView>(R.id.plContain).text = topBean.hot_comment.comment_content
        } else {
            cardHeader.findViewById<ConstraintLayout>(R.id.showplCL).visibility = View.GONE
        }

        // Structured content is rebuilt as one string with spans. Without a title, two spaces are
        // put in front so the first one can carry the home_bb icon. Every span start taken from
        // str is therefore shifted by offset = 2. Example: str "hi @bob" becomes "  hi @bob", and
        // "@bob", found at 3 in str, is spanned from 5 to 9.
        if (topBean.feed_content_array != null) {
            val str: String = topBean.getFeedContentArrayTotalStr()
            val isNoTitle = topBean.title == null || topBean.title.isEmpty()
            val offset = if (isNoTitle) 2 else 0
            val spannable = SpannableString(if (isNoTitle) "  $str" else str)

            if (isNoTitle) {
                val drawable = context.resources.getDrawable(R.mipmap.home_bb)
                // Drawable bounds must be set before the image span can measure and draw it.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                spannable.setSpan(VerticalImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            topBean.feed_content_array.forEach { array ->
                if ("AT" == array.type || "TOPIC" == array.type) {
                    // indexOf finds the first match only, so a value that appears twice gets its
                    // span on the first occurrence.
                    val start = str.indexOf(array.value) + offset
                    spannable.setSpan(ForegroundColorSpan(Color.RED), start, start + array.value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // AT items open a personal center with the id as a Long. TOPIC
                                    // items open the Q&A topic detail. Both go through the same
                                    // methods the editor listener interface uses.
                                    if ("AT" == array.type) {
                                        onUserClick(array.id.toLong())
                                    } else {
                                        onTopicClick(array.id)
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = ds.linkColor
                                    ds.isUnderlineText = false
                                }
                            },
                            start,
                            start + array.value.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if ("IMG" != array.type && "VIDEO" != array.type) {
                    val start = str.indexOf(array.value) + offset
                    spannable.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    listener?.topClickType("detail", topBean, null)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#FF232832")
                                    ds.isUnderlineText = false
                                }
                            },
                            start,
                            start + array.value.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Without a title the two leading spaces make the spannable non-empty, so bbContain
            // stays visible even when the content string is empty.
            val hasDescription = !TextUtils.isEmpty(spannable)
            cardHeader.findViewById<EllipsizeTextView>(R.id.bbContain).visibility = if (hasDescription) View.VISIBLE else View.GONE
            if (hasDescription) {
                cardHeader.findViewById<EllipsizeTextView>(R.id.bbContain).text = spannable
                // LinkMovementMethod is what passes taps on the text to the ClickableSpans.
                // Without it the AT, TOPIC and detail spans would not react.
                cardHeader.findViewById<EllipsizeTextView>(R.id.bbContain).movementMethod = LinkMovementMethod.getInstance()
                cardHeader.findViewById<EllipsizeTextView>(R.id.bbContain).setReadAllClickListener {
                    listener?.topClickType("detail", topBean, null)
                }
            }
        } else {
            // Without structured content the body falls back to friendlyContent rendered by
            // RichText. A tap anywhere on the text opens the detail.
            val friendlyContent: String = topBean.friendlyContent
            val hasDescription = !TextUtils.isEmpty(friendlyContent)
            cardHeader.findViewById<EllipsizeTextView>(R.id.bbContain).visibility = if (hasDescription) View.VISIBLE else View.GONE
            if (hasDescription) {
                RichText.from(friendlyContent).into(cardHeader.findViewById<EllipsizeTextView>(R.id.bbContain))
                cardHeader.findViewById<EllipsizeTextView>(R.id.bbContain).setOnClickListener {
                    listener?.topClickType("detail", topBean, null)
                }
            }
        }

        // This is the same empty-title test as isNoTitle, so the card shows either the title row
        // or the inline icon, never both.
        val titleIsEmpty = topBean.title == null || topBean.title.isEmpty()
        if (titleIsEmpty) {
            cardHeader.findViewById<ImageView>(R.id.bbImg).visibility = View.GONE
            cardHeader.findViewById<TextView>(R.id.bbTitle).visibility = View.GONE
        } else {
            cardHeader.findViewById<ImageView>(R.id.bbImg).visibility = View.VISIBLE
            cardHeader.findViewById<TextView>(R.id.bbTitle).visibility = View.VISIBLE
            cardHeader.findViewById<TextView>(R.id.bbTitle).text = topBean.title
        }

        val llContainer = cardHeader.findViewById<View>(R.id.ll_circle_container)
        val ivTagHead = cardHeader.findViewById<RoundImageView>(R.id.iv_tag_head)
        val tvCircleName = cardHeader.findViewById<TextView>(R.id.tv_circle_name)
        // Only the first topic is shown. A tap on its name or its head image opens that circle's
        // detail.
        val hasCircleTopics = topBean.topics != null && !topBean.topics.isEmpty()
        if (hasCircleTopics) {
            llContainer.visibility = View.VISIBLE
            ivTagHead.setImageResource(R.mipmap.ico_link_circle)
            tvCircleName.text = topBean.topics[0].name
            RxView.clicks(tvCircleName).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                    { CircleDetailActivity.startCircleDetailActivity(topBean.topics[0].id) },
                    { (it as java.lang.Throwable).printStackTrace() }
            )
            RxView.clicks(ivTagHead).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                    { CircleDetailActivity.startCircleDetailActivity(topBean.topics[0].id) },
                    { (it as java.lang.Throwable).printStackTrace() }
            )
        } else {
            llContainer.visibility = View.GONE
        }

        // The location line is the city and the friendly time of created_at, joined by " · ".
        cardHeader.findViewById<TextView>(R.id.bbLocation).text =
                topBean.city + " · " + TimeUtils.getTimeFriendlyNormal(topBean.created_at)

        val iconCertifyText = cardHeader.findViewById<IconTextView>(R.id.icon_certify_text)
        // The badge shows only for verified status 1. The slogan is set only when it is non-empty,
        // so an empty slogan leaves the previous text in place. INVISIBLE keeps the row's spacing
        // when there is no badge.
        if (topBean.userInfoBean.verified != null && topBean.userInfoBean.verified.status == 1) {
            iconCertifyText.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(topBean.userInfoBean.verified.slogan)) {
                iconCertifyText.setTextStr(topBean.userInfoBean.verified.slogan)
            }
            iconCertifyText.setIconRes(R.mipmap.ico_certification_institutions_l)
        } else {
            iconCertifyText.visibility = View.INVISIBLE
        }

        // Share also passes the picture view to the listener. The other actions pass null.
        RxView.clicks(cardHeader.findViewById<TextView>(R.id.share)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                { listener?.topClickType("share", topBean, cardHeader.findViewById<ImageView>(R.id.showImg)) },
                {}
        )
        RxView.clicks(cardHeader.findViewById<TextView>(R.id.commentTex)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                { listener?.topClickType("comment", topBean, null) },
                {}
        )
        RxView.clicks(cardHeader.findViewById<TextView>(R.id.like)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                { listener?.topClickType("like", topBean, null) },
                {}
        )
        RxView.clicks(cardHeader.findViewById<UserAvatarView>(R.id.userHead)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                {
                    // The personal center opens only for a user with a user_id other than -1.
                    if (topBean.userInfoBean != null && topBean.userInfoBean.user_id != null && topBean.userInfoBean.user_id.toInt() != -1) {
                        PersonalCenterFragment.startToPersonalCenter(context, topBean.userInfoBean)
                    }
                },
                {}
        )
        RxView.clicks(cardHeader.findViewById<ConstraintLayout>(R.id.bbCL)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                { listener?.topClickType("detail", topBean, null) },
                {}
        )
        RxView.clicks(cardHeader.findViewById<ImageView>(R.id.showImg)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                {
                    // The tap opens top_pic, so the check is on top_pic.
                    if (topBean.top_pic != null) {
                        TSShowImageListPop.showOneImage(context, topBean.top_pic.url, cardHeader.findViewById<ImageView>(R.id.showImg))
                    }
                },
                {}
        )
    }

    /**
     * Resets all four tabs to gray, then makes the one matching type black. An unknown type leaves
     * all four gray. It relies on the fields assigned by initTabClicks.
     */
    fun updateTabColors(type: String) {
        folloeTexT.setTextColor(Color.parseColor("#A6A6A6"))
        commentTexT.setTextColor(Color.parseColor("#A6A6A6"))
        newPushTexT.setTextColor(Color.parseColor("#A6A6A6"))
        bestTexT.setTextColor(Color.parseColor("#A6A6A6"))

        when (type) {
            "follow" -> folloeTexT.setTextColor(Color.parseColor("#000000"))
            "recommend" -> commentTexT.setTextColor(Color.parseColor("#000000"))
            "new_status" -> newPushTexT.setTextColor(Color.parseColor("#000000"))
            "essence" -> bestTexT.setTextColor(Color.parseColor("#000000"))
            else -> Unit
        }
    }

    /**
     * The highlight is updated before the listener hears the new type, so the tabs already reflect
     * the choice when the list reloads.
     */
    private fun selectTab(type: String) {
        updateTabColors(type)
        listener?.tabSelectResult(type)
    }

    /**
     * Looks up the four tabs and maps each to its type string: folloeTexT to "follow", commentTexT
     * to "recommend", newPushTexT to "new_status", bestTexT to "essence".
     */
    private fun initTabClicks() {
        folloeTexT = headerView.findViewById(R.id.folloeTexT)
        commentTexT = headerView.findViewById(R.id.commentTexT)
        newPushTexT = headerView.findViewById(R.id.newPushTexT)
        bestTexT = headerView.findViewById(R.id.bestTexT)
        RxView.clicks(folloeTexT).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                { selectTab("follow") },
                {}
        )
        RxView.clicks(commentTexT).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                { selectTab("recommend") },
                {}
        )
        RxView.clicks(newPushTexT).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                { selectTab("new_status") },
                {}
        )
        RxView.clicks(bestTexT).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                { selectTab("essence") },
                {}
        )
    }

    /**
     * Shows only the first goods item. A type of 1 or 2 selects the badge text and background, and
     * any other type hides the badge. A tap passes the whole list to the listener. A null or empty
     * list hides the block.
     */
    private fun bindGoods(goods: ArrayList<GoodsInsertBean>?) {
        val goodsCL = headerView.findViewById<View>(R.id.goodsCL)
        if (goods != null && goods.size > 0) {
            goodsCL.visibility = View.VISIBLE
            val bean = goods[0]
            val layoutShowgoods = headerView.findViewById<LinearLayout>(R.id.topshowgoods)
            if (1 == bean.type) {
                layoutShowgoods.visibility = View.VISIBLE
                headerView.findViewById<TextView>(R.id.buyStatus).text = "抢购中!!"
                layoutShowgoods.setBackgroundResource(R.drawable.bg_goods_top_q_bq)
            } else if (2 == bean.type) {
                layoutShowgoods.visibility = View.VISIBLE
                headerView.findViewById<TextView>(R.id.buyStatus).text = "疯狂加购"
                layoutShowgoods.setBackgroundResource(R.drawable.bg_goods_top_bq)
            } else {
                layoutShowgoods.visibility = View.GONE
            }
            val goodsImage = headerView.findViewById<FilterImageView>(R.id.goodsImg)
            // The goods image is drawn with 10dp rounded corners, twice the radius used on the
            // post card.
            ImageUtils.loadRoundImageDefault(goodsImage, bean.goods.image, SizeUtils.dp2px(10f))
            headerView.findViewById<TextView>(R.id.goodsTitle).text = bean.goods.store_name
            RxView.clicks(goodsCL).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                    { listener?.goodsClick(goods) },
                    {}
            )
        } else {
            goodsCL.visibility = View.GONE
        }
    }

    /**
     * Opens the Q&A topic detail. The TOPIC spans in the post body call this method directly.
     */
    override fun onTopicClick(topicId: String) {
        QATopicDetailActivity.startQATopicDetail(context, topicId)
    }

    /**
     * Builds a UserInfoBean holding only the user id and opens that user's personal center. The AT
     * spans call this method with the item id.
     */
    override fun onUserClick(l: Long) {
        val userInfoBean = UserInfoBean()
        userInfoBean.setUser_id(l)
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean)
    }
}
