/*
 * Hosts the screen that creates a new activity or edits an existing one, with the work done by a
 * contained CreateActivitiesFragment and a Dagger-injected CreateActivitiesPresenter. Callers
 * enter through start or startForEdit; any extras are passed to the fragment, and activity results
 * and back presses are handed to it.
 */
package com.evratix.thinksnsplus.modules.activities.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

class CreateActivitiesActivity : TSActivity<CreateActivitiesPresenter, CreateActivitiesFragment>() {

    companion object {
        /**
         * A resultCode of 0, the default, means a plain launch; any other value is used as the
         * request code.
         */
        fun start (context: Context,resultCode:Int=0) {
            val intent = Intent(context, CreateActivitiesActivity::class.java)
            // The cast to Activity is needed for startActivityForResult, so a nonzero code
            // requires an Activity context.
            if (resultCode != 0) {
                (context as Activity).startActivityForResult(intent, resultCode)
            } else {
                context.startActivity(intent)
            }
        }
        fun startForEdit(context: Activity, activitiesBean: ActivitiesBean, resultCode: Int) {
            val intent = Intent(context, CreateActivitiesActivity::class.java)
            val bundle = Bundle()
            // The bean goes under "bundle_activities" in the extras, which getFragment passes on
            // to the fragment.
            bundle.putParcelable("bundle_activities", activitiesBean)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, resultCode)
        }
    }
    override fun componentInject() {
        // The presenter module receives the container fragment as the contract view.
        DaggerCreateActivitiesComponent
                .builder()
                .setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(CreateActivitiesPresenterModule(mContanierFragment as CreateActivitiesContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): CreateActivitiesFragment {
        return CreateActivitiesFragment.newInstance(intent?.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the fragment receives results from screens it launched.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }
    override fun onBackPressed() {
        // super is not called, so the fragment decides whether the screen closes.
        mContanierFragment.onBackPressed()
    }
}
