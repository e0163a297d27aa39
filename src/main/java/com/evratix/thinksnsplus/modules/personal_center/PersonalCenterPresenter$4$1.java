/*
 * Final step after a user's info and tags have loaded: it pushes the user to the view's header and
 * then starts the follow-up loads for that user id.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

public class PersonalCenterPresenter$4$1 extends BaseSubscribeForV2<List<CircleListBean>> {
    public final PersonalCenterPresenter$4 this$1;
    public final UserInfoBean val$bean;

    public PersonalCenterPresenter$4$1(PersonalCenterPresenter$4 parent, UserInfoBean bean) {
        this$1 = parent;
        val$bean = bean;
    }

    @Override
    public void onSuccess(List<CircleListBean> data) {
        // The list this method receives is the empty one emitted after the tags were stored, so it
        // is ignored; everything here works off the captured bean.
        PersonalCenterPresenter.access$200(this$1.this$0);
        ((PersonalCenterContract.View) PersonalCenterPresenter.access$300(this$1.this$0)).setHeaderInfo(val$bean);
        PersonalCenterPresenter.access$400(this$1.this$0, this$1.val$isRefresh);
        // Requests the first page for this user; getUser_id() is non-null here because the outer
        // subscriber subscribes this one only for a non-null, non-zero id.
        this$1.this$0.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false, val$bean.getUser_id().longValue());
        PersonalCenterPresenter.access$500(this$1.this$0, val$bean.getUser_id());
    }
}
