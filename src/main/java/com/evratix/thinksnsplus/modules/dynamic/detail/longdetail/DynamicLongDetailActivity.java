package com.evratix.thinksnsplus.modules.dynamic.detail.longdetail;

import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;

/**
 * @Describe 长文详情：与动态详情同一页面（标题和正文），extras "dynamic_detail_data"
 */
public class DynamicLongDetailActivity extends DynamicDetailActivity {
}
