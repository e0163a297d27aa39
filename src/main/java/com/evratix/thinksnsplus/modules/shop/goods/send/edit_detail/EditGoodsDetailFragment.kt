/*
 * Lets the user edit the detail text of goods being sent and add content pictures, then hands
 * everything to the presenter to publish. The goods data and the goods pictures come from the
 * arguments in onCreate, so they are ready when initView fills the text field. Pictures returned
 * by the photo selector collect in contentPhotos. Both the counter and the remaining allowance
 * also count the pictures already online in netContentImages. When the presenter reports the
 * published goods through updateGoodsBean, the activity returns them as its result and closes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import kotlinx.android.synthetic.main.fragment_edit_goods_detail.*

/**
 * The goods' detail: a text and its pictures; "publish" uploads the media and publishes (or
 * updates) the goods.
 */
class EditGoodsDetailFragment : TSFragment<EditGoodsDetailContract.Presenter>(), EditGoodsDetailContract.View, PhotoSelectorImpl.IPhotoBackListener {

    // Set in onCreate, which falls back to an empty bean when there are no arguments or no such
    // key, so later reads never meet an uninitialized lateinit.
    private lateinit var sendGoodsData: SendGoodsDataBean
    // Pictures passed in from the previous screen; this page never changes them and only forwards
    // them to publishGoods.
    private val goodsImages = ArrayList<ImageBean>()
    // Local pictures picked on this page; pictures already online are counted from
    // sendGoodsData.netContentImages instead.
    private val contentPhotos = ArrayList<ImageBean>()
    private var photoSelector: PhotoSelectorImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGoodsData = arguments?.getParcelable(EditGoodsDetailActivity.BUNDLE_SEND_GOODS_DATA) ?: SendGoodsDataBean()
        arguments?.getParcelableArrayList<ImageBean>(EditGoodsDetailActivity.BUNDLE_GOODS_IMAGES)?.let { goodsImages.addAll(it) }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_edit_goods_detail

    override fun setCenterTitle(): String = getString(R.string.edit_goods_detail)

    override fun setRightTitle(): String = getString(R.string.send_goods_publish)

    override fun setUseSatusbar(): Boolean = false

    override fun initView(rootView: View) {
        // This fragment is passed as the listener, so the selector reports back through
        // getPhotoSuccess and getPhotoFailure.
        photoSelector = PhotoSelectorImpl(this, this, 0)
        et_goods_detail_text.setText(sendGoodsData.bottom_text)
        showContentPhotos()
        bt_add_content_photo.setOnClickListener {
            // The selector's page name is a static field shared by every page that uses it;
            // setting it here lets onActivityResult claim the result for this fragment.
            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = EditGoodsDetailFragment::class.java.simpleName
            // Only the free slots are requested: with 9 allowed, 3 picked here and 2 online, the
            // selector may return at most 4 more.
            photoSelector?.getPhotoListFromSelector(MAX_CONTENT_PHOTOS - contentPhotos.size - (sendGoodsData.netContentImages?.size ?: 0), null)
        }
    }

    private fun showContentPhotos() {
        // The count covers both kinds of picture, so 3 picked plus 2 online shows 5.
        tv_content_photos.text = getString(R.string.edit_goods_detail_photos_format, contentPhotos.size + (sendGoodsData.netContentImages?.size ?: 0))
    }

    override fun setRightClick() {
        // The text is trimmed and stored on the bean before publishing, so the presenter receives
        // the current edit.
        sendGoodsData.bottom_text = et_goods_detail_text.text.toString().trim()
        mPresenter.publishGoods(sendGoodsData, goodsImages, contentPhotos)
    }

    override fun updateGoodsBean(goodsBean: GoodsBean) {
        // The cast picks the Parcelable overload of putExtra, and the caller reads the goods back
        // under BUNDLE_GOODS_DATA.
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtra(EditGoodsDetailActivity.BUNDLE_GOODS_DATA, goodsBean as Parcelable))
        mActivity.finish()
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // New picks are appended, so repeated picks add up and the next allowance shrinks by the
        // same amount.
        contentPhotos.addAll(photoList)
        showContentPhotos()
    }

    override fun getPhotoFailure(errorMsg: String?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is forwarded only while the shared name still points at this fragment, so
        // results meant for another page using the selector are ignored here.
        if (PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME == EditGoodsDetailFragment::class.java.simpleName) {
            photoSelector?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val MAX_CONTENT_PHOTOS = 9

        fun newInstance(bundle: Bundle?): EditGoodsDetailFragment {
            val fragment = EditGoodsDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
