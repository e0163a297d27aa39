/*
 * There is only one constant, DYNAMIC, which has request code 1 and is sent as "feeds" in the
 * reward request.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

/**
 * @Describe 可以打赏的内容：value 也是打开打赏页的请求码，source 是接口里的内容名
 */
public enum RewardType {
    DYNAMIC(1, "feeds");

    public final int value;
    public final String source;

    RewardType(int value, String source) {
        this.value = value;
        this.source = source;
    }
}
