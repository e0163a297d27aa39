/*
 * Provides the screen for entering or editing a courier company and tracking number for goods
 * orders. onCreate reads the arguments, and bindExpressInfo uses them to pick a mode: with an
 * ExpressInfoBean, the single-number row is shown prefilled for editing; without one, the content
 * input is shown for new logistics. The company is picked in CompanyListActivity and returns
 * through an event-bus message tagged event_get_choose_company, which updates the company and
 * re-checks the submit button. The toolbar submit passes the company id and trimmed text to the
 * presenter, and matching success messages close this screen once their snackbar times out.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_return.LookReturnActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import rx.Subscription;

public class ExpressInputFragment extends TSFragment<ExpressInputContract.Presenter>
        implements ExpressInputContract.View {
    /**
     * Argument keys read in onCreate; callers of newInstance put their values under these keys.
     */
    public static final String BUNDLE_EXPRESS_INFO = "bundle_express_info";
    public static final String BUNDLE_GOOD_ORDER = "bundle_good_order";
    public static final String BUNDLE_GOOD_MAIN_ORDER_ID = "bundle_good_main_order_id";
    public static final String BUNDLE_IS_BUYYER_REFUND = "bundle_is_buyyer_refund";
    @BindView(R.id.et_express_content)
    public EditText mEtExpressContent;
    @BindView(R.id.txt_choose_express)
    public TextView mTxtChooseExpress;
    @BindView(R.id.rl_input_number)
    public RelativeLayout mRlInputNumber;
    @BindView(R.id.ll_input_numbers)
    public LinearLayout mLlInputNumbers;
    @BindView(R.id.et_express_number)
    public EditText mEtSingleNumber;
    @BindView(R.id.tv_choosed_goods_tip)
    public TextView mTvChoosedGoodsTip;
    @BindView(R.id.rv_choosed_goods)
    public RecyclerView mRvChoosedGoods;

    /**
     * Null until a company arrives by event or is preloaded in edit mode; setRightClick sends id 0
     * while it is null.
     */
    private ExpressCompany company;

    /**
     * When non-empty, drives the chosen-goods list; the presenter reads it through getGoodsOrder.
     */
    private ArrayList<GoodsOrderBean> goodsOrders;
    private long mainOrderId;
    /**
     * A non-null value means an existing shipment is being edited; isAddNewLogistics depends only
     * on this field.
     */
    private ExpressInfoBean expressInfo;
    private boolean buyerRefund;
    /**
     * Unsubscribed in onDestroyView if it is still active.
     */
    public Subscription subscription;

    private void initListeners() {
        // textChanges emits the current text on subscription, so both watchers re-evaluate at
        // once; the fields are still empty here, so the button stays disabled.
        mToolbarRight.setEnabled(false);
        // Both watchers write to the same button, so whichever field changed last decides its
        // state; each check also requires a non-blank company label.
        RxTextView.textChanges(mEtExpressContent)
                .map(this::isContentFilled)
                .subscribe(this::setSubmitEnabledFromContent);

        RxTextView.textChanges(mEtSingleNumber)
                .map(this::isNumberFilled)
                .subscribe(this::setSubmitEnabledFromNumber);

        // throttleFirst drops further taps within one second of an accepted tap so one burst opens
        // only one list; bindToLifecycle ends this stream with the fragment.
        RxView.clicks(mTxtChooseExpress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::openCompanyList);
    }

    private void initGoodsList() {
        mRvChoosedGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 10dp top offset to each row.
        mRvChoosedGoods.addItemDecoration(new LinearDecoration(0, ConvertUtils.dp2px(getContext(), 10f), 0, 0));

        // The adapter reads goodsOrders directly; bindExpressInfo calls this only when that list
        // is non-empty.
        mRvChoosedGoods.setAdapter(new CommonAdapter<GoodsOrderBean>(getContext(), R.layout.item_logistics_choosed_goods, goodsOrders) {
            @Override
            public void convert(ViewHolder holder, GoodsOrderBean goodsOrderBean, int position) {
                // Any failure in the chain, such as a null commodity or an empty photo list, is
                // caught, and the image is cleared so a recycled row does not keep the previous
                // item's picture.
                try {
                    int size = holder.getConvertView().getResources().getDimensionPixelOffset(R.dimen.order_lsit_goods_image_size);
                    // Requests a square image whose side is the dimension's pixel size, with 100
                    // as the final resize argument.
                    String url = ImageUtils.getImageResizeUrl(goodsOrderBean.getCommodity().getPhotos().get(0).getImage(), size, size, 100);
                    ImageUtils.loadImageDefault(holder.getImageViwe(R.id.pop_item_iv_goods_pic), url);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.getImageViwe(R.id.pop_item_iv_goods_pic).setImageDrawable(null);
                }
                // A missing commodity shows an empty title instead of failing.
                holder.setText(R.id.pop_item_tv_goods_name, goodsOrderBean.getCommodity() == null ? "" : goodsOrderBean.getCommodity().getTitle());
                //商品规格
                if (goodsOrderBean.getCommodity_option() != null && !goodsOrderBean.getCommodity_option().isEmpty()) {
                    // The option row shows only when the text is non-null and non-empty; otherwise
                    // it is removed from the layout.
                    holder.setText(R.id.pop_item_tv_goods_option, goodsOrderBean.getCommodity_option());
                    holder.setVisible(R.id.pop_item_tv_goods_option, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.pop_item_tv_goods_option, View.GONE);
                }
            }
        });
    }

    /**
     * Checks the company label text, not the company field; both strings must be non-blank after
     * trimming.
     */
    private Boolean isContentFilled(CharSequence charSequence) {
        return !TextUtils.isEmpty(charSequence.toString().trim()) &&
                !TextUtils.isEmpty(mTxtChooseExpress.getText().toString().trim());
    }

    private void setSubmitEnabledFromContent(Boolean aBoolean) {
        mToolbarRight.setEnabled(aBoolean);
    }

    private Boolean isNumberFilled(CharSequence charSequence) {
        return !TextUtils.isEmpty(charSequence.toString().trim()) &&
                !TextUtils.isEmpty(mTxtChooseExpress.getText().toString().trim());
    }

    private void setSubmitEnabledFromNumber(Boolean aBoolean) {
        mToolbarRight.setEnabled(aBoolean);
    }

    private void openCompanyList(Void aVoid) {
        startActivity(new Intent(getActivity(), CompanyListActivity.class));
    }


    @Override
    public String setCenterTitle() {
        return getString(R.string.input_express_info);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.submit);
    }

    @Override
    public void setRightClick() {
        // The mode picks the source field: the content input for new logistics, the single-number
        // input when editing.
        EditText targetEditText = isAddNewLogistics() ? mEtExpressContent : mEtSingleNumber;
        mPresenter.submitExpressInfo(company == null ? 0 : company.getId(),
                targetEditText.getText().toString().trim());
    }

    @Override
    public boolean showToolBarDivider() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void showSnackSuccessMessage(String message) {
        super.showSnackSuccessMessage(message);
    }

    @Override
    public void snackViewDismissWhenTimeOut(Prompt SHOWTYPE, String message) {
        super.snackViewDismissWhenTimeOut(SHOWTYPE, message);
        // Closing depends on the message text matching one of the two success strings:
        // LookReturnActivity is removed through ActivityHandler and the host activity finishes.
        // Any other message leaves the screen open.
        if (message.equals(getString(R.string.upload_success)) || message.equals(getString(R.string.edit_success))) {
            ActivityHandler.getInstance().removeActivity(LookReturnActivity.class);
            mActivity.finish();
        }


    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the base class tears the view down.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the defaults stand: null info means add mode, null goods hide the
        // list, the main order id is 0 and buyer refund is false.
        if (getArguments() != null) {
            expressInfo = getArguments().getParcelable(BUNDLE_EXPRESS_INFO);
            goodsOrders = getArguments().getParcelableArrayList(BUNDLE_GOOD_ORDER);
            mainOrderId = getArguments().getLong(BUNDLE_GOOD_MAIN_ORDER_ID);
            buyerRefund = getArguments().getBoolean(BUNDLE_IS_BUYYER_REFUND);
        }
    }

    /**
     * Receives the company chosen in the list screen, then re-checks the button using the field
     * that belongs to the current mode.
     */
    @Subscriber(tag = "event_get_choose_company")
    public void updateChooseCompany(ExpressCompany chooseCompany) {
        company = chooseCompany;
        mTxtChooseExpress.setText(company.getName());
        mToolbarRight.setEnabled(isAddNewLogistics() ?
                !TextUtils.isEmpty(mEtExpressContent.getText().toString().trim()) :
                !TextUtils.isEmpty(mEtSingleNumber.getText().toString().trim()));
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_express_input;
    }

    @Override
    public void initView(android.view.View rootView) {
        // Listeners are attached before binding so that, in edit mode, filling the number field
        // fires its watcher after the company label is set and can enable submit.
        initListeners();
        bindExpressInfo();
    }

    private void bindExpressInfo() {
        if (expressInfo != null) {
            company = expressInfo.getCompany();
            // In edit mode, this title replaces the one from setCenterTitle.
            setCenterText(getString(R.string.edit_express_title));
            mTxtChooseExpress.setText(expressInfo.getCompany().getName());
            mEtSingleNumber.setText(expressInfo.getNumber());
            // Puts the cursor at the end of the prefilled number.
            mEtSingleNumber.setSelection(mEtSingleNumber.getText().length());
            mLlInputNumbers.setVisibility(View.GONE);
            mRlInputNumber.setVisibility(View.VISIBLE);
        } else {
            setCenterText(getString(R.string.input_express_info));
            mLlInputNumbers.setVisibility(View.VISIBLE);
            mRlInputNumber.setVisibility(View.GONE);
        }
        // The tip and list appear only for a non-empty goods list.
        if (goodsOrders != null && !goodsOrders.isEmpty()) {
            mTvChoosedGoodsTip.setVisibility(View.VISIBLE);
            mRvChoosedGoods.setVisibility(View.VISIBLE);
            initGoodsList();
        } else {
            mTvChoosedGoodsTip.setVisibility(View.GONE);
            mRvChoosedGoods.setVisibility(View.GONE);
        }

    }

    @Override
    public ArrayList<GoodsOrderBean> getGoodsOrder() {
        return goodsOrders;
    }

    @Override
    public long getMainOrderId() {
        return mainOrderId;
    }

    @Override
    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    /**
     * True when no existing express info was passed, meaning a new shipment is being entered.
     */
    @Override
    public boolean isAddNewLogistics() {
        return this.expressInfo == null;
    }

    @Override
    public boolean isBuyyerRefund() {
        return this.buyerRefund;
    }

    /**
     * The bundle is expected to carry values under the BUNDLE_ keys; onCreate reads them.
     */
    public static ExpressInputFragment newInstance(Bundle bundle) {
        ExpressInputFragment fragment = new ExpressInputFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
