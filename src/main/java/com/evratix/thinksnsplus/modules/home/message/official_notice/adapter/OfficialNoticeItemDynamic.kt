/*
 * Renders one row of the official notice list for notices of type "feeds". Each row shows a post's
 * author, verification badge, an optional topic or question title, its text, and either a video
 * cover or an image grid. convert fills the row and subscribes throttled click streams that open
 * the matching detail screens. Image and video taps go to the optional constructor listeners, or
 * else fall back to a click on the whole row, which opens the post's detail screen. Text that
 * holds a net-site link is styled first, and once its spans are done, linkifyContent makes those
 * links open the in-app web page.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkMetadata
import com.klinker.android.link_builder.NetUrlHandleBean
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.SkinUtils
import com.evratix.common.utils.TextViewUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity
import com.evratix.thinksnsplus.modules.dynamic.detail.longdetail.DynamicLongDetailActivity
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity
import com.evratix.thinksnsplus.utils.EllipsizeTextView
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.widget.IconTextView
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

/**
 * Both listeners are optional; when one is null, the matching tap is passed on as a click on the
 * row itself.
 */
class OfficialNoticeItemDynamic(
        private val mOnImageClickListener: DynamicListBaseItem.OnImageClickListener? = null,
        private val mOnVideoThumbClickListener: ((DynamicDetailBean) -> Unit)? = null) : OfficialNoticeItemBase() {

    /**
     * 初始化图片列表
     */
    private fun bindImages(holder: ViewHolder, dynamicBean: DynamicDetailBean) {
        val images: List<ImageBean> = dynamicBean.images
        val layout = holder.getView<LinearLayout>(R.id.image_container)
        // The container is cleared on every bind, so a recycled row never keeps views from an
        // earlier item, even when this item has no images.
        layout.removeAllViews()
        if (images.isEmpty()) {
            return
        }

        // More than three images stack rows vertically, except exactly seven, which stays
        // horizontal: 2 images are horizontal, 4 vertical, 7 horizontal, 9 vertical.
        layout.orientation = if (images.size > 3 && images.size != 7)
            LinearLayout.VERTICAL
        else
            LinearLayout.HORIZONTAL

        // The layout is looked up by name from the image count, so 5 images need image_5_view. If
        // the lookup throws, the error is logged, layoutId stays -1 and no images are shown.
        var layoutId = -1
        try {
            layoutId = UIUtils.getResourceByName("image_" + images.size + "_view",
                    "layout", layout.context)
        } catch (e: Exception) {
            LogUtils.d("find images layout error: " + e)
        }

        if (layoutId == -1) {
            return
        }
        val inflatedLayout = LayoutInflater.from(layout.context)
                .inflate(layoutId, layout, true)

        for ((i, imageBean) in images.withIndex()) {
            // The inflated layout must hold views with ids siv_0 up to siv_(n-1), one for each
            // image, in list order.
            val iv_img: FilterImageView = inflatedLayout.findViewById(UIUtils.getResourceByName("siv_$i", "id", layout.context))
            // Only a lone image is sized from the bean's own width and height; multi-image layouts
            // keep their fixed cell sizes.
            if (images.size == 1) {
                iv_img.layoutParams = LinearLayout.LayoutParams(imageBean.imageViewWidth, imageBean.imageViewHeight)
            }
            loadImage(iv_img, imageBean, images.size == 1)
            // throttleFirst drops any tap that comes within one second of the last accepted one,
            // so a double tap opens one viewer.
            RxView.clicks(iv_img)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe({
                        // The listener gets the tapped image's index i; without a listener the tap
                        // opens the post detail through the row click.
                        mOnImageClickListener?.run {
                            onImageClick(holder, dynamicBean, i)
                        } ?: holder.convertView.performClick()
                    }, { (it as java.lang.Throwable).printStackTrace() })
        }

    }

    private fun bindVideo(holder: ViewHolder, dynamicBean: DynamicDetailBean) {
        val layout = holder.getView<LinearLayout>(R.id.image_container)
        layout.removeAllViews()
        // With no video the container is left empty and nothing is inflated.
        dynamicBean.video ?: return
        LayoutInflater.from(holder.convertView.context)
                .inflate(R.layout.item_detail_one_video, layout, true)
        // The cover view is looked up from the container after item_detail_one_video is inflated
        // into it.
        val ivVideo = layout.findViewById<FilterImageView>(R.id.thumb)
        val video = dynamicBean.video
        loadVideoCover(ivVideo, video)
        RxView.clicks(ivVideo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    mOnVideoThumbClickListener?.run {
                        invoke(dynamicBean)
                    } ?: holder.convertView.performClick()
                }, { (it as java.lang.Throwable).printStackTrace() })
    }

    /**
     * 链接样式
     *
     * @param ellipsizeTextView
     * @param dynamicDetailBean
     */
    private fun linkifyContent(ellipsizeTextView: EllipsizeTextView, dynamicDetailBean: DynamicDetailBean?) {
        // Only net-site links are styled and made clickable here. Tapping one opens the web address
        // that the post's content holds in the in-app web page.
        val linkBuilder = ArrayList<Link>()
        // 其他地址跳转
        linkBuilder.add(Link(Link.DEFAULT_NET_SITE)
                .setTextColor(ContextCompat.getColor(ellipsizeTextView.context, R.color.themeColor))
                .setLinkMetadata(LinkMetadata.builder()
                        .putSerializableObj("zhiyi.common.metadata.content", NetUrlHandleBean(dynamicDetailBean?.feed_content))
                        .putSerializableObj("zhiyi.common.metadata.type", LinkMetadata.SpanType.NET_SITE)
                        .build())
                .setTextColorOfHighlightedLink(ContextCompat.getColor(ellipsizeTextView.context, R.color.general_for_hint))
                .setHighlightAlpha(.8f)
                .setOnClickListener { clickedText, metadata ->
                    openWebLink(ellipsizeTextView, clickedText, metadata)
                }.setOnLongClickListener { _, _ ->
                }
                .setUnderlined(false))
        // This runs only from onTextSpanComplete in convert, so it applies after TextViewUtils has
        // built its spans.
        ConvertUtils.stringLinkConvert(ellipsizeTextView, linkBuilder)
    }

    override fun isForViewType(item: OfficialNoticeBean?, position: Int): Boolean {
        // A null item or any other type value returns false, so this delegate renders only "feeds"
        // notices.
        return "feeds" == item?.type
    }

    override fun convert(holder: ViewHolder, t: OfficialNoticeBean, lastT: OfficialNoticeBean?, position: Int, itemCounts: Int) {
        // The base binding runs first; the lines below then override the follow button and time it
        // sets up.
        super.convert(holder, t, lastT, position, itemCounts)

        // This is the notice's dynamic and may be null; its author is its own userInfoBean, and
        // every access below is null-safe.
        val userInfoBean = t.dynamicDetailBean

        holder.setVisible(R.id.tv_follow, View.GONE) // 不显示关注按钮
                .setVisible(R.id.tv_time, View.GONE) // 不显示时间
        ImageUtils.loadUserHead(userInfoBean?.userInfoBean, holder.getView<UserAvatarView>(R.id.iv_headpic), false, 0, 0, 0, false)
        holder.setText(R.id.tv_name, userInfoBean?.userInfoBean?.name ?: "")
        val certifyView = holder.getView<IconTextView>(R.id.icon_certify_text)
        // The badge shows only when the author's verified status is 1, using the slogan (or empty
        // text) and an icon chosen by the verification type; any other status or a missing author
        // hides it.
        userInfoBean?.userInfoBean?.verified?.run {
            this.takeIf { it.status == 1 }
        }?.let {
            certifyView.setTextStr(it.slogan ?: "")
            certifyView.setIconRes(ImageUtils.getVerifyResourceIdForText(it.type))
            certifyView.visibility = View.VISIBLE
        } ?: kotlin.run {
            certifyView.visibility = View.GONE
        }
        certifyView.visibility = if (1 == userInfoBean?.userInfoBean?.verified?.status) View.VISIBLE else View.GONE
        val tv_title = holder.getTextView(R.id.tv_title)
        // A topic title wins over a question title when both are present; with neither, the text
        // is empty and the view is hidden.
        tv_title.text = when {
            userInfoBean?.qaTopicListBean != null -> tv_title.context.getString(R.string.dynamic_theme_format, userInfoBean.qaTopicListBean.title)
            userInfoBean?.qaBean != null -> tv_title.context.getString(R.string.dynamic_qa_format, userInfoBean.qaBean.title)
            else -> ""
        }
        tv_title.visibility = if (tv_title.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        RxView.clicks(tv_title)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // The tap uses the same order as the title text: topic detail first, then
                    // question detail by id. Errors are ignored.
                    when {
                        userInfoBean?.qaTopicListBean != null ->
                            QATopicDetailActivity.start(tv_title.context, userInfoBean.qaTopicListBean)
                        userInfoBean?.qaBean != null ->
                            QADetailActivity.start(tv_title.context, userInfoBean.qaBean.id)

                    }
                }, { })


        // 内容
        val tv_content = holder.getView<EllipsizeTextView>(R.id.tv_content)
        // Empty content hides the text view, but the view is still set up below, so a recycled row
        // shows no stale text.
        val content = userInfoBean?.friendlyContent ?: ""
        tv_content.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        tv_content.setReadAllClickListener {
            holder.convertView.performClick()
        }
        // Text holding a net-site marker is span-styled from startPosition (0 when absent) to its
        // end. It is cut to the line count from dynamic_list_content_show_lines, and span taps act
        // as a row tap.
        if (content.contains(Link.DEFAULT_NET_SITE)) {// 内容链接显示
            TextViewUtils.newInstance(tv_content, content)
                    .spanTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
                    .position(
                            userInfoBean?.startPosition ?: 0,
                            content.length
                    )
                    .dataPosition(holder.adapterPosition)
                    .maxLines(tv_content.resources.getInteger(R.integer.dynamic_list_content_show_lines))
                    .onSpanTextClickListener { _, _, _, _, _ -> holder.convertView.performClick() }
                    .onTextSpanComplete { linkifyContent(tv_content, userInfoBean) }.disPlayText(true).build()
        } else {// 普通文本
            // Plain text is set directly, with no span styling.
            with(tv_content) {
                text = content
            }
        }
        tv_content.setOnClickListener {
            holder.convertView.performClick()
        }

        // 动态图片
        val imagesLayout = holder.getView<LinearLayout>(R.id.image_container)
        imagesLayout.removeAllViews()
        // The container shows when there is a video or at least one image, and a video takes
        // priority over images when both exist.
        userInfoBean?.takeIf { userInfoBean.video != null || !userInfoBean.images.isNullOrEmpty() }?.apply {
            imagesLayout.visibility = View.VISIBLE
            if (userInfoBean.video != null) {
                bindVideo(holder, userInfoBean)
            } else {
                bindImages(holder, userInfoBean)
            }
        } ?: kotlin.run {
            imagesLayout.visibility = View.GONE
        }
        // The notice id t.id goes along with the tap, so the detail screen can tie the open to
        // this notice.
        RxView.clicks(holder.convertView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({ openDynamicDetail(userInfoBean, holder, position, t.id) },
                        { (it as java.lang.Throwable).printStackTrace() })
    }

    private fun openDynamicDetail(userInfoBean: DynamicDetailBean?, holder: ViewHolder, position: Int, noticeId: Long) {
        // A null dynamic makes the row tap do nothing.
        userInfoBean?.run {
            val context = holder.convertView.context
            // An is_long value of 1 opens the long-form detail screen; any other value opens the
            // normal one.
            val intent = if (is_long == 1) {
                Intent(context, DynamicLongDetailActivity::class.java)
            } else {
                Intent(context, DynamicDetailActivity::class.java)
            }
            val bundle = Bundle()
            // The detail screen receives the dynamic, its list position and the notice, which its
            // load marks read. The keys must match what the detail screens read.
            bundle.putParcelable("dynamic_detail_data", userInfoBean)
            bundle.putInt("dynamic_detail_data_position", position)
            bundle.putLong("KEY_OFFICIAL_NOTICE_ID", noticeId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    private fun openWebLink(ellipsizeTextView: EllipsizeTextView, clickedText: String, metadata: LinkMetadata) {
        // 其他链接
        val content = metadata.getSerializableObj("zhiyi.common.metadata.content") as NetUrlHandleBean
        CustomWEBActivity.startWebActivity(ellipsizeTextView.context, content.netUrl)

    }

    override fun getItemViewLayoutId(): Int {
        // This layout must contain every view id used by convert, bindImages and bindVideo,
        // including image_container.
        return R.layout.item_official_notice_dynamic
    }

}
