/*
 * Runs refreshTaskBlock once, interval milliseconds after start, through a Handler. Each start
 * first cancels any pending run, so at most one is queued.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.os.Handler

/**
 * 延时执行刷新任务的倒计时管理器
 */
class LotteryCountDownTimer(private var interval: Long = 1000L, private val refreshTaskBlock: () -> Unit) {

    private var handler: Handler? = null
    private var refreshRunnable: Runnable? = null

    fun release() {
        cancel()
        refreshRunnable = null
        handler = null
    }

    fun start() {
        cancel()
        // Handler() binds to the calling thread's Looper, so start needs a Looper thread.
        val handler = this.handler ?: Handler().also { this.handler = it }
        val runnable = refreshRunnable ?: Runnable { refreshTaskBlock.invoke() }.also { refreshRunnable = it }
        handler.postDelayed(runnable, interval)
    }

    fun cancel() {
        val runnable = refreshRunnable
        runnable?.let { handler?.removeCallbacks(it) }
    }

}
