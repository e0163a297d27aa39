/*
 * Maps a DynamicDetailBean.Video to and from JSON text through BaseConvert; null stays null.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * A feed's video as JSON.
 */
public class DynamicVideoConvert extends BaseConvert<DynamicDetailBean.Video> {
    public DynamicVideoConvert() {
        super(DynamicDetailBean.Video.class);
    }
}
