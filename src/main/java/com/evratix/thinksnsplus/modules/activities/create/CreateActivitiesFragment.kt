/*
 * Collects an activity's fields into one PublishActivityRequestBean and submits it when the right
 * title is tapped. If the arguments hold an existing activity, initView seeds the form and the
 * request from it, and submit calls editActivity instead of publishActivity. The cover, date,
 * address and category come from a photo selector, date-then-time dialogs, an address activity and
 * a list dialog. On success, a ReflashActivityList event is posted before the activity closes.
 */
package com.evratix.thinksnsplus.modules.activities.create

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.event.ReflashActivityList
import org.simple.eventbus.EventBus
import java.util.Calendar
import java.util.Locale

/**
 * 发起活动，或编辑 extras "bundle_activities" 里的活动：封面、标题、内容、时间、地点、分类
 */
class CreateActivitiesFragment : TSFragment<CreateActivitiesContract.Presenter>(), CreateActivitiesContract.View,
    PhotoSelectorImpl.IPhotoBackListener {

    private val request = PublishActivityRequestBean()
    /**
     * Empty until the presenter answers; chooseCategory treats an empty list as not loaded yet.
     */
    private var categories: List<ActivitiesCategoryBean> = emptyList()
    private val photoSelector by lazy { PhotoSelectorImpl(this, this, 0) }
    private lateinit var ivCover: ImageView
    private lateinit var etTitle: EditText
    private lateinit var etContent: EditText
    private lateinit var tvDate: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvCategory: TextView

    /**
     * Read from the arguments on each call. null means a new activity, and that decides the title,
     * the form seeding and which presenter call submit makes.
     */
    private fun editing(): ActivitiesBean? = arguments?.getParcelable(BUNDLE_ACTIVITIES)

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_activities

    override fun showToolbar(): Boolean = true

    override fun setCenterTitle(): String =
        getString(if (editing() == null) R.string.activities_create_title else R.string.activities_edit_title)

    override fun setRightTitle(): String = getString(R.string.activities_publish)

    override fun initView(rootView: View) {
        ivCover = rootView.findViewById(R.id.iv_create_activities_cover)
        etTitle = rootView.findViewById(R.id.et_create_activities_title)
        etContent = rootView.findViewById(R.id.et_create_activities_content)
        tvDate = rootView.findViewById(R.id.tv_create_activities_date)
        tvAddress = rootView.findViewById(R.id.tv_create_activities_address)
        tvCategory = rootView.findViewById(R.id.tv_create_activities_category)
        // Copies date, place and category into the request, so an unchanged submit resends them.
        // Title and content only fill the fields, because submit reads them from there.
        editing()?.let {
            etTitle.setText(it.title)
            etContent.setText(it.content)
            request.date = it.date
            request.area = it.area
            request.address = it.address
            request.category_id = it.category?.id
            tvCategory.text = it.category?.name
            ImageUtils.loadImageDefault(ivCover, it.avatar?.url)
        }
        tvDate.text = request.date
        showAddress()
        ivCover.setOnClickListener {
            // Records this page's name in a shared static, so that onActivityResult can tell the
            // photo result is meant for this selector.
            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = javaClass.simpleName
            photoSelector.getPhotoListFromSelector(1, null)
        }
        tvDate.setOnClickListener { chooseDate() }
        tvAddress.setOnClickListener {
            ChooseActivitiesAddressActivity.startForResult(this, request.area, request.address, REQUEST_ADDRESS)
        }
        tvCategory.setOnClickListener { chooseCategory() }
    }

    override fun initData() {
        mPresenter.getCategories()
    }

    override fun setRightClick() {
        // Title and content are trimmed and copied only here, so the last typed text is what gets
        // sent.
        request.title = etTitle.text.toString().trim()
        request.content = etContent.text.toString().trim()
        val activitiesBean = editing()
        if (activitiesBean == null) {
            mPresenter.publishActivity(request)
        } else {
            mPresenter.editActivity(request, activitiesBean)
        }
    }

    /**
     * 先选日期再选时间，存成 "yyyy-MM-dd HH:mm:ss"
     */
    private fun chooseDate() {
        // Both dialogs start at the current date and time. The time dialog opens only after a date
        // is picked, and cancelling either dialog leaves request.date unchanged.
        val now = Calendar.getInstance()
        DatePickerDialog(mActivity, { _, year, month, day ->
            TimePickerDialog(mActivity, { _, hour, minute ->
                request.date = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:00", year, month + 1, day, hour, minute)
                tvDate.text = request.date
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun chooseCategory() {
        // When categories are still empty, a tap only asks for them again and shows no dialog, so
        // the user must tap once more after they arrive.
        if (categories.isEmpty()) {
            mPresenter.getCategories()
            return
        }
        AlertDialog.Builder(mActivity)
            .setItems(categories.map { it.name }.toTypedArray()) { _, which ->
                request.category_id = categories[which].id
                tvCategory.text = categories[which].name
            }
            .show()
    }

    private fun showAddress() {
        // Leaves out a null area or address; with neither set, the label is empty.
        tvAddress.text = listOfNotNull(request.area, request.address).joinToString(" ")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The selector gets results only while the shared page name still points here, so a photo
        // request from another page is not handled here.
        if (CreateActivitiesFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            request.area = data.getStringExtra(ChooseActivitiesAddressActivity.BUNDLE_AREA)
            request.address = data.getStringExtra(ChooseActivitiesAddressActivity.BUNDLE_ADDRESS)
            showAddress()
        }
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // Only the first chosen image is stored. When editing, the existing cover is shown but
        // never copied into the request.
        request.localAvatar = photoList[0].imgUrl
        ImageUtils.loadImageDefault(ivCover, request.localAvatar)
    }

    override fun getPhotoFailure(errorMsg: String?) {
    }

    override fun updateCategory(categories: List<ActivitiesCategoryBean>) {
        this.categories = categories
    }

    override fun creatActivitySuccessed(activitiesBean: ActivitiesBean) {
        EventBus.getDefault().post(ReflashActivityList(), EventBus.DEFAULT_TAG)
        mActivity.finish()
    }

    override fun editActivitySuccessed(activitiesBean: ActivitiesBean) {
        EventBus.getDefault().post(ReflashActivityList(), EventBus.DEFAULT_TAG)
        // Only the edit path sets RESULT_OK, so a caller that opened editing for a result can tell
        // it succeeded.
        mActivity.setResult(Activity.RESULT_OK)
        mActivity.finish()
    }

    companion object {
        const val BUNDLE_ACTIVITIES = "bundle_activities"
        private const val REQUEST_ADDRESS = 2001

        @JvmStatic
        fun newInstance(bundle: Bundle?): CreateActivitiesFragment {
            val fragment = CreateActivitiesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
