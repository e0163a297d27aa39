/*
 * Shows the video post list as a two-column grid that refreshes on entry. Each cell is drawn by
 * DynamicVideoListAdapter, whose like tap is forwarded to the presenter's handleLike. Tapping a
 * cell opens VideoListActivity with a copy of the current list and the tapped position as the
 * starting point.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

/**
 * 视频墙：封面、作者和点赞，点一条从这条开始看短视频列表
 */
class DynamicVideoListFragment : TSListFragment<DynamicVideoListContract.Presenter, DynamicDetailBean>(),
    DynamicVideoListContract.View {

    override fun setCenterTitle(): String = getString(R.string.dynamic_video_list_title)

    /**
     * Two cells per row.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true


    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = MultiItemTypeAdapter(context, mListDatas)
        adapter.addItemViewDelegate(DynamicVideoListAdapter().apply {
            setOnLikeClickListener(object : DynamicVideoListAdapter.OnLikeClickLisenler {
                // Only the bean is passed on. The presenter updates it and asks the list to
                // refresh.
                override fun onLikeClicked(view: ImageView, position: Int, data: DynamicDetailBean) = mPresenter.handleLike(data)
            })
        })
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) =
                VideoListActivity.startWithPageFrom(mActivity, ArrayList(mListDatas), "video_list", 0, 0, 0, null, position)

            // Returns false, so a long press is not consumed.
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean = false
        })
        return adapter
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
