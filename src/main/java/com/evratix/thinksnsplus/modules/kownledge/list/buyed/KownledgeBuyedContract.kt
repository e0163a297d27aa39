/*
 * The bought-courses list contract: its view and presenter add nothing to the base list view and
 * presenter types.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

interface KownledgeBuyedContract {

    interface View : ITSListView<KownledgeBean, KownledgeBuyedContract.Presenter>

    interface Presenter : ITSListPresenter<KownledgeBean>
}
