package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;

/**
 * 商品发布-选择品牌
 */
public interface GoodsBrandListContract {

    interface View extends ITSListView<BrandBean, Presenter> {
        /**
         * The brand chosen so far (null: none).
         */
        BrandBean getChooseData();

        /**
         * The search words typed (null: all brands).
         */
        String getKeyWords();
    }

    interface Presenter extends ITSListPresenter<BrandBean> {
    }
}
