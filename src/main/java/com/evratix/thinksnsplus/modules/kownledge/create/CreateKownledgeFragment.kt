/*
 * Shows a form for a course and sends it through the presenter. A course passed in the arguments
 * puts the page in edit mode: the title text and field values come from that course, and its id
 * goes with the send. The cover is chosen through PhotoSelectorImpl, and updateCategories fills
 * the category spinner once getCategories answers. The publish button builds a SendKownledgeBean
 * from the fields, and on success two update events are posted and the activity closes.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.utils.ImageUtils
import kotlinx.android.synthetic.main.fragment_create_kownledge.*
import org.simple.eventbus.EventBus

/**
 * The course form: cover (picked from the phone's pictures), title, subtitle, intro, price in points
 * and category; saves a new course, or the changes to the one it was opened with.
 */
class CreateKownledgeFragment : TSFragment<CreateKownledgeContract.Presenter>(), CreateKownledgeContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Null means a new course; the value is read once in onCreate, before the title and fields use
     * it.
     */
    private var mKownledgeBean: KownledgeBean? = null
    /**
     * Holds the path of a picture picked on this page; it stays null unless the user picks one,
     * and it is sent as is.
     */
    private var mCoverPath: String? = null
    /**
     * The selector is created on the first tap on the cover.
     */
    private val mPhotoSelector by lazy { PhotoSelectorImpl(this, this, 0) }
    /**
     * Spinner positions index this list, so it must stay in step with the adapter built from it.
     */
    private val mCategories = ArrayList<KownCategorysBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mKownledgeBean = arguments?.getParcelable(CreateKownledgeActivity.KEY_KOWNLEDGE)
    }

    override fun getBodyLayoutId() = R.layout.fragment_create_kownledge

    override fun setCenterTitle(): String = getString(if (mKownledgeBean == null) R.string.kownledge_create else R.string.kownledge_edit)

    override fun setRightTitle(): String = getString(R.string.publish)

    override fun setUseSatusbar() = false

    override fun initView(rootView: View) {
        mKownledgeBean?.let {
            et_kownledge_title.setText(it.title)
            et_kownledge_subtitle.setText(it.subtitle)
            et_kownledge_intro.setText(it.intro)
            // The score is shown as digits, and setRightClick parses it back.
            et_kownledge_score.setText(it.score.toString())
            ImageUtils.loadImageDefault(iv_kownledge_cover, it.cover?.url)
        }
        iv_kownledge_cover.setOnClickListener {
            // The static name marks this page as the one waiting for a picture; onActivityResult
            // forwards results only while it matches, so a result meant for another page that uses
            // the selector is ignored here.
            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = javaClass.simpleName
            // Asks for a single picture.
            mPhotoSelector.getPhotoListFromSelector(1, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (javaClass.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // Only the first picture is used, so the list must not be empty.
        mCoverPath = photoList[0].imgUrl
        ImageUtils.loadImageDefault(iv_kownledge_cover, mCoverPath)
    }

    override fun getPhotoFailure(errorMsg: String?) {
    }

    override fun initData() {
        mPresenter.getCategories()
    }

    override fun updateCategories(categories: List<KownCategorysBean>) {
        mCategories.clear()
        mCategories.addAll(categories)
        // The names are listed in the same order as mCategories.
        sp_kownledge_category.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, mCategories.map { it.name })
        // an edited course starts on its own category
        sp_kownledge_category.setSelection(maxOf(0, mCategories.indexOfFirst { it.id == mKownledgeBean?.category_id }))
    }

    override fun setRightClick() {
        val title = et_kownledge_title.text.toString().trim()
        // The title is the only required field; the other fields may be empty.
        if (title.isEmpty()) {
            showSnackErrorMessage(getString(R.string.kownledge_title_empty))
            return
        }
        val bean = SendKownledgeBean()
        bean.setTitle(title)
        bean.setSubtitle(et_kownledge_subtitle.text.toString().trim())
        bean.setIntro(et_kownledge_intro.text.toString().trim())
        // Empty or non-numeric text becomes 0. Example: "12" gives 12, and "1.5" gives 0.
        bean.setScore(et_kownledge_score.text.toString().toLongOrNull() ?: 0L)
        // If no categories are loaded or nothing is selected, the position finds no category and
        // the category is left unset.
        mCategories.getOrNull(sp_kownledge_category.selectedItemPosition)?.let { bean.setCategory_id(it.id) }
        // For a new course, a null id is passed along with the bean and the picked cover.
        mPresenter.sendKownledge(mKownledgeBean?.id, bean, mCoverPath)
    }

    override fun sendSuccess(data: KownledgeBean) {
        // The saved course goes to list listeners and an empty string goes to detail listeners,
        // and then the page closes.
        EventBus.getDefault().post(data, "event_update_kownledge_list")
        EventBus.getDefault().post("", "event_update_kownledge_detail")
        mActivity.finish()
    }

    companion object {
        fun newInstance(bundle: Bundle?): CreateKownledgeFragment {
            val fragment = CreateKownledgeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
