/*
 * Hosts ChooseAudioListFragment and wires its presenter through Dagger. start opens the screen
 * with an empty extras Bundle, and getFragment passes the intent's extras to the fragment as its
 * arguments.
 */
package com.evratix.thinksnsplus.modules.editor.audio

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Desc:选择音频
 */
class ChooseAudioListActivity : TSActivity<ChooseAudioListPresenter, ChooseAudioListFragment>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ChooseAudioListActivity::class.java)
            // Putting even an empty Bundle makes intent.extras non-null, so the fragment receives
            // a Bundle.
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        // The container fragment is cast to the contract View and handed to the module, which
        // gives it to the presenter; inject(this) then fills the activity's injected members.
        DaggerChooseAudioListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chooseAudioListPresenterModule(ChooseAudioListPresenterModule(mContanierFragment as ChooseAudioListContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): ChooseAudioListFragment {
        return ChooseAudioListFragment.newInstance(intent.extras)
    }
}
