/*
 * Shows a circle dynamic feed with a header area on top, and routes taps in that header to other
 * screens. Header data enters through updateCircleHeaderData, which calls the inherited handling
 * first and then bindHeaderData; that method fills a CircleDynamicHeaderViewBean and rebuilds the
 * header views in the list wrapper. Taps inside the headers come back through the
 * DynamicHomePageItemClickListener methods, which open activities, toggle likes or open share
 * dialogs. initView must run before header data is bound, because bindHeaderData dereferences
 * cardHeader with !! when the circle id is 0.
 */
package com.evratix.thinksnsplus.modules.home.circle_main.dynamic

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ToastUtils
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.GoodsInsertBean
import com.evratix.thinksnsplus.data.beans.CircleDynamicHeaderViewBean
import com.evratix.thinksnsplus.data.beans.CircleHomePageBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.RecommendHotDynamicBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean
import com.evratix.thinksnsplus.data.beans.qz.HotAQBean
import com.evratix.thinksnsplus.data.beans.qz.LongCollect
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity
import com.evratix.thinksnsplus.modules.activities.mine.MineActivitiesContainerActivity
import com.evratix.thinksnsplus.modules.circle.main.CircleActivity
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.home.circle_main.CircleMainFragment
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicHomePageItemClickListener
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListActivity
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListActivity
import com.evratix.thinksnsplus.modules.qa.main.QAMainActivity
import com.evratix.thinksnsplus.modules.rank.user.UserRankActivity
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeWebActivity
import com.evratix.thinksnsplus.modules.users.container.UsersActivity
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUserActivity
import com.evratix.thinksnsplus.utils.event.TransClickType
import com.evratix.thinksnsplus.utils.isVisible

class CircleCommendFragment : DynamicFragment(), DynamicHomePageItemClickListener {

    /**
     * Rebuilt on every bind that shows the header, and kept so the else branch of bindHeaderData
     * can remove its view later.
     */
    private var mainHeader: CircleMainHeader? = null
    /**
     * Created once in initView and reused; each bind only refreshes its data.
     */
    private var cardHeader: CircleMainCardHeader? = null

    /**
     * Flips the like state locally and redraws the card header before handleDigg runs, so the UI
     * updates without waiting on a response.
     */
    private fun toggleDigg(topBean: DynamicDetailBean) {
        val feedFrom = topBean.feed_from
        // Beans whose feed_from is -1000, or that have a null or zero id, are left unchanged and
        // nothing is sent.
        if (feedFrom == -1000 || topBean.id == null || topBean.id == 0L) {
            return
        }

        topBean.isHas_digg = !topBean.isHas_digg
        // The count follows the new state; for example, 5 likes with isHas_digg false becomes true
        // and 6.
        topBean.feed_digg_count = if (topBean.isHas_digg) {
            topBean.feed_digg_count + 1
        } else {
            topBean.feed_digg_count - 1
        }
        updateCardHeader(topBean)

        handleDigg(topBean)
    }

    /**
     * Picks the owner or non-owner share dialog; -1 is passed as the position argument in both
     * cases.
     */
    private fun shareTopBean(topBean: DynamicDetailBean, imageView: ImageView) {
        var bitmap: Bitmap? = null
        // A failed drawable conversion is swallowed, so bitmap stays null and the dialog still
        // opens without an image.
        try {
            bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(context, imageView.drawable, R.mipmap.img_default)
        } catch (e: Exception) {
        }
        // The owner dialog is chosen only when someone is logged in and the bean's user_id matches
        // the current user id.
        if (AppApplication.getmCurrentLoginAuth() != null && topBean.user_id == AppApplication.getMyUserIdWithdefault()) {
            showMineShareDialog(topBean, -1, topBean.isHas_collect, bitmap)
        } else {
            showOtherShareDialog(topBean, -1, topBean.isHas_collect, bitmap)
        }
    }

    private fun updateCardHeader(topBean: DynamicDetailBean) {
        cardHeader?.showTopBean(topBean)
    }
    /**
     * Does nothing for null goods; otherwise it opens the goods web page with the load URL and the
     * goods id as separate bundle extras.
     */
    private fun openGoodsWeb(goods: GoodsInsertBean?) {
        if (goods != null) {
            // Stops here when the presenter's tourist check returns true.
            if (mPresenter.handleTouristControl()) {
                return
            }
            val intent = Intent(requireContext(), GoodsHomeWebActivity::class.java)
            val bundle = Bundle()
            val url = "https://mall.example/#/pages/goods_details/index?sysHeight="

            bundle.putString("bundle_load_url", url)
            bundle.putString("goods_id", goods.goods_id.toString()) // 添加商品ID到Bundle

            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


    /**
     * Merges the presenter's header pieces into one bean and replaces the header views in the list
     * wrapper.
     */
    private fun bindHeaderData(
        themes: List<QATopicListBean>?,
        feeds: List<RecommendHotDynamicBean>?,
        adverts: List<RealAdvertListBean>?,
        fourDataBean: List<FourDataBean>?,
        topBean: DynamicDetailBean?,
        longCollect: LongCollect?,
        hotAQBeanList: MutableList<HotAQBean>?
    ) {
        // A null circle id, which happens only when arguments are absent, is treated as 0.
        val circleHeaderBean = CircleDynamicHeaderViewBean(getCircleId() ?: 0L)

        // Only a circle id of 0 or less gets themes, feeds, top bean, collection, shortcut and hot
        // Q&A data; a positive id gets the banner alone.
        if (circleHeaderBean.circleId <= 0L) {
            circleHeaderBean.themes = themes
            circleHeaderBean.feeds = feeds
            circleHeaderBean.topBean = topBean
            circleHeaderBean.longCollect = longCollect
            circleHeaderBean.fourDataBean = fourDataBean
            circleHeaderBean.hotAQBean = hotAQBeanList

        }
        circleHeaderBean.banner = adverts

        if (circleHeaderBean.visibleHeader()) {
            // All header views are cleared first, so repeated binds replace the headers instead of
            // stacking duplicates.
            mHeaderAndFooterWrapper.removeAllHeaderView()
            mainHeader = CircleMainHeader(mActivity, getCircleId(), this)
            mainHeader?.setHeaderInfo(circleHeaderBean)
            mHeaderAndFooterWrapper.addHeaderView(mainHeader!!.getView())
            // The card header is added only when the id is exactly 0. Bundle.getLong returns 0 for
            // a missing key, so newInstance() without a circle id ends up here.
            if (getCircleId() != null
                && getCircleId() == 0L) {
                cardHeader?.bindHeader(circleHeaderBean)
                mHeaderAndFooterWrapper.addHeaderView(cardHeader!!.headerView)
            }
            mHeaderAndFooterWrapper.notifyDataSetChanged()
        } else {
            // When the header should be hidden, only the main header view is removed, and the list
            // is notified only if it was actually present.
            if (mainHeader != null) {
                val headerViewPosition = mHeaderAndFooterWrapper.removeHeaderView(mainHeader!!.getView())
                if (headerViewPosition > -1) {
                    mHeaderAndFooterWrapper.notifyItemRemoved(headerViewPosition)
                    mHeaderAndFooterWrapper.notifyItemRangeChanged(headerViewPosition, mHeaderAndFooterWrapper.itemCount)
                }
            }
        }
    }

    override fun allCollectClick() {
        ToastUtils.showShort("长文合集全部")
    }

    /**
     * Opens the advert's image link with its title; a null advert is ignored.
     */
    override fun bannerClick(advertListBean: RealAdvertListBean?) {
        if (advertListBean != null) {
            RealAdvertListBean.handleAdervtClick(
                mActivity,
                advertListBean.advertFormat.image.link,
                advertListBean.title
            )
        }
    }

    override fun isCircleDynamic(): Boolean {
        return "circle" == dynamicType
    }

    override fun getCircleId(): Long? {
        // Bundle.getLong returns 0L when the key is missing, so this is null only when there are
        // no arguments.
        return arguments?.getLong("bundle_circle_id")
    }

    override fun goodsClick(goods: ArrayList<GoodsInsertBean>?) {
        ToastUtils.showShort("霸榜数据点击，插入的商品")

        // Only the first goods item is used; a null or empty list passes null, which openGoodsWeb
        // ignores.
        val hotDynamicBean = goods?.firstOrNull()
        openGoodsWeb(hotDynamicBean)

    }

    /**
     * Runs the inherited hide first and then the onLoadingHidden hook.
     */
    override fun hideLoading() {
        super.hideLoading()
        onLoadingHidden()
    }

    override fun hotDynamicItemClick(hotDynamic: RecommendHotDynamicBean?) {
        if (hotDynamic != null) {
            val feedId = hotDynamic.feed_id
            DynamicDetailActivity.start(mActivity,feedId)
        }
    }

    override fun hotTopicItemClick(topic: QATopicListBean?) {
        if (topic != null) {
            QATopicDetailActivity.start(mActivity, topic);
        }
    }

    override fun hotTopicLookAllClick() {
        val intent = Intent(context, QATopicListActivity::class.java)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
    }


    override fun initView(rootView: View?) {
        super.initView(rootView)
        CircleMainFragment.bindPublishButton(this, rootView)
        cardHeader = CircleMainCardHeader(mActivity, this, mActivity)

    }

    /**
     * Routes a shortcut tap by substring match on its address; the first matching branch wins.
     */
    override fun jgqClick(fourDataBean: FourDataBean?) {
        // 金刚区点击

        if (fourDataBean != null) {
            // The order matters: "topic-list" is tested before the broader "qa", so an address
            // containing both opens the circle screen.
            if (fourDataBean.address.contains("topic-list")) {
                startActivity(Intent(activity, CircleActivity::class.java));
            } else if (fourDataBean.address.contains("qa")) {
                startActivity(Intent(activity, QAMainActivity::class.java));
            } else if (fourDataBean.address.contains("theme-list")) {
                val intent2 = Intent(getContext(), QATopicListActivity::class.java);
                startActivity(intent2);
            } else if (fourDataBean.address.contains("event-list")) {//活动
                val toActivities = Intent(getContext(), ActivitiesActivity::class.java);
                startActivity(toActivities);
            } else if (fourDataBean.address.contains("rank-list")) {
                val toDynamicList = Intent(mActivity, UserRankActivity::class.java);

                startActivity(toDynamicList);
            } else if (fourDataBean.address.contains("invite-user")) {
                val toInvited = Intent(getContext(), InvitedUserActivity::class.java);
                startActivity(toInvited);
            } else if (fourDataBean.address.contains("video-list")) {
                DynamicVideoListActivity.start(requireContext());//视频列表
            } else if (fourDataBean.address.contains("user-list")) {
                startActivity(Intent(activity, UsersActivity::class.java));// 跳转到用户列表页面

            } else if (fourDataBean.address.contains("knowledge-list")) {
                MineActivitiesContainerActivity.start(mActivity)
            }
            else {
                RealAdvertListBean.handleAdervtClick(
                    mActivity,
                    fourDataBean.address,
                    fourDataBean.name
                )
            }


            Log.e("test", "," + ": 168: " + "金刚区点击");
        }
    }

    override fun longCollectItemClick(collect: LongCollect.CollectBean?) {
        if (collect != null) {
            ToastUtils.showShort("长文合集---item：" + collect.name)
        }
    }

    override fun onEmptyState() {

    }

    /**
     * A positive dy hides the send buttons; a dy of 0 or less shows them. The visibility is
     * written only when it actually changes.
     */
    override fun onMRvListScroll(dx: Int, dy: Int) {
        if (dy > 0) {
            if (requireView().findViewById<View>(R.id.ll_send_btns).isVisible) {
                requireView().findViewById<LinearLayout>(R.id.ll_send_btns).visibility = View.GONE
            }
        } else {
            if (!requireView().findViewById<View>(R.id.ll_send_btns).isVisible) {
                requireView().findViewById<LinearLayout>(R.id.ll_send_btns).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Runs the inherited show first and then the onLoadingShown hook.
     */
    override fun showLoading() {
        super.showLoading()
        onLoadingShown()

    }

    /**
     * Stores the selected tab type in the shared TransClickType instance, then asks the presenter
     * for page 1 of that tab.
     */
    override fun tabSelectResult(type: String) {
        TransClickType.getInstance().selectType = type
        mPresenter.getTabSelectData(type, 1);
    }

    /**
     * Handles the "detail", "like", "share" and "comment" types; any other type is ignored.
     */
    override fun topClickType(type: String, topBean: DynamicDetailBean, imageView: ImageView?) {
        when(type){
            "detail" -> {
                Log.e("test","点击了霸榜item：" + topBean.id);
                openDynamicDetail(topBean,false);
            }
            "like" -> {
                Log.e("test","点击了点赞");
                toggleDigg(topBean)
            }

            "share" -> {
                Log.e("test","点击了分享");
                // Sharing needs the image view for the bitmap, so a null view skips the share.
                if(imageView != null){
                    shareTopBean(topBean, imageView);
                }
            }
            "comment" -> {
                Log.e("test","点击了评论");
                onMoreCommentClick(null, topBean);
            }

        }
    }

    override fun topClickTypeWithPosition(
        type: String,
        topBean: DynamicDetailBean,
        imageView: ImageView?,
        position: Int
    ) {
    }

    /**
     * Inherited handling runs before the header is rebuilt; a null circleHomePageBean passes null
     * themes and feeds.
     */
    override fun updateCircleHeaderData(
        circleHomePageBean: CircleHomePageBean?,
        banners: MutableList<RealAdvertListBean>?,
        fourDataBean: MutableList<FourDataBean>?,
        topBean: DynamicDetailBean?,
        longCollect: LongCollect?,
        topIcBeanList: MutableList<DynamicDetailBean>?,
        hotAQBeanList: MutableList<HotAQBean>?
    ) {
        super.updateCircleHeaderData(
            circleHomePageBean,
            banners,
            fourDataBean,
            topBean,
            longCollect,
            topIcBeanList,
            hotAQBeanList
        )

        bindHeaderData(
            circleHomePageBean?.themes,
            circleHomePageBean?.feeds,
            banners,
            fourDataBean,
            topBean,
            longCollect,
            hotAQBeanList
        )
    }
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_circle_main_dynamic_list
    }
    /**
     * Load-more is turned off, so the list shows only what refresh and tab selection load.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }
    companion object {
        /**
         * 创建对应的fragment
         *
         * @param circleId 圈子id
         */
        fun newInstance(
            circleId: Long? = null,
        ): CircleCommendFragment {
            // Always sets the "circle" type and enables refresh; the circle id is stored only when
            // one is given.
            val fragment = CircleCommendFragment()
            val bundle = Bundle()
            bundle.putString("dynamic_type", "circle")
            if (circleId != null) {
                bundle.putLong("bundle_circle_id", circleId)
            }
            bundle.putBoolean("bundle_isenable_refersh", true)
            fragment.arguments = bundle
            return fragment
        }
    }

}
