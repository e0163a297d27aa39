/*
 * Loads all tag categories and the current user's own tags together, and marks each category tag
 * the user holds. It stores both lists in the local caches and hands the categories to the view on
 * the main thread. Toggling a tag sends an add or a remove request based on the tag's current
 * flag, and flips the flag only once that request succeeds. The four repository and cache fields
 * are filled by EditUserTagPresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @Describe 个人标签：所有标签（存入本地）和当前用户的标签一起取，标出已有的；点一个就加上或去掉
 */
public class EditUserTagPresenter extends AppBasePresenter<EditUserTagContract.View> implements EditUserTagContract.Presenter {
    SystemRepository systemRepository;
    UserInfoRepository userInfoRepository;
    TagCategoryBeanGreenDaoImpl tagCategoryBeanGreenDao;
    UserTagBeanGreenDaoImpl userTagBeanGreenDao;

    @Inject
    public EditUserTagPresenter(EditUserTagContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getAllTags() {
        // zip waits for both requests and emits once. If either request fails, the whole load
        // fails and onException shows the error tip.
        addSubscrebe(Observable.zip(systemRepository.getAllTags(),
                userInfoRepository.getUserTags(AppApplication.getMyUserIdWithdefault()),
                (categories, mine) -> {
                    // The user's tag ids go into a set so each category tag can be checked
                    // quickly. For example, owning ids 3 and 7 marks only those two tags true and
                    // sets every other tag false.
                    Set<Long> has = new HashSet<>();
                    for (UserTagBean tag : mine) {
                        has.add(tag.getId());
                    }
                    for (TagCategoryBean category : categories) {
                        for (UserTagBean tag : category.getTags()) {
                            tag.setMine_has(has.contains(tag.getId()));
                        }
                    }
                    // Both lists are cached inside the zip function, before the switch to the main
                    // thread below, so the view is never shown tags that were not saved.
                    tagCategoryBeanGreenDao.saveMultiData(categories);
                    userTagBeanGreenDao.saveMultiData(mine);
                    return categories;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<TagCategoryBean>>() {
                    @Override
                    protected void onSuccess(List<TagCategoryBean> data) {
                        mRootView.showTags(data);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void handleTag(UserTagBean tag) {
        // The direction is taken from the current flag: a tag the user does not hold is added, and
        // a held one is removed.
        boolean add = !tag.isMine_has();
        addSubscrebe(userInfoRepository.handleTag(tag.getId(), add)
                .subscribe(new ErrorTipSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The flag changes only after success, so a failed request leaves both the
                        // bean and its chip as they were.
                        tag.setMine_has(add);
                        mRootView.tagChanged(tag);
                    }
                }));
    }
}
