/*
 * Fragment-scoped presenter for the goods form. Each method subscribes through addSubscrebe and
 * passes successful data to mRootView. Categories are fetched with retries and cached in the
 * GreenDao table before the view gets them. The categories cache is written twice: once on an IO
 * thread inside map, and again on the main thread in onSuccess.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 发布商品
 */
@FragmentScoped
class SendGoodsPresenter @Inject constructor(rootView: SendGoodsContract.View) : AppBasePresenter<SendGoodsContract.View>(rootView), SendGoodsContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl

    /**
     * checkAll is not used here; it is handed back to the view unchanged along with the result.
     */
    override fun checkMerchantInfo(checkAll: Boolean) {
        addSubscrebe(mShopRepository.checkMerchantInfoStatus().subscribe(object : BaseSubscribeForV2<MerchantInfoCheckBean>() {
            override fun onSuccess(data: MerchantInfoCheckBean) {
                mRootView.checkMerchantSuccess(data, checkAll)
            }
        }))
    }

    override fun checkVipConfig() {
        // mSystemRepository comes from AppBasePresenter rather than from the fields injected here.
        addSubscrebe(mSystemRepository.vipConfig.subscribe(object : BaseSubscribeForV2<VipConfigBean>() {
            override fun onSuccess(data: VipConfigBean) {
                mRootView.getVipConfigSuccess(data)
            }
        }))
    }

    override fun getGoodsCategory() {
        // retry(2) subscribes again on error up to twice, for at most three attempts.
        addSubscrebe(mShopRepository.getGoodsCategories()
                .retry(2)
                .observeOn(Schedulers.io())
                .map {
                    // The table is cleared before saving, so the cache holds only the latest list.
                    // map then returns that list unchanged.
                    mGoodsCategoriesBeanGreenDao.clearTable()
                    mGoodsCategoriesBeanGreenDao.saveMultiData(it)
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                    // This runs on the main thread, replaces the cached table once more, and then
                    // pushes the list to the view.
                    override fun onSuccess(data: List<GoodsCategoriesBean>) {
                        // 保存在本地数据库
                        mGoodsCategoriesBeanGreenDao.clearTable()
                        mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                        mRootView.updateGoodsCategories(data)
                    }
                }))
    }

}
