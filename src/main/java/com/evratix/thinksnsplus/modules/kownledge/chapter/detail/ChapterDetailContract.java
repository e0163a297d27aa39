package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;

import java.util.ArrayList;

/**
 * Reading a chapter of a course.
 */
public interface ChapterDetailContract {

    interface View extends IBaseView<Presenter> {

        boolean isAuthor();

        /**
         * The relations fetched with the chapter (prev, next, the course and its author).
         */
        String getWithExtras();

        ChapterBean getChapterBean();

        Long getKownledgeId();

        /**
         * The status filter for the chapters: null for the author, else 1.
         */
        Integer setQueryChapterStatus();

        /**
         * @param kownledgeOrderBean my paid order of the course, null when there is none
         */
        void getKownledgeOrderSuccess(KownledgeOrderBean kownledgeOrderBean);

        void updateCurrentChapterData(ChapterBean chapterBean);

        void chapterHasBeDeleted();

        void editChapter();

        void deleteChapter();

        void reportChapter();

        void onResponseError(Throwable throwable);
    }

    interface Presenter extends IBaseTouristPresenter {

        void deleteChapter(ChapterBean chapterBean, boolean mallAdmin);

        void getKownOrder(ChapterBean chapterBean);

        void publishChapter(ChapterBean chapterBean);

        void share(ChapterBean chapterBean, ArrayList<UmengSharePolicyImpl.ShareBean> list);

        /**
         * Saves the shown chapter as the last one read in the order.
         */
        void updOrderChapterRead(KownledgeOrderBean kownledgeOrderBean);

        void updateCurrentChapter(ChapterBean chapterBean);

        long currency2Fen(long gold);
    }
}
