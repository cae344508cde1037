/*
 * Formats an amount held as a count of hundredths into a grouped money string. A CURRENCY_FORMAT
 * code chooses the decimal style, and a CURRENCY_POSITION code places an optional unit.
 */
package com.dravino.moneynote.db;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class DispUtil {

  private DispUtil() {

  }

  public enum CURRENCY_FORMAT {
    MODE_JP_DF0(0),
    MODE_EN_DF2(1),
    MODE_EU_DF2(2);

    private final int value;

    private CURRENCY_FORMAT(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  public enum CURRENCY_POSITION {
    POS_BEFORE(0),
    POS_AFTER(1);

    private final int value;

    private CURRENCY_POSITION(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  public static String formatMoneyString(long moneyLong, @Nullable String unit, int currencyPosition, int currencyFormat) {

    String strAmount;

    // Example for 123456: MODE_JP_DF0 rounds 1234.56 half up to "1,235", MODE_EN_DF2 gives
    // "1,234.56", and MODE_EU_DF2 uses German separators, "1.234,56". An unknown code throws.
    if (currencyFormat == CURRENCY_FORMAT.MODE_JP_DF0.value) {
        strAmount = String.format(Locale.JAPAN, "%1$,.0f",
            new BigDecimal(moneyLong).divide(new BigDecimal("100"), 0, RoundingMode.HALF_UP));
    } else if (currencyFormat == CURRENCY_FORMAT.MODE_EN_DF2.value){
        strAmount = String.format(Locale.JAPAN, "%1$,.2f",
            new BigDecimal(moneyLong).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP));
    } else if (currencyFormat == CURRENCY_FORMAT.MODE_EU_DF2.value){
        strAmount = String.format(Locale.GERMANY, "%1$,.2f",
            new BigDecimal(moneyLong).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP));
    } else {
        throw new IllegalArgumentException("descriptionModeが不正です");
    }

    // The unit test comes first, so an invalid position code throws only when a non-empty unit is
    // given.
    if (unit == null || unit.isEmpty()) {
        return strAmount;
    } else {
        if (currencyPosition == CURRENCY_POSITION.POS_BEFORE.getValue()) {
            return unit + strAmount;
        } else if (currencyPosition == CURRENCY_POSITION.POS_AFTER.getValue()) {
            return strAmount + unit;
        } else {
            throw new IllegalArgumentException("unitPositionが不正です");
        }
    }

  }


}
