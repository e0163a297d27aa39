/*
 * Pairs the view and presenter of a paged AudioBean list; both only inherit the shared list
 * contracts and add nothing.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.audio.AudioBean;

/**
 * Desc:选择音频：设备上的音频
 */
public interface ChooseAudioListContract {
    interface View extends ITSListView<AudioBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<AudioBean> {
    }
}
