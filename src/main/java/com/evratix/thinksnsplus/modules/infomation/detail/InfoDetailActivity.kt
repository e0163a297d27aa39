/*
 * Hosts InfoDetailFragment, giving it the launching intent's extras unchanged as its arguments. It
 * builds its Dagger component with that fragment as the presenter's view. startInfoDetailWithPush
 * is the way in, and @JvmOverloads gives Java callers a two-argument form without the push id.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

/**
 * 资讯详情页：extras "info" 资讯，"push_id" 点进来的官方通知
 */
class InfoDetailActivity : TSActivity<InfoDetailPresenter, InfoDetailFragment>() {

    override fun getFragment(): InfoDetailFragment = InfoDetailFragment.newInstance(intent.extras)

    override fun componentInject() {
        // The module wraps mContanierFragment, so the fragment must already exist when this runs.
        DaggerInfoDetailComponent.builder()
            .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
            .setPresenterModule(InfoDetailPresenterModule(mContanierFragment))
            .build()
            .inject(this)
    }

    companion object {
        const val BUNDLE_INFO = "info"
        const val BUNDLE_PUSH_ID = "push_id"

        @JvmStatic
        @JvmOverloads
        fun startInfoDetailWithPush(context: Context, info: InfoBean, pushId: Long? = null) {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_INFO, info)
            // A null pushId writes no key at all; InfoDetailFragment.getOfficialNoticeId relies on
            // containsKey to tell the two kinds of launch apart.
            pushId?.let { bundle.putLong(BUNDLE_PUSH_ID, it) }
            context.startActivity(Intent(context, InfoDetailActivity::class.java).putExtras(bundle))
        }
    }
}
