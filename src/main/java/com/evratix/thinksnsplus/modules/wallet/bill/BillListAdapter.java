/*
 * Binds one bill or points record to each row of a shared layout. The constructor flag decides how
 * the amount is formatted, the sign of type picks the plus or minus format, and status decides
 * whether the amount is enabled.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @Describe 账单和积分明细的一行：说明、时间、收支（钱以元显示，积分照原数），没成功的灰显
 */
public class BillListAdapter extends CommonAdapter<RechargeSuccessBean> {

    private final boolean mMoney;

    /**
     * @param money 金额是钱（分）还是积分
     */
    public BillListAdapter(Context context, List<RechargeSuccessBean> datas, boolean money) {
        super(context, R.layout.item_wallet_income_detail, datas);
        mMoney = money;
    }

    @Override
    public void convert(ViewHolder holder, RechargeSuccessBean bill, int position) {
        // The body is preferred, and the title is used when the body is null or empty.
        holder.setText(R.id.withdrawals_account, TextUtils.isEmpty(bill.getBody()) ? bill.getTitle() : bill.getBody());
        holder.setText(R.id.withdrawals_time, TimeUtils.getTimeFriendlyForDetail(bill.getCreated_at()));
        // In money mode the amount is in fen and is converted to yuan, at 100 fen per yuan. Points
        // are shown as the raw number.
        String amount = mMoney ? ConvertUtils.fen2yuan(bill.getAmount()) : String.valueOf(bill.getAmount());
        TextView amountView = holder.getTextView(R.id.withdrawals_desc);
        // Any negative type uses the minus format, and zero or a positive type uses the plus
        // format.
        amountView.setText(mContext.getString(bill.getType() < 0 ? R.string.price_format_with_reduce : R.string.price_format_with_add, amount));
        // Only status 1 leaves the amount enabled; every other status shows it disabled.
        amountView.setEnabled(bill.getStatus() == 1);
    }
}
