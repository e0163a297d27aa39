/*
 * Hosts the video-list screen: getFragment builds the container fragment from the launching
 * intent's extras, and componentInject builds a Dagger component whose presenter module takes that
 * fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class DynamicVideoListActivity : TSActivity<DynamicVideoListPresenter, DynamicVideoListFragment>() {

  override fun componentInject() {
    // mContanierFragment must be a DynamicVideoListContract.View at this point, or the cast
    // throws.
    DaggerDynamicVideoListPresenterComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .presenterModule(DynamicVideoListPresenterModule(mContanierFragment as DynamicVideoListContract.View))
            .build()
            .inject(this)

  }

  override fun getFragment(): DynamicVideoListFragment = DynamicVideoListFragment.newInstance(intent.extras)

  companion object {
    fun start(context: Context) {
      val intent = Intent(context, DynamicVideoListActivity::class.java)
      val bundle = Bundle()
      // The extras are an empty Bundle, so getFragment hands newInstance an empty bundle.
      intent.putExtras(bundle)
      context.startActivity(intent)
    }
  }
}
