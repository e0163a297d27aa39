package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * The creator of a topic as JSON.
 */
public class QATopicCreaterConvert extends BaseConvert<QATopicListBean.CreaterBean> {
    public QATopicCreaterConvert() {
        super(QATopicListBean.CreaterBean.class);
    }
}
