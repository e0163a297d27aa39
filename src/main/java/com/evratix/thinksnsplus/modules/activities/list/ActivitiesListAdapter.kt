/*
 * Binds each ActivitiesBean to the item_activities_list row as the only delegate of a
 * MultiItemTypeAdapter, since isForViewType accepts every item. convert fills the cover, category,
 * title, start and end dates, address and a join button whose text and top icon follow
 * join_info.has_join. Taps on the join button are throttled and handed to the owning fragment,
 * which checks tourist control and then joins. The payload overload skips partial updates and
 * otherwise runs the full bind. Dates are turned from "yyyy-MM-dd HH:mm:ss" into "yyyy年MM月dd日
 * HH:mm".
 */
package com.evratix.thinksnsplus.modules.activities.list

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.IItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class ActivitiesListAdapter : IItemViewDelegate<ActivitiesBean> {
    /**
     * Owning list page; join taps call its isTouristControl and joinActivity.
     */
    val fragment: ActivitiesListFragment

    constructor(fragment: ActivitiesListFragment) {
        this.fragment = fragment
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_activities_list
    }

    override fun isForViewType(item: ActivitiesBean?, position: Int): Boolean {
        return true
    }

    // 日期2020-05-01 02:35:02
    fun splitDateTime(date: String): List<String> {
        // An empty input yields two empty strings so that indexes 0 and 1 exist; otherwise the
        // split is on single spaces, e.g. "2020-05-01 02:35:02" gives ["2020-05-01", "02:35:02"],
        // and extra spaces give extra parts.
        return if (date.isEmpty()) {
            val dateTime: MutableList<String> = ArrayList()
            dateTime.add("")
            dateTime.add("")
            dateTime
        } else {
            date.split(" ")
        }
    }

    @Throws(ParseException::class)
    fun formatTime(date: String): String {
        // Drops the seconds, e.g. "02:35:02" gives "02:35"; unlike formatDate, a parse failure is
        // thrown to the caller.
        val dateFormat = SimpleDateFormat("HH:mm:ss")
        val dataCalendar = dateFormat.parse(date)
        val formatter = SimpleDateFormat("HH:mm")
        return formatter.format(dataCalendar)
    }

    // 日期2020-05-01 02:35:02
    fun formatDate(date: String): String {
        // Expects a full "yyyy-MM-dd HH:mm:ss" value; an empty or differently shaped string is
        // returned as it is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dataCalendar = try { dateFormat.parse(date) } catch (e: ParseException) { return date }
        // Example: "2020-05-01 02:35:02" becomes "2020年05月01日 02:35".
        val formatter = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        return formatter.format(dataCalendar)
    }

    override fun convert(holder: ViewHolder, data: ActivitiesBean?, lastT: ActivitiesBean?, position: Int, itemCounts: Int) {
        // A null item is shown as a deleted activity; the title is set and the join click is
        // cleared, so the other views keep whatever a recycled holder showed before.
        if (data == null) {
            holder.setText(R.id.tv_activit_title, R.string.activities_had_deleted)
            holder.getTextView(R.id.tv_activities_join).setOnClickListener(null)
            return
        }
        val ivAvatar = holder.getImageViwe(R.id.iv_activities_cover)
        ImageUtils.loadImageDefault(ivAvatar, data.avatar?.url)

        // 类型
        holder.setText(R.id.tv_activit_category, data.category?.name)
        // 标题
        holder.setText(R.id.tv_activit_title, data.title)
        // 时间
        holder.setText(R.id.tv_activit_time, formatDate(data.date))
        // The cost view shows the formatted end date, not a price; an event published here has none.
        holder.setText(R.id.tv_activit_cost, data.date_end?.let { formatDate(it) })
        // 地址
        var address = ""
        // Area and address are joined with no separator; if both are null or empty the view is set
        // to an empty string, which clears old text on a recycled row.
        if (!data.area.isNullOrEmpty()) {
            address += data.area
        }
        if (!data.address.isNullOrEmpty()) {
            address = address + data.address
        }
        holder.setText(R.id.tv_activit_address, address)

        // 是否已经报名
        if (data.join_info.has_join == 1) {
            holder.setText(R.id.tv_activities_join, "已报名")
            holder.setTextColor(R.id.tv_activities_join, ContextCompat.getColor(holder.convertView.context, R.color.activities_join_color))
            holder.getTextView(R.id.tv_activities_join).setCompoundDrawables(null, UIUtils.getCompoundDrawables(holder.convertView.context, R.mipmap.has_join_img), null, null)
        } else {
            holder.setText(R.id.tv_activities_join, "报名")
            holder.setTextColor(R.id.tv_activities_join, ContextCompat.getColor(holder.convertView.context, R.color.activities_join_color))
            holder.getTextView(R.id.tv_activities_join).setCompoundDrawables(null, UIUtils.getCompoundDrawables(holder.convertView.context, R.mipmap.ico_activity_join), null, null)
        }

        val userId = data.user_id
        val loginUserId = AppApplication.getMyUserIdWithdefault()
        // throttleFirst keeps the first tap and drops any others within one second. A
        // tourist-controlled user gets no join; otherwise the fragment forwards data.id to its
        // presenter.
        RxView.clicks(holder.getTextView(R.id.tv_activities_join)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (fragment.isTouristControl()) {
                        return@subscribe
                    }
                    fragment.joinActivity(data.id)
                }
    }

    override fun convert(holder: ViewHolder, data: ActivitiesBean?, lastT: ActivitiesBean?, position: Int, itemCounts: Int, payloads: List<Any>) {
        try {
            // A non-empty payload list means a partial update, so the row is left as it is; only
            // an empty list rebinds. A NullPointerException thrown while binding is printed rather
            // than rethrown.
            if (payloads.isNotEmpty()) {
                return
            }
            convert(holder, data, lastT, position, itemCounts)

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

}
