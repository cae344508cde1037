/*
 * Date helpers for the note data. calcSpan counts how many months or years a range covers.
 * getHolidaySkipDate moves a date off weekends and a fixed list of holidays in the direction
 * chosen by a DATE_MOVE code. Dates are exchanged as ISO text in yyyy-MM-dd form.
 */
package com.dravino.moneynote.db;

import android.util.Log;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public class DateUtil {

    /**
     * The int values are what getHolidaySkipDate compares its registrationMove argument against.
     */
    public enum DATE_MOVE {
        MOVE_BEFORE (1, "前の平日に設定"),
        MOVE_NONE   (2, "そのまま設定"),
        MOVE_AFTER  (3, "後の平日に設定");


        private final int value;

        private final String name;

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
        private DATE_MOVE(int value, String name) {
            this.value = value;
            this.name = name;
        }
    }

    static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Index i holds day i+1 as two digits for days 1 to 30; the 31st entry is a text label, not
     * "31".
     */
    public static final String[] dayOfMonth = {
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25", "26", "27", "28", "29", "30",
            "末"};

    private DateUtil() {

    }

    /**
     * Both strings must parse as yyyy-MM-dd or LocalDate.parse throws; the count includes both
     * ends of the range.
     */
    public static int calcSpan(String firstMonthStr, String lastMonthStr, MoneyNoteParam.PERIOD enumPeriod) {
        LocalDate firstMonth;
        LocalDate lastMonth = LocalDate.parse(lastMonthStr);

        int calcSpan = 0;
        switch (enumPeriod) {
            case MONTH:
                // Moving the start to day 1 counts partly covered months. A start on day 15 of
                // month 1 and an end on day 10 of month 3 give 2 whole months plus 1, so 3.
                firstMonth = LocalDate.parse(firstMonthStr).withDayOfMonth(1);
                calcSpan = Math.toIntExact(ChronoUnit.MONTHS.between(firstMonth, lastMonth) + 1);
                break;
            case YEAR:
                // Here the start moves to the first day of its year, so a range inside one year
                // gives 0 whole years plus 1, so 1.
                firstMonth = LocalDate.parse(firstMonthStr).withMonth(1).withDayOfMonth(1);
                calcSpan = Math.toIntExact(ChronoUnit.YEARS.between(firstMonth, lastMonth) + 1);
                break;
            case FOREVER:
                calcSpan = 1;
                break;
            default:
                // Any other period logs a warning and yields 0.
                Log.w("MoneyNoteApp", "enumPeriod is not defined");
                calcSpan = 0;
                break;
        }

        return calcSpan;
    }

    public static LocalDate getHolidaySkipDate(LocalDate next, int registrationMove) {
        List<String> holidayList = new ArrayList<>();

        // Holidays are kept as yyyy-MM-dd strings so the loop can test formatted dates with
        // contains.
        holidayList.add("2026-01-01");
        holidayList.add("2026-01-12");

        holidayList.add("2026-02-11");
        holidayList.add("2026-02-23");


            if (registrationMove == DATE_MOVE.MOVE_NONE.getValue()) {
                return next;
            } else {
                // Shift the date until it is neither a weekend nor a listed holiday
                while (true) {
                    // Example: a Saturday with MOVE_BEFORE becomes the Friday. With MOVE_AFTER it
                    // becomes the Monday, or a later day if that Monday is listed.
                    if (next.getDayOfWeek() != DayOfWeek.SUNDAY
                            && next.getDayOfWeek() != DayOfWeek.SATURDAY
                            && !holidayList.contains(next.format(DateTimeFormatter.ofPattern(DATE_FORMAT)))
                    ) {
                        break;
                    }
                    if (registrationMove == DATE_MOVE.MOVE_BEFORE.getValue()) {
                        next = next.minusDays(1);
                    } else if (registrationMove == DATE_MOVE.MOVE_AFTER.getValue()) {
                        next = next.plusDays(1);
                    }
                }
                return next;
            }
    }

}
