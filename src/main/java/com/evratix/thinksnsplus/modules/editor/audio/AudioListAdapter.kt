/*
 * Binds each AudioBean to one item_audio_list row for the audio picker: album image from getUrl,
 * title, and a line joining artist and album.
 */
package com.evratix.thinksnsplus.modules.editor.audio

import android.content.Context

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.audio.AudioBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Desc:选择音频列表
 */
class AudioListAdapter(context: Context,datas: List<AudioBean>): CommonAdapter<AudioBean>(context, R.layout.item_audio_list, datas) {

    override fun convert(holder: ViewHolder, data: AudioBean, position: Int) {
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_album), data.getUrl())
        holder.setText(R.id.tv_name, data.getTitle())
        // The two parts are joined with a hyphen, so artist A and album B show as "A-B".
        holder.setText(R.id.tv_des, "${data.getArtist()}-${data.getAlbum()}")
    }
}
