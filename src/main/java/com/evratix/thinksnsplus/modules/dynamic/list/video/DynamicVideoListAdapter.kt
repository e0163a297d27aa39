/*
 * Draws one card of a video feed and handles its taps. The full convert fits the cover to half the
 * screen width minus spacing, with its height capped at 4:3. It shows a "from" label for the first
 * source found (QA topic, QA, circle, commodity, knowledge, info, event) and sets up throttled
 * click streams. The payload convert only rebinds the like click when REFRESH_LIKE is present.
 * Like taps reach updateLike only when a listener was set through setOnLikeClickListener;
 * updateLike redraws the counter and icon, then calls that listener.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.IITSListView
import com.evratix.common.utils.ColorPhrase
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.IItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

open class DynamicVideoListAdapter : IItemViewDelegate<DynamicDetailBean> {
  interface OnLikeClickLisenler {
    fun onLikeClicked(view: ImageView, position: Int, data: DynamicDetailBean)
  }

  /**
   * While this is null, like taps do nothing, because onLikeClick and onLikeRefreshClick both
   * check it before updateLike.
   */
  private var likeClickListener: OnLikeClickLisenler? = null

  override fun convert(holder: ViewHolder, dynamicBean: DynamicDetailBean, lastT: DynamicDetailBean?, position: Int, itemCounts: Int) {
    // Item width example: a 1080 px screen with 20 px spacing gives (1080 - 60) / 2 = 510 px.
    val itemWidth = (DeviceUtils.getScreenWidth(holder.convertView.context) - holder.convertView.context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3) / 2
    // A zero cover dimension falls back to 400x300, which also keeps the division below from
    // dividing by zero.
    var videoWidth: Int = if (dynamicBean.video.cover.dimension.width == 0) 400 else dynamicBean.video.cover.dimension.width
    var videoHeight: Int = if (dynamicBean.video.cover.dimension.height == 0) 300 else dynamicBean.video.cover.dimension.height
    // Scales the height to the item width using integer math; a 1920x1080 cover at width 510 gives
    // 1080 * 510 / 1920 = 286.
    videoHeight = videoHeight * itemWidth / videoWidth
    videoWidth = itemWidth
    val ivTagHead = holder.getImageViwe(R.id.iv_tag_head)
    val scale = videoHeight.toFloat() / videoWidth.toFloat()
    // A cover taller than 4:3 is clipped to width * 4 / 3 (510 gives 680) and center-cropped. Any
    // other cover is stretched to the computed box with FIT_XY.
    if (scale > 4.0 / 3) {
      videoHeight = videoWidth * 4 / 3
      ivTagHead.scaleType = ImageView.ScaleType.CENTER_CROP
    } else {
      ivTagHead.scaleType = ImageView.ScaleType.FIT_XY
    }
    holder.getView<View>(R.id.ll_flex_video_item_container).layoutParams.width = videoWidth
    ivTagHead.layoutParams.width = videoWidth
    ivTagHead.layoutParams.height = videoHeight
    ivTagHead.requestLayout()
    // Branch order sets the priority: the first source present wins. The click handler below
    // checks in the same order, so the label and the screen it opens match.
    when {
      dynamicBean.getQATopicListBean() != null -> {
        holder.setVisible(R.id.tv_video_from, View.VISIBLE)
        holder.setText(R.id.tv_video_from, formatFromText(holder, dynamicBean.getqATopicListBean().title))
      }
      dynamicBean.qaBean != null          -> {
        holder.setVisible(R.id.tv_video_from, View.VISIBLE)
        holder.setText(R.id.tv_video_from, formatFromText(holder, dynamicBean.qaBean.title))
      }
      dynamicBean.topics != null && dynamicBean.topics.isNotEmpty() -> {
        holder.setVisible(R.id.tv_video_from, View.VISIBLE)
        holder.setText(R.id.tv_video_from, formatFromText(holder, (dynamicBean.topics[0] as CircleListBean).name))
      }
      ("mall_commodities" == dynamicBean.repostable_type) and (dynamicBean.commodity != null) -> {
        holder.setVisible(R.id.tv_video_from, View.VISIBLE)
        holder.setText(R.id.tv_video_from, formatFromText(holder, dynamicBean.commodity.title))
      }
      ("knowledge" == dynamicBean.repostable_type) and (dynamicBean.knowledge != null) -> {
        holder.setVisible(R.id.tv_video_from, View.VISIBLE)
        holder.setText(R.id.tv_video_from, formatFromText(holder, dynamicBean.knowledge.title))
      }

      ("infos" == dynamicBean.repostable_type) and (dynamicBean.infoBean != null) -> {
        holder.setVisible(R.id.tv_video_from, View.VISIBLE)
        holder.setText(R.id.tv_video_from, formatFromText(holder, dynamicBean.infoBean.title))
      }

      ("events" == dynamicBean.repostable_type) and (dynamicBean.activitiesBean != null) -> {
        holder.setVisible(R.id.tv_video_from, View.VISIBLE)
        holder.setText(R.id.tv_video_from, formatFromText(holder, dynamicBean.activitiesBean.title))
      }

      else                                -> holder.setVisible(R.id.tv_video_from, View.GONE)
    }
    // The safe call plus != false hides the description when friendlyContent is either null or
    // empty.
    if (dynamicBean.friendlyContent?.isEmpty() != false) {
      holder.setVisible(R.id.tv_video_des, View.GONE)
    } else {
      holder.setVisible(R.id.tv_video_des, View.VISIBLE)
    }
    holder.setText(R.id.tv_video_des, dynamicBean.friendlyContent)
    ImageUtils.loadCircleUserHeadPic(dynamicBean.userInfoBean, holder.getView<ImageView>(R.id.iv_user_head))
    holder.setText(R.id.tv_user_name, dynamicBean.userInfoBean.name)
    // A like count of zero shows the digg_emty_str text instead of a number.
    holder.setText(R.id.tv_video_like_num, if (dynamicBean.feed_digg_count == 0) holder.convertView.resources.getString(R.string.digg_emty_str) else ConvertUtils.numberConvert(dynamicBean.feed_digg_count.toLong()))
    holder.setTextColor(R.id.tv_video_like_num, ContextCompat.getColor(holder.convertView.context, if (dynamicBean.has_digg) R.color.feed_liked else R.color.normal_for_disable_button_text))
    holder.getView<ImageView>(R.id.iv_video_like).setImageResource(if (dynamicBean.isHas_digg)R.mipmap.ico_momentslist_zan_on else R.mipmap.ico_momentslist_zan_gray)
    // The resize URL and Glide's override both use the capped box, so the loaded image matches the
    // view's size.
    val url = ImageUtils.getImageResizeUrl(dynamicBean.video.cover, videoWidth, videoHeight, 100)
    Glide.with(holder.convertView.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).override(videoWidth, videoHeight).placeholder(R.mipmap.img_bg_video_loading).error(R.mipmap.img_bg_video_loading).into(ivTagHead)
    // 点赞
    RxView.clicks(holder.getView(R.id.ll_flex_video_like)).throttleFirst(1500, TimeUnit.MILLISECONDS)
            .subscribe({ onLikeClick(dynamicBean, position, holder) }, { onLikeError(it) })
    // 点击头像和用户名
    bindUserClick(holder.getView(R.id.iv_user_head), dynamicBean)
    // The like, avatar and name clicks use throttleFirst, so only the first tap in each 1.5 s or 1
    // s window is handled.
    bindUserClick(holder.getView(R.id.tv_user_name), dynamicBean)
    // 点击qa  动态topic
    RxView.clicks(holder.getView(R.id.tv_video_from)).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
              // Follows the same order as the label branches above; when no source is present, a
              // tap does nothing.
              when {
                                dynamicBean.getQATopicListBean() != null -> QATopicDetailActivity.start(holder.convertView.context, dynamicBean.getQATopicListBean())
                                dynamicBean.qaBean != null -> QADetailActivity.start(holder.convertView.context, dynamicBean.qaBean.id)
                                // Opens the circle using only the first topic's id, cast to
                                // CircleListBean just as the label does.
                                dynamicBean.topics != null && !dynamicBean.topics.isEmpty() -> CircleDetailActivity.start((dynamicBean.topics[0] as CircleListBean).id.toLong())
                                ("mall_commodities" == dynamicBean.repostable_type) and (dynamicBean.commodity != null) -> GoodsDetailActivity.startWithPushId(holder.convertView.context,dynamicBean.commodity)
                                ("knowledge" == dynamicBean.repostable_type) and (dynamicBean.knowledge != null ) -> KownledgeDetailActivity.start(holder.convertView.context,dynamicBean.knowledge!! )
                                ("infos" == dynamicBean.repostable_type) and (dynamicBean.infoBean != null) -> InfoDetailActivity.startInfoDetailWithPush(holder.convertView.context,dynamicBean.infoBean)
                                ("events" == dynamicBean.repostable_type) and (dynamicBean.activitiesBean != null) -> ActivitiesDetailActivity.start(holder.convertView.context,dynamicBean.activitiesBean )
                                else -> {
                  //不做处理
                }
              }
            }, { (it as java.lang.Throwable).printStackTrace() })
  }

  /**
   * Accepts every item at every position.
   */
  override fun isForViewType(item: DynamicDetailBean?, position: Int): Boolean = true


  /**
   * Partial rebind: with no payloads it falls back to the full convert. With REFRESH_LIKE it only
   * rebinds the like click to onLikeRefreshClick and leaves the rest of the card as drawn. A
   * NullPointerException from either path is caught and printed.
   */
  override fun convert(holder: ViewHolder, dynamicBean: DynamicDetailBean, lastT: DynamicDetailBean?, position: Int, itemCounts: Int, payloads: List<Any>) {
    try {
      if (payloads.isEmpty()) {
        convert(holder, dynamicBean, lastT, position, itemCounts)
        return
      }
      // Payloads other than REFRESH_LIKE leave the card unchanged.
      if (payloads.contains(IITSListView.REFRESH_LIKE)) {
        RxView.clicks(holder.getView(R.id.ll_flex_video_like)).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe({ onLikeRefreshClick(dynamicBean, position, holder) }, { onLikeRefreshError(it) })
      }
    } catch (ignore: NullPointerException) {
      ignore.printStackTrace()
    }
  }

  fun setOnLikeClickListener(l: OnLikeClickLisenler) {
    likeClickListener = l
  }

  override fun getItemViewLayoutId(): Int = R.layout.item_flex_video_list

  /**
   * Makes the same listener check as onLikeClick, so both tap paths reach updateLike only when a
   * listener is set.
   */
  private fun onLikeRefreshClick(dynamicBean: DynamicDetailBean, position: Int, holder: ViewHolder) {
    if (likeClickListener != null) {
      updateLike(dynamicBean, position, holder)
    }
  }

  private fun onLikeRefreshError(it: Throwable) {
    (it as java.lang.Throwable).printStackTrace()
  }

  /**
   * Open hook: when it returns true, updateLike returns before touching the views or calling the
   * listener.
   */
  open fun isLikeLocked(): Boolean = false

  /**
   * Works from the bean's current has_digg without changing the bean. A liked item shows count - 1
   * and the grey icon; an unliked one shows count + 1 and the liked icon. The listener then
   * receives the bean as it was before the tap.
   */
  private fun updateLike(data: DynamicDetailBean?, position: Int, viewHolder: ViewHolder) {
    if (isLikeLocked()) return
    // 动态不存在不允许点赞
    if (data?.id == null || data.id == 0L) return
    // 如果点击了喜欢
    val ivLikeHead = viewHolder.getView<ImageView>(R.id.iv_video_like)
    if (data.has_digg) {
      // For example, a liked count of 1 shows digg_emty_str, and a liked count of 5 shows 4.
      viewHolder.setText(R.id.tv_video_like_num, if (data.feed_digg_count - 1 == 0) viewHolder.convertView.resources.getString(R.string.digg_emty_str) else ConvertUtils.numberConvert((data.feed_digg_count - 1).toLong()))
    } else {
      viewHolder.setText(R.id.tv_video_like_num, ConvertUtils.numberConvert((data.feed_digg_count + 1).toLong()))
    }
    ivLikeHead.setImageResource(if (data.has_digg)R.mipmap.ico_momentslist_zan_gray else R.mipmap.ico_momentslist_zan_on)
    viewHolder.setTextColor(R.id.tv_video_like_num, ContextCompat.getColor(viewHolder.convertView.context, if (data.has_digg) R.color.normal_for_disable_button_text else R.color.feed_liked))
    likeClickListener?.onLikeClicked(ivLikeHead, position, data)
  }

  /**
   * Opens the poster's personal center on taps, at most one per second.
   */
  private fun bindUserClick(view: View, data: DynamicDetailBean) {
    RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({ openUserCenter(view, data) }, { onAvatarClickError(it) })
  }

  private fun openUserCenter(view: View, data: DynamicDetailBean) {
    PersonalCenterFragment.start(view.context, data.userInfoBean)
  }

  private fun onAvatarClickError(it: Throwable) {
    (it as java.lang.Throwable).printStackTrace()
  }

  private fun onLikeClick(dynamicBean: DynamicDetailBean, position: Int, holder: ViewHolder) {
    if (likeClickListener != null) {
      updateLike(dynamicBean, position, holder)
    }
  }

  private fun onLikeError(it: Throwable) {
    (it as java.lang.Throwable).printStackTrace()
  }

  /**
   * Builds the from text plus " <name>" for ColorPhrase: the part inside the <> separators is
   * colored themeColor and the rest colorW3.
   */
  fun formatFromText(holder: ViewHolder, fromName: String): CharSequence =
          ColorPhrase.from(holder.convertView.context.getString(R.string.from) + " <" + fromName + ">")
                  .withSeparator("<>")
                  .innerColor(ContextCompat.getColor(holder.convertView.context, R.color.themeColor))
                  .outerColor(ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                  .format()

}
