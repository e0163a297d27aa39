/*
 * Hosts the address form and wires its presenter. getFragment hands the intent's extras, possibly
 * null, to the fragment as arguments. componentInject builds the Dagger component with the
 * container fragment as the presenter's view, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 添加或编辑交易地址；extra bundle_goods_address 为要编辑的地址
 */
class AddGoodsAddressActivity : TSActivity<AddGoodsAddressPresenter, AddGoodsAddressFragment>() {

    override fun componentInject() {
        DaggerAddGoodsAddressPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .addGoodsAddressPresenterModule(AddGoodsAddressPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): AddGoodsAddressFragment = AddGoodsAddressFragment.newInstance(intent.extras)
}
