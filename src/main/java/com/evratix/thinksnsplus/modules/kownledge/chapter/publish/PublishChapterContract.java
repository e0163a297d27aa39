package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;

/**
 * Writing a new chapter of a course, or editing one.
 */
public interface PublishChapterContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The chapter being edited, null for a new one.
         */
        ChapterBean getChapterBean();

        Long getKownledgeId();

        void sendChapterSuccess(Boolean isEdit, ChapterBean chapterBean);

        void showWithdrawalsInstructionsPop();
    }

    interface Presenter extends IBaseTouristPresenter {

        void sendChapter(String title, String freeContent, String paidContent, Boolean published);
    }
}
