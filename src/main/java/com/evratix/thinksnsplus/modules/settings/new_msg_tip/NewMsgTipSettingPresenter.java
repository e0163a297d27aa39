/*
 * Stores each switch as the string "1" or "0" under its key. isOn treats only an exact "0" as off,
 * so a key that was never saved, or that holds any other value, reads as on.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * @Describe 新消息提醒设置，存在 SharedPreferences
 */
public class NewMsgTipSettingPresenter extends AppBasePresenter<NewMsgTipSettingContract.View> implements NewMsgTipSettingContract.Presenter {

    @Inject
    public NewMsgTipSettingPresenter(NewMsgTipSettingContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean isOn(String key) {
        return !"0".equals(SharePreferenceUtils.getString(mContext, key));
    }

    @Override
    public void setOn(String key, boolean on) {
        SharePreferenceUtils.saveString(mContext, key, on ? "1" : "0");
    }
}
