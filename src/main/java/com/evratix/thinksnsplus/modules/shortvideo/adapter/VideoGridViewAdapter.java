/*
 * Binds each VideoInfo to a grid cell. A duration label is shown only when the video has a path,
 * and Glide loads a cover image from the cover path or, when that is empty, from the video path
 * itself.
 */
package com.evratix.thinksnsplus.modules.shortvideo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zycx.shortvideo.media.VideoInfo;
import com.zycx.shortvideo.utils.DateUtil;
import com.zycx.video.R;

import java.util.List;

public class VideoGridViewAdapter extends CommonAdapter<VideoInfo> {

    public VideoGridViewAdapter(Context context, int layoutId, List<VideoInfo> datas) {
        super(context, layoutId, datas);

    }

    @Override
    public void convert(ViewHolder holder, VideoInfo info, int position) {
        ImageView cover = holder.getView(R.id.iv_cover);

        if (!TextUtils.isEmpty(info.getPath())) {
            // 时长
            holder.setVisible(com.evratix.thinksnsplus.R.id.tv_duration, View.VISIBLE);
            // The formatter gets the duration divided by 1000, so a duration of 65000 is passed as
            // 65.
            holder.setText(com.evratix.thinksnsplus.R.id.tv_duration, DateUtil.formatDuration(info.getDuration() / 1000));
        } else {
            // The label is hidden rather than cleared, so a recycled cell from a video with a path
            // does not keep showing its old duration.
            holder.setVisible(com.evratix.thinksnsplus.R.id.tv_duration, View.GONE);
        }

        String path = info.getCoverPath();
        // 封面
        if (TextUtils.isEmpty(info.getCoverPath())) {
            // Without a cover path, Glide is given the video file path instead.
            path = info.getPath();
        }
        // The placeholder shows while loading and the error image shows if loading fails;
        // centerCrop fills the cover view and crops the overflow.
        Glide.with(mContext)
                .load(path)
                .placeholder(com.evratix.thinksnsplus.R.drawable.shape_default_image)
                .error(com.evratix.thinksnsplus.R.mipmap.pic_shootvideo)
                .centerCrop()
                .into(cover);


    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
