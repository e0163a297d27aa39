/*
 * Shows a goods' title, price and attribute view inside a larger goods page. newInstance puts the
 * goods in the arguments, onCreate reads it back, initView finds the three views, and initData
 * draws them through showGoods. updateGoods can replace the goods at any time and redraws only
 * when the views already exist; otherwise initData draws the stored goods later.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.shop.goods.send.GoodInfosView;

import javax.inject.Inject;

/**
 * The detail part of a goods page: its title, price and attributes. The goods comes in the arguments and can
 * be replaced with updateGoods.
 */
public class GoodsDetailFragment extends TSFragment<IBasePresenter> {
    private static final String BUNDLE_GOODS = "bundle_goods";

    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertLIstBeanGreendo;

    private GoodsBean mGoodsBean;
    private TextView mTvTitle;
    private TextView mTvPrice;
    private GoodInfosView mGoodInfosView;

    public static GoodsDetailFragment newInstance(GoodsBean goodsBean) {
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_GOODS, goodsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
        // Without arguments mGoodsBean stays null, and showGoods then draws nothing.
        if (getArguments() != null) {
            mGoodsBean = getArguments().getParcelable(BUNDLE_GOODS);
        }
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_goods_detail_frame;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mTvTitle = rootView.findViewById(R.id.tv_goods_detail_title_frame);
        mTvPrice = rootView.findViewById(R.id.tv_goods_detail_price_frame);
        mGoodInfosView = rootView.findViewById(R.id.goods_detail_infos);
    }

    @Override
    protected void initData() {
        showGoods();
    }

    /**
     * Shows another goods (or the same one, changed).
     */
    public void updateGoods(GoodsBean goodsBean) {
        mGoodsBean = goodsBean;
        // mTvTitle is set in initView, so null means the views are not built yet; initData will
        // draw the stored goods once they are.
        if (mTvTitle != null) {
            showGoods();
        }
    }

    private void showGoods() {
        if (mGoodsBean == null) {
            return;
        }
        mTvTitle.setText(mGoodsBean.getTitle());
        Number price = mGoodsBean.getPrice();
        // A goods with no price shows an empty price. Otherwise the price's long value goes
        // through ConvertUtils.fen2yuan into the goods_price_frame format, so any fractional part
        // is dropped by longValue first.
        mTvPrice.setText(price == null ? "" : getString(R.string.goods_price_frame, ConvertUtils.fen2yuan(price.longValue())));
        mGoodInfosView.showViewMode(mGoodsBean);
    }
}
