package com.evratix.thinksnsplus.base

import android.content.Context
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository

/**
 * 处理一些 app 配置相关数据
 *
 */
class AppConfigDataHandler private constructor(private val context: Context) {

    private var systemConfig: SystemConfigBean? = null
    private var vipConfig: VipConfigBean? = null

    val systemConfigBean: SystemConfigBean
        get() {
            // Loaded once on first read; later reads reuse the cache until setSystemConfigBean
            // replaces it.
            if (systemConfig == null) {
                systemConfig = SystemRepository.getSystemConfig(context)
            }
            // Throws if SystemRepository.getSystemConfig returned null, since the cached value is still null
            // here.
            return systemConfig!!
        }

    fun setSystemConfigBean(data: SystemConfigBean) {
        systemConfig = data
    }

    fun getVipConfigBean(): VipConfigBean? {
        // A null result is not cached, so every call retries SystemRepository.getVipConfigBean until a value
        // arrives.
        if (vipConfig == null) {
            vipConfig = SystemRepository.getVipConfigBean()
        }
        return vipConfig
    }

    fun setVipConfig(data: VipConfigBean) {
        vipConfig = data
    }

    companion object {
        /**
         * SYNCHRONIZED lazy builds a single instance across threads, using the application
         * context.
         */
        val instance: AppConfigDataHandler by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppConfigDataHandler(AppApplication.getContext())
        }
    }

}
