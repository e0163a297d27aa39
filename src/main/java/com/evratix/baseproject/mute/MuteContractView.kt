package com.evratix.baseproject.mute

/**
 * Shows the mute popup; the optional callback receives the chosen type.
 */
interface MuteContractView {
    /**
     * 显示禁言设置弹窗
     *
     * @param confirmListener 禁言设置回调
     */
    fun showSetMutePopWindow(confirmListener: ((type: Int) -> Unit)? = null)
}
