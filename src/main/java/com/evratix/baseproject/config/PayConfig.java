package com.evratix.baseproject.config;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money shown to the user: real money is kept in fen; the points (game currency) are worth
 * {@code ratio} points per yuan.
 */
public class PayConfig {

    /**
     * 1234 fen -> "12.34".
     */
    public static String realCurrencyFen2Yuan(double fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The points worth {@code fen} of real money.
     */
    public static String realCurrency2GameCurrencyStr(double fen, double ratio) {
        return BigDecimal.valueOf(fen).movePointLeft(2).multiply(BigDecimal.valueOf(ratio))
                .setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
