package com.evratix.thinksnsplus.data.beans.share

import android.content.Context
import com.evratix.baseproject.share.ShareContent
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager

/**
 * What the app shares (a goods item, a topic, news, knowledge, a lottery): the share content
 * with the app's own share rules.
 */
open class TSShareContent : ShareContent() {

    companion object {
        /**
         * A share that went through counts for the user's "share" points task: the report is
         * queued to the server as a background request.
         */
        @JvmStatic
        fun doShareTaskWhenShareSuccess(context: Context) {
            val task = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT)
            task.path = String.format("api/v2/user-tasks/%s", "share")
            BackgroundTaskManager.getInstance(context).addBackgroundRequestTask(task)
        }
    }
}
