/*
 * Hosts an InfoContainerFragment with InfoContainerPresenter; componentInject does nothing, and
 * getFragment builds a new fragment on each call.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.baseproject.base.TSActivity

class InfoActivity : TSActivity<InfoContainerPresenter, InfoContainerFragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): InfoContainerFragment = InfoContainerFragment()
}
