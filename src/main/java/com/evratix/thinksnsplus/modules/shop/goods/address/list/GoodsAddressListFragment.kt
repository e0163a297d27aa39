/*
 * Shows the user's trade addresses and handles taps in one of two modes, chosen by a bundle flag.
 * In picking mode a tap sends the address back to the caller. Otherwise a tap opens the add/edit
 * screen. Results from that screen reach this fragment through the hosting activity and are
 * patched straight into mListDatas before refreshData, so there is no full reload.
 * selectedPosition records which row was opened for editing. selectedAddress tracks the address
 * passed in, so that back can return its newest state.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * @Describe 交易物品交易地址列表
 * 点击列表某一项
 * ①交易地址列表页 → 点击列表中的某项地址，跳转到“编辑交易地址页面” → 点击保存，跳转回此页面
 * ②下单页面点击地址，跳转到列表页“点击列表中的某项地址，跳转回到下单页面
 * 需要区分，“我的交易地址列表”和“选择交易地址”列表
 * 区分点击条目行为
 */
class GoodsAddressListFragment : TSListFragment<GoodsAddressListContract.Presenter, GoodsAddressBean>(), GoodsAddressListContract.View,
        MultiItemTypeAdapter.OnItemClickListener, GoodsAddressListAdapter.OnEditClickLisener {

    /**
     * Filled by the Dagger component built in initView, which runs before super.initView.
     */
    @Inject
    lateinit var mGoodsListPresenter: GoodsAddressListPresenter
    /**
     * 临时选中的交易地址
     */
    private var selectedPosition: Int = 0
    /**
     * 用户下单，选择用户交易地址返回上一页时，回传用户交易地址
     */
    private var isLook: Boolean = false
    /**
     * Read from the arguments under the same key used for results. It is cleared when that address
     * is deleted, replaced when it is edited, and sent back by onBackPressed while non-null.
     */
    private var selectedAddress: GoodsAddressBean? = null

    companion object {
        /**
         * Screens are started through mActivity.startActivityForResult, so results land in the
         * activity, which hands them on to onActivityResult here.
         */
        const val REQUEST_CODE_ADD = 1008
        const val REQUEST_CODE_EDIT = 1009
        const val REQUEST_CODE_SPARE = 1010

        /**
         * When true, the list is used to pick an address for an order rather than to manage
         * addresses.
         */
        const val KEY_IS_LOOK = "bundle_is_look"
        fun newInstance(bundle: Bundle?): GoodsAddressListFragment {
            val fragment = GoodsAddressListFragment()
            // The bundle may be null; initView then leaves isLook false and selectedAddress null.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setCenterTitle(): String = getString(R.string.address_user_receive_des)

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_address_list


    /**
     * Row taps go to onItemClick and the row's edit control goes to onEditClick.
     */
    override fun getAdapter(): CommonAdapter<GoodsAddressBean> {
        return GoodsAddressListAdapter(mActivity, mListDatas).apply {
            setOnItemClickListener(this@GoodsAddressListFragment)
            editClickListener = this@GoodsAddressListFragment
        }
    }

    override fun initData() {
        super.initData()
        // throttleFirst drops further taps within one second, so a quick double tap opens only one
        // add screen; bindToLifecycle ends the subscription with the fragment.
        RxView.clicks(view?.findViewById<View>(R.id.bt_add_goods_address)!!)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
                    mActivity.startActivityForResult(intent, REQUEST_CODE_ADD)
                }
    }

    override fun sethasFixedSize(): Boolean = true

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun getItemDecorationSpacing(): Float = 0f

    override fun setUseStatusView(): Boolean = false

    override fun initView(rootView: View) {
        // Injection happens before the base initView so the presenter field is already set when
        // the base class runs.
        DaggerGoodsAddressListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsAddressListPresenterModule(GoodsAddressListPresenterModule(this))
                .build().inject(this)

        super.initView(rootView)
        if (arguments != null) {
            isLook = requireArguments().getBoolean(KEY_IS_LOOK)
            selectedAddress = requireArguments().getParcelable("bundle_goods_address")
        }

        mActivity.window.setBackgroundDrawableResource(R.color.white)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results without extras, leave the list unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            if (requestCode == REQUEST_CODE_ADD || requestCode == REQUEST_CODE_EDIT) {
                try {
                    if (requestCode == REQUEST_CODE_ADD) {//添加成功
                        if (data.extras!!.getParcelable<Parcelable>("bundle_goods_address") == null) {
                            return
                        }
                        val address = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")!!
                        // Only one address may be default. A new default clears the flag on every
                        // existing row before it is appended, so if row 0 was default and the new
                        // one is too, only the new one ends up default.
                        if (address.isIs_default) {
                            for (bean in mListDatas) {
                                bean.isIs_default = false
                            }
                        }
                        mListDatas.add(address)
                    } else {//编辑成功
                        // A non-zero id means the edit screen deleted that address. A missing key
                        // reads as 0 and means it was saved instead.
                        val id = data.extras!!.getInt("bundle_goods_address_delete_id")
                        if (id != 0) {//删除了单项
                            if (selectedAddress != null && selectedAddress!!.id == id) {
                                selectedAddress = null
                            }
                            var booleanBean: GoodsAddressBean? =null
                            for (s in mListDatas) {
                                if (s.id==id){
                                    booleanBean=s
                                    break
                                }
                            }
                            // If the deleted id is not in the local list, the list is out of step,
                            // so it reloads instead of patching.
                            if (booleanBean==null) {
                                refreshData()
                                return
                            }
                            mListDatas.remove(booleanBean!!)
                        } else {
                            if (data.extras!!.getParcelable<Parcelable>("bundle_goods_address") == null) {
                                return
                            }
                            val address = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")!!
                            if (address.isIs_default) {
                                for (bean in mListDatas) {
                                    bean.isIs_default = false
                                }
                            }
                            // Replaces the row whose index was stored when the edit screen was
                            // opened; tapping row 2 and saving writes the result to mListDatas[2].
                            mListDatas[selectedPosition] = address
                            // Keeps the picked address current so that back returns the edited
                            // version.
                            if (selectedAddress != null && address.id == selectedAddress!!.id) {
                                selectedAddress = address
                            }
                        }
                    }
                    refreshData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }
    /**
     * Always consumes back. With an address picked or passed in, it returns that address as the
     * result; otherwise setLeftClick takes the normal exit.
     */
    override fun onBackPressed(): Boolean {
        if (selectedAddress != null) {//选择了地址
            finishWithAddress(selectedAddress!!)
        } else {
            setLeftClick()
        }
        return true
    }

    /**
     * Opens the edit screen even in picking mode, so an address can be changed while choosing one.
     */
    override fun onEditClick(position: Int) {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", mListDatas[position])
        intent.putExtras(bundle)
        mActivity.startActivityForResult(intent, REQUEST_CODE_EDIT)
        // Set right after launch; the result comes back later, so the index is ready when
        // onActivityResult reads it.
        selectedPosition = position
    }

    /**
     * In picking mode the tapped address is returned at once; otherwise the tap behaves like the
     * edit control.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (isLook) {
            finishWithAddress(mListDatas[position])
        } else {
            val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_goods_address", mListDatas[position])
            intent.putExtras(bundle)
            mActivity.startActivityForResult(intent, REQUEST_CODE_EDIT)
            selectedPosition = position
        }
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    /**
     * Uses the same key the caller reads and the edit screen writes, then closes the host activity
     * with RESULT_OK.
     */
    private fun finishWithAddress(addressBean: GoodsAddressBean) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", addressBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }
}
