/*
 * Pairs the draft-box view with its presenter: the presenter loads or deletes local drafts and
 * reports back through draftListBack or deleteSuccess.
 */
package com.evratix.thinksnsplus.modules.draftbox.newui;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

public interface DraftBoxNewuiContract {
    interface View extends IBaseView<Presenter>{
        void deleteSuccess();

        void draftListBack(List<DynamicDetailBean> draftList);
    }

    interface Presenter extends IBaseTouristPresenter {

        void deleteDraftById(long id);

        void queryDraftList();
    }
}
