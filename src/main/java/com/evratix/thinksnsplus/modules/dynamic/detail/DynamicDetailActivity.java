/*
 * Screen that shows one dynamic by its id. The start methods pack the id, and optionally an
 * official notice id, into extras; getFragment hands those extras to DynamicDetailFragment; and
 * componentInject builds the presenter component with that fragment as its view. Activity results,
 * back presses and destruction are routed to the share policy and the fragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

public class DynamicDetailActivity extends TSActivity<DynamicDetailPresenter, DynamicDetailFragment> {

  public static void start(Context context, Long dynamicId) {
    startWithOfficialNotice(context, dynamicId, null);
  }

  /**
   * dynamicId must not be null, since putLong unboxes it. The notice key is written only for a
   * non-null noticeId, so its absence marks an ordinary open.
   */
  public static void startWithOfficialNotice(Context context, Long dynamicId, Long noticeId) {
    Intent intent = new Intent(context, DynamicDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putLong("source_id", dynamicId);
    if (noticeId != null) {
      bundle.putLong("KEY_OFFICIAL_NOTICE_ID", noticeId);
    }
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  public void componentInject() {
    DaggerDynamicDetailPresenterCompnent
        .builder()
        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
        .shareModule(new ShareModule(this))
        .dynamicDetailPresenterModule(new DynamicDetailPresenterModule(mContanierFragment))
        .build()
        .inject(this);
  }

  @Override
  public DynamicDetailFragment getFragment() {
    return DynamicDetailFragment.newInstance(getIntent().getExtras());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
    // The share policy sees the result first, and then the fragment receives it as well.
    mContanierFragment.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    // backPressed returning true means the fragment consumed the press, so the activity stays
    // open.
    if (!mContanierFragment.backPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void onDestroy() {
    UmengSharePolicyImpl.onDestroy(this);
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }
}
