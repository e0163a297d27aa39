/*
 * Lets an admin mute a user: the view's mute popup reports the chosen type, and a PUT to that
 * user's mute path is queued with BackgroundTaskManager, so it is not awaited here.
 */
package com.evratix.thinksnsplus.modules.mute

import com.evratix.baseproject.mute.MuteContractView
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager
import java.util.Locale
import javax.inject.Inject

/**
 * 管理员禁言用户：弹出禁言设置，选定后在后台发送
 */
class MutePresenter @Inject constructor(private val rootView: MuteContractView) {

    fun handleUserMute(userInfoBean: UserInfoBean?) {
        // A null bean or a null user_id ends the call before any popup is shown.
        val userId = userInfoBean?.user_id ?: return
        rootView.showSetMutePopWindow { type ->
            val task = BackgroundRequestTaskBean()
            task.methodType = BackgroundTaskRequestMethodConfig.PUT
            // Locale.US makes %d print plain digits whatever the device language, e.g. user 42 and
            // type 1 give api/v2/users/42/mute?type=1.
            task.path = String.format(Locale.US, "api/v2/users/%d/mute?type=%d", userId, type)
            BackgroundTaskManager.getInstance(AppApplication.getContext()).addBackgroundRequestTask(task)
        }
    }
}
