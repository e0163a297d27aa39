/*
 * Makes a LinearLayoutManager page one item at a time by attaching a PagerSnapHelper when the
 * RecyclerView is attached, and reports page events to an optional OnViewPagerListener. Each
 * scroll call stores its offset so that child-detach callbacks can tell which way the list was
 * moving. onInitComplete fires at most once: on the first child attach that finds a listener set
 * and exactly one child laid out.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class VideoListLayoutManager extends LinearLayoutManager  {


    private PagerSnapHelper snapHelper;
    private OnViewPagerListener viewPagerListener;
    /**
     * Holds the last dx or dy passed to a scroll call. Zero or positive counts as forward, so a
     * detach before any scroll reports isNext true.
     */
    private int scrollDelta;//滚动方向
    /**
     * Stays true after the first onInitComplete, so later single-child attaches do not send it
     * again.
     */
    private boolean initComplete=false;

    public VideoListLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }
    public VideoListLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper=new PagerSnapHelper();
    }


    public void setViewPagerListener(OnViewPagerListener viewPager){
        this.viewPagerListener = viewPager;
    }
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper is attached here rather than in the constructor because attaching needs
        // the RecyclerView.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Only the attach-state listener is removed here; the snap helper is not detached.
        view.removeOnChildAttachStateChangeListener(childAttachStateChangeListener);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Once idle, the snap view is the page the helper settled on. A selection is sent only
        // when exactly one child is laid out, so a partly visible neighbour suppresses it.
        // isBottom is true for position 9 of 10 items.
        if (state==RecyclerView.SCROLL_STATE_IDLE){
            View view=snapHelper.findSnapView(this);
            if (view!=null){
                  int position=  getPosition(view);
                if (viewPagerListener!=null){
                    if (getChildCount()==1){//只剩下一个子view的情况
                        viewPagerListener.onPageSelected(position,position==(getItemCount()-1));
                    }
                }
            }


        }
    }

    private RecyclerView.OnChildAttachStateChangeListener childAttachStateChangeListener=new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (viewPagerListener!=null&&getChildCount()==1&&!initComplete){//只加载出来一个子view的时候才算是初始化完成
                initComplete=true;
                viewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Reads the last stored delta, so a dy of 35 gives isNext true along with the released
            // view's position.
            if (scrollDelta>=0){//向下滚动
               if (viewPagerListener!=null){
                   viewPagerListener.onPageRelease(true,getPosition(view));
               }
            }else {
                if (viewPagerListener!=null){
                    viewPagerListener.onPageRelease(false,getPosition(view));
                }
            }
        }
    };


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before super because views recycled during this scroll are detached inside super,
        // and their callbacks must see the new direction.
        scrollDelta=dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta=dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public interface OnViewPagerListener {

        /**
         * 初始化完成
         */
        void onInitComplete();
        //释放找到底部或顶部的view
        void onPageRelease(boolean isNext, int position);

        /**
         * 选中view,判断是否到底啦
         * @param position
         * @param isBottom
         */
        void onPageSelected(int position, boolean isBottom);
    }
}
