/*
 * The three key strings name the notify, sound and vibrate switches. The presenter uses them
 * unchanged as storage keys whenever it reads or writes a switch.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 新消息提醒设置：每一项一个开关，存在本机
 */
public interface NewMsgTipSettingContract {
    String NOTIFY = "new_msg_tip_notify";
    String SOUND = "new_msg_tip_sound";
    String VIBRATE = "new_msg_tip_vibrate";

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * 没设置过的项是开着的
         */
        boolean isOn(String key);

        void setOn(String key, boolean on);
    }
}
