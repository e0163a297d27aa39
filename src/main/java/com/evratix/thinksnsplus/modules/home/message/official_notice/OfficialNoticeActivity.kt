/*
 * Opens the official notice screen. The activity hosts an OfficialNoticeListFragment built from
 * its intent extras, then builds the Dagger component so the presenter is injected with that
 * fragment as its view.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice

import android.content.Context
import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class OfficialNoticeActivity : TSActivity<OfficialNoticePresenter, OfficialNoticeListFragment>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OfficialNoticeActivity::class.java))
        }
    }


    override fun componentInject() {
        // The presenter module is handed mContanierFragment cast to the view contract, so the
        // fragment has to exist before this runs, or the cast fails.
        DaggerOfficialNoticeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .officialNoticePresenterModule(OfficialNoticePresenterModule(mContanierFragment as OfficialNoticeContract.View))
                .build().inject(this)
    }

    /**
     * The intent extras go to the fragment unchanged; start() adds none, so the fragment gets no
     * push id when opened that way.
     */
    override fun getFragment(): OfficialNoticeListFragment = OfficialNoticeListFragment.newInstance(intent.extras)

}
