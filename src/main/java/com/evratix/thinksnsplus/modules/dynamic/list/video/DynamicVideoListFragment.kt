package com.evratix.thinksnsplus.modules.dynamic.list.video

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 视频墙：封面、作者和点赞，点一条从这条开始看短视频列表
 */
class DynamicVideoListFragment : TSListFragment<DynamicVideoListContract.Presenter, DynamicDetailBean>(),
    DynamicVideoListContract.View {

    override fun setCenterTitle(): String = getString(R.string.dynamic_video_list_title)

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true


    override fun getAdapter(): RecyclerView.Adapter<*> {
        return object : CommonAdapter<DynamicDetailBean>(context, R.layout.item_dynamic_video, mListDatas) {
            override fun convert(holder: ViewHolder, dynamic: DynamicDetailBean, position: Int) {
                val cover = dynamic.video?.cover?.url
                Glide.with(holder.convertView).load(cover).placeholder(R.drawable.shape_default_image)
                    .into(holder.getView<ImageView>(R.id.iv_video_cover))
                holder.setText(R.id.tv_video_user, dynamic.userInfoBean?.name ?: "")
                holder.setText(R.id.tv_video_des, dynamic.feed_content ?: "")
                val like = holder.getView<TextView>(R.id.tv_video_like)
                like.text = dynamic.feed_digg_count.toString()
                like.isSelected = dynamic.isHas_digg
                like.setOnClickListener { mPresenter.handleLike(dynamic) }
                holder.convertView.setOnClickListener {
                    VideoListActivity.startWithPageFrom(mActivity, ArrayList(mListDatas), "video_list", 0, 0, 0, null, position)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): DynamicVideoListFragment {
            val fragment = DynamicVideoListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
