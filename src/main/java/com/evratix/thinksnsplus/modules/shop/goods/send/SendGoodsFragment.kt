/*
 * Collects a new or edited goods listing and passes it on to the detail page. initView builds the
 * photo grid and option list, binds an edited GoodsBean when one is passed, adds the empty add
 * cell and applies the goods type; initData loads the categories and VIP config from the
 * presenter. selectedPhotos is shared with SendGoodsPhotoAdapter, which also gets this fragment;
 * the list holds up to nine pictures with one trailing placeholder, or a single video. "Next" asks
 * the presenter to check the merchant's info; on success buildSendData fills sendGoodsData from
 * the fields and EditGoodsDetailActivity opens. When that page returns OK, the result is passed up
 * and this screen closes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.image_list.toImageListPopBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.fragment_send_goods.*

/**
 * 发布商品: photos (up to nine, or one video with its cover), title, category, brand, price or
 * points, options with stock and extra price, the goods' attributes and the buying limits. "Next"
 * checks the merchant's info, then the detail page publishes.
 */
class SendGoodsFragment : TSFragment<SendGoodsContract.Presenter>(), SendGoodsContract.View, PhotoSelectorImpl.IPhotoBackListener {

    var photoSelector: PhotoSelectorImpl? = null

    /**
     * The next picked picture is the video's cover.
     */
    var replacingCover = false

    // One object is kept for the whole screen. buildSendData mutates it in place, so goodsId,
    // type, category_id and the net images set earlier are kept.
    var sendGoodsData = SendGoodsDataBean()

    // An entry with neither imgUrl nor url is the add placeholder. Picked local media set imgUrl,
    // and media already on the server (set in bindEditGoods) set url.
    val selectedPhotos = ArrayList<ImageBean>()

    var photoAdapter: SendGoodsPhotoAdapter? = null

    // A single video makes the whole list video-only, so no placeholder is added and no more
    // pictures can be picked.
    val isVideoSelected: Boolean
        get() = selectedPhotos.any { it.isVideo }

    private val categories = ArrayList<GoodsCategoriesBean>()
    private val options = ArrayList<GoodsOptionBean>()
    private var brand: BrandBean? = null
    private var vipConfigBean: VipConfigBean? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_send_goods

    override fun setCenterTitle(): String = getString(R.string.send_goods)

    override fun setRightTitle(): String = getString(R.string.send_goods_next)

    override fun setUseSatusbar(): Boolean = false

    override fun initView(rootView: View) {
        photoSelector = PhotoSelectorImpl(this, this, 0)
        photoAdapter = SendGoodsPhotoAdapter(DeviceUtils.getScreenWidth(requireContext()), this, requireContext(), selectedPhotos)
        rv_photos.layoutManager = GridLayoutManager(context, 4)
        rv_photos.adapter = photoAdapter
        rv_goods_options.layoutManager = LinearLayoutManager(context)
        rv_goods_options.adapter = GoodsOptionAdapter(requireContext(), options)
        tv_type_member.setOnClickListener { chooseType(SendGoodsDataBean.GOODS_TYPE_MEMBER) }
        tv_type_score.setOnClickListener { chooseType(SendGoodsDataBean.GOODS_TYPE_SCORE) }
        tv_goods_category.setOnClickListener { chooseCategory() }
        tv_goods_brand.setOnClickListener { GoodsBrandListActivity.start(mActivity, brand, REQUEST_CODE_BRAND) }
        bt_add_option.setOnClickListener { addOption() }
        // Binding comes before the placeholder check and chooseType, so the edited media and type
        // are the ones counted and shown.
        arguments?.getParcelable<GoodsBean>(SendGoodsActivity.BUNDLE_EDIT_GOODS_BEAN_DATA)?.let { bindEditGoods(it) }
        if (checkHasEmptyPhoto()) {
            invokeAddPlaceHolder()
        }
        // Also tells the option adapter whether extras are shown as points.
        chooseType(sendGoodsData.type)
        goods_infos.showEditMode(arguments?.getParcelable(SendGoodsActivity.BUNDLE_EDIT_GOODS_BEAN_DATA))
    }

    override fun initData() {
        mPresenter.getGoodsCategory()
        mPresenter.checkVipConfig()
    }

    /**
     * Editing: the goods' fields, and its media (already on the server) in the photos.
     */
    private fun bindEditGoods(goods: GoodsBean) {
        sendGoodsData.goodsId = goods.id
        // A null type counts as member goods.
        sendGoodsData.type = goods.type ?: SendGoodsDataBean.GOODS_TYPE_MEMBER
        sendGoodsData.category_id = goods.category_id
        sendGoodsData.netPhotos = ArrayList(goods.photos ?: emptyList())
        brand = goods.brand
        tv_goods_brand.text = brand?.name ?: ""
        et_goods_title.setText(goods.title)
        et_goods_top_text.setText(goods.top_text)
        // Points goods show their score as an integer; other goods show the price through
        // fen2yuan, and freight is shown the same way.
        et_goods_price.setText(if (SendGoodsDataBean.GOODS_TYPE_SCORE == goods.type) goods.score.toString() else ConvertUtils.fen2yuan(goods.price))
        et_goods_freight.setText(ConvertUtils.fen2yuan(goods.freight.toLong()))
        goods.sku?.let { options.addAll(it) }
        et_order_min_qty.setText(goods.order_min_qty.toString())
        et_order_max_qty.setText(goods.order_max_qty.toString())
        et_buy_limit_days.setText(goods.buy_limit_days.toString())
        et_buy_limit_qty.setText(goods.buy_limit_qty.toString())
        et_buying_read.setText(goods.buying_read)
        sendGoodsData.bottom_text = goods.bottom_text
        sendGoodsData.netContentImages = goods.content_images
        // Video media keep the video url plus the image as cover; other media keep the image url.
        // Both go into url, so they count as filled cells.
        goods.photos?.forEach { media ->
            selectedPhotos.add(ImageBean().apply {
                if (media.video != null) {
                    isVideo = true
                    url = media.video.url
                    cover = media.image?.url
                } else {
                    url = media.image?.url
                }
            })
        }
    }

    private fun chooseType(type: String) {
        sendGoodsData.type = type
        tv_type_member.isSelected = SendGoodsDataBean.GOODS_TYPE_MEMBER == type
        tv_type_score.isSelected = SendGoodsDataBean.GOODS_TYPE_SCORE == type
        et_goods_price.hint = getString(if (SendGoodsDataBean.GOODS_TYPE_SCORE == type) R.string.send_goods_score_hint else R.string.send_goods_price_hint)
        (rv_goods_options.adapter as GoodsOptionAdapter).scoreGoods = SendGoodsDataBean.GOODS_TYPE_SCORE == type
        rv_goods_options.adapter?.notifyDataSetChanged()
    }

    private fun chooseCategory() {
        // Does nothing until updateGoodsCategories has supplied the list.
        if (categories.isEmpty()) {
            return
        }
        XPopup.Builder(requireContext()).asBottomList(getString(R.string.send_goods_category), categories.map { it.name }.toTypedArray()) { position, text ->
            sendGoodsData.category_id = categories[position].id.toInt()
            tv_goods_category.text = text
        }.show()
    }

    /**
     * An option of its name, stock and extra price (yuan, or points for points goods).
     */
    private fun addOption() {
        val name = et_option_name.text.toString().trim()
        if (name.isEmpty()) {
            return
        }
        // Unparsable text becomes 0. Points goods truncate to whole points, so 12.7 becomes 12;
        // other goods go through yuan2fen.
        val extra = et_option_extra.text.toString().toFloatOrNull() ?: 0f
        options.add(GoodsOptionBean().apply {
            this.name = name
            // A blank or non-numeric inventory becomes 0.
            inventory = intOf(et_option_inventory)
            this.extra = if (SendGoodsDataBean.GOODS_TYPE_SCORE == sendGoodsData.type) extra.toInt() else ConvertUtils.yuan2fen(extra).toInt()
        })
        // The inputs are cleared so the next option starts empty.
        et_option_name.setText("")
        et_option_inventory.setText("")
        et_option_extra.setText("")
        rv_goods_options.adapter?.notifyDataSetChanged()
    }

    private fun intOf(editText: EditText): Int = editText.text.toString().trim().toIntOrNull() ?: 0

    /**
     * "Next": the merchant's info is checked first.
     */
    override fun setRightClick() {
        mPresenter.checkMerchantInfo(true)
    }

    override fun checkMerchantSuccess(data: MerchantInfoCheckBean, checkAll: Boolean) {
        // Without merchant info, only an error shows. With info and checkAll false, nothing
        // happens here.
        if (!data.has_info) {
            showSnackErrorMessage(getString(R.string.send_goods_need_merchant_info))
        } else if (checkAll) {
            EditGoodsDetailActivity.startForResult(mActivity, buildSendData(), ArrayList(selectedPhotos), REQUEST_CODE_DETAIL)
        }
    }

    // Fills the shared sendGoodsData and returns that same object.
    private fun buildSendData(): SendGoodsDataBean = sendGoodsData.apply {
        title = et_goods_title.text.toString().trim()
        top_text = et_goods_top_text.text.toString().trim()
        brand_id = brand?.id
        val price = et_goods_price.text.toString().toFloatOrNull() ?: 0f
        // Exactly one of price and score carries the typed value, and the other is zeroed. Typing
        // 25 for points goods gives score 25 and price 0.
        if (SendGoodsDataBean.GOODS_TYPE_SCORE == type) {
            score = price.toInt()
            this.price = 0
        } else {
            this.price = ConvertUtils.yuan2fen(price).toInt()
            score = 0
        }
        freight = ConvertUtils.yuan2fen(et_goods_freight.text.toString().toFloatOrNull() ?: 0f).toInt()
        // A copy, so options added afterwards don't change what was sent.
        sku = ArrayList(this@SendGoodsFragment.options)
        order_min_qty = intOf(et_order_min_qty)
        order_max_qty = intOf(et_order_max_qty)
        buy_limit_days = intOf(et_buy_limit_days)
        buy_limit_qty = intOf(et_buy_limit_qty)
        buying_read = et_buying_read.text.toString().trim()
        data = goods_infos.getEditGoodInfos()
    }

    override fun getVipConfigSuccess(data: VipConfigBean) {
        vipConfigBean = data
    }

    override fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {
        categories.clear()
        categories.addAll(data)
        // When editing, the category label is filled in once the list arrives and holds the saved
        // id.
        categories.firstOrNull { it.id.toInt() == sendGoodsData.category_id }?.let { tv_goods_category.text = it.name }
    }

    /**
     * A picture can still be added: fewer than nine, and no video.
     */
    fun checkHasEmptyPhoto(): Boolean = !isVideoSelected && selectedPhotos.none { it.imgUrl == null && it.url == null } && selectedPhotos.size < MAX_PHOTOS

    /**
     * The last cell is the "add" cell.
     */
    fun invokeAddPlaceHolder() {
        // A bean with no imgUrl or url, appended last, is what the other methods treat as the
        // placeholder.
        selectedPhotos.add(ImageBean())
    }

    fun openPhotoSelectorStatic() {
        // The static marker lets onActivityResult forward the picker's result only when this page
        // asked for it.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName
        replacingCover = false
        // The limit is nine minus the filled entries, so with 4 filled, up to 5 more may be
        // picked.
        photoSelector?.getPhotoListFromSelector(MAX_PHOTOS - selectedPhotos.count { it.imgUrl != null || it.url != null }, null)
    }

    /**
     * Pictures, or (with none chosen yet) a video.
     */
    fun showMediaPickerStatic() {
        // Once anything is filled, only pictures are offered, so a video can't be mixed with
        // pictures.
        if (selectedPhotos.any { it.imgUrl != null || it.url != null }) {
            openPhotoSelectorStatic()
            return
        }
        XPopup.Builder(requireContext()).asBottomList(null, arrayOf(getString(R.string.send_goods_pick_photo), getString(R.string.send_goods_pick_video))) { position, _ ->
            if (position == 0) openPhotoSelectorStatic() else VideoSelectActivity.launchWithReload(mActivity, true)
        }.show()
    }

    fun onPhotoItemClick(imageBean: ImageBean, position: Int) {
        // Placeholders are dropped before showing. Since the placeholder is always last, the
        // clicked position still matches a filled entry.
        val shown = selectedPhotos.filter { it.imgUrl != null || it.url != null }.mapNotNull { it.toImageListPopBean() }
        TSShowImageListPop.showLargeImageList(requireContext(), shown, null, position)
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // In cover mode, the first picked picture becomes the video's cover and the list size
        // stays the same.
        if (replacingCover) {
            replacingCover = false
            selectedPhotos.firstOrNull { it.isVideo }?.cover = photoList.firstOrNull()?.imgUrl
        } else {
            // The placeholder is removed, picks are added up to the limit, and the placeholder
            // comes back only if there is room. With 7 filled and 3 picked, take keeps 2, giving 9
            // and no placeholder.
            selectedPhotos.removeAll { it.imgUrl == null && it.url == null }
            selectedPhotos.addAll(photoList.take(MAX_PHOTOS - selectedPhotos.size))
            if (checkHasEmptyPhoto()) {
                invokeAddPlaceHolder()
            }
        }
        photoAdapter?.notifyDataSetChanged()
    }

    override fun getPhotoFailure(errorMsg: String?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME == SendGoodsFragment::class.java.simpleName) {
            photoSelector?.onActivityResult(requestCode, resultCode, data)
        }
        // The picker was already served above, so only OK results with data reach the cases below.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_BRAND -> {
                brand = data.getParcelableExtra(GoodsBrandListActivity.BRAND_DATA_KEY)
                tv_goods_brand.text = brand?.name ?: ""
            }
            // The video replaces every entry, the placeholder included, and no placeholder is
            // added back.
            REQUEST_CODE_VIDEO -> data.getParcelableExtra<SendDynamicDataBean>("send_dynamic_data")?.videoInfo?.let { video ->
                selectedPhotos.clear()
                selectedPhotos.add(ImageBean().apply {
                    isVideo = true
                    imgUrl = video.path
                })
                photoAdapter?.notifyDataSetChanged()
            }
            // The detail page's result goes up unchanged, and this screen closes.
            REQUEST_CODE_DETAIL -> {
                mActivity.setResult(Activity.RESULT_OK, data)
                mActivity.finish()
            }
        }
    }

    companion object {
        private const val MAX_PHOTOS = 9

        /**
         * The goods' order limits as one line after {@code prefix} (the least quantity of an order,
         * the quantity a buyer may buy in a period), or "" when it has none.
         */
        fun buildGoodsLimitTip(context: Context, minQty: Int, limitDays: Int, limitQty: Int, prefix: String): String {
            val parts = ArrayList<String>()
            // A minimum of 1 adds nothing. The period part needs both days and quantity above 0.
            // With min 2, 7 days and quantity 3, the result is the prefix plus two parts joined by
            // "，".
            if (minQty > 1) {
                parts.add(context.getString(R.string.goods_limit_min_qty_format, minQty))
            }
            if (limitDays > 0 && limitQty > 0) {
                parts.add(context.getString(R.string.goods_limit_days_qty_format, limitDays, limitQty))
            }
            return if (parts.isEmpty()) "" else prefix + parts.joinToString("，")
        }
        private const val REQUEST_CODE_BRAND = 1201
        private const val REQUEST_CODE_DETAIL = 1202

        /**
         * The video chooser answers on the reload request code.
         */
        private const val REQUEST_CODE_VIDEO = 9999

        fun newInstance(bundle: Bundle?): SendGoodsFragment {
            val fragment = SendGoodsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
