/*
 * Contract for the tag editor. The presenter loads every tag category and toggles single tags. The
 * view draws all categories at once, then redraws one tag after each change.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

/**
 * @Describe 个人标签：按分类列出所有标签，点一个加上或去掉
 */
public interface EditUserTagContract {

    interface View extends IBaseView<Presenter> {
        /**
         * @param categories 各分类的标签，已有的标签 mine_has 为 true
         */
        void showTags(List<TagCategoryBean> categories);

        /**
         * Called only after a toggle request succeeds, with the tag's mine_has already set to its
         * new value.
         */
        void tagChanged(UserTagBean tag);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getAllTags();

        void handleTag(UserTagBean tag);
    }
}
