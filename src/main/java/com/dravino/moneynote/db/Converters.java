/*
 * Room type converters that store BigDecimal values as text and read them back, passing null
 * through in both directions.
 */
package com.dravino.moneynote.db;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

public class Converters {
    private Converters() {
    }

    @TypeConverter
    public static BigDecimal fromString(String value) {
        if (value == null) {
            return null;
        } else {
            // Throws NumberFormatException if the stored text is not a decimal number. Text from
            // bigDecimalToString, including forms such as 1E+3, parses back with the same value
            // and scale.
            return new BigDecimal(value);
        }
    }

    @TypeConverter
    public static String bigDecimalToString(BigDecimal value) {
        if (value == null) {
            return null;
        } else {
            return value.toString();
        }
    }
}
