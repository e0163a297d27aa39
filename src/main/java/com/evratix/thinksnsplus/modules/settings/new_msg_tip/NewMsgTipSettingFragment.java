/*
 * Ties the three switches in the layout to their stored values. Each switch is set from the
 * presenter when data loads, and it writes its new state back through the presenter whenever the
 * user flips it.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.view.View;
import android.widget.CompoundButton;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * @Describe 新消息提醒设置：接收通知、声音、振动三个开关
 */
public class NewMsgTipSettingFragment extends TSFragment<NewMsgTipSettingContract.Presenter> implements NewMsgTipSettingContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_new_msg_tip_setting;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.mine_new_msg_tip);
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
        bind(R.id.sc_new_msg_notify, NewMsgTipSettingContract.NOTIFY);
        bind(R.id.sc_new_msg_sound, NewMsgTipSettingContract.SOUND);
        bind(R.id.sc_new_msg_vibrate, NewMsgTipSettingContract.VIBRATE);
    }

    private void bind(int id, String key) {
        CompoundButton button = mRootView.findViewById(id);
        // State is restored before the listener is attached, so setting it here does not call
        // setOn.
        button.setChecked(mPresenter.isOn(key));
        button.setOnCheckedChangeListener((b, isChecked) -> mPresenter.setOn(key, isChecked));
    }
}
