/*
 * Maps a whole QATopicListBean to and from JSON text through BaseConvert; null stays null.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * A topic as JSON.
 */
public class QATopicListBeanConvert extends BaseConvert<QATopicListBean> {
    public QATopicListBeanConvert() {
        super(QATopicListBean.class);
    }
}
