/*
 * Works out on which dates each stored auto-insert rule falls between a begin date and a current
 * date, and appends one amount row for each such date. registerAutoInsert reads every auto-insert
 * row and asks getExecDate for that row's dates, using the row's registration day and move.
 * getExecDate steps month by month from the rule day in the begin month and passes each candidate
 * through DateUtil.getHolidaySkipDate before comparing it.
 */
package com.dravino.moneynote.back_ground_task;

import com.dravino.moneynote.db.DateUtil;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.dravino.moneynote.db.auto_insert.AutoInsertTableRoom;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AutoInsertTask {


    /**
     * Both date strings must be ISO dates or LocalDate.parse throws. The rule day is clamped to
     * the month length, so a day of 31 gives the 30th in a 30-day month. The list is empty when
     * nowDate lies before the first shifted date.
     */
    List<String> getExecDate(String beginDate_s, String nowDate_s, int day, int move) {
        LocalDate beginDate = LocalDate.parse(beginDate_s);
        LocalDate nowDate = LocalDate.parse(nowDate_s);

        List<String> targetDateArray = new ArrayList<>();

//        最初の実行日をだればいい。
        LocalDate firstTargetDate =
                beginDate.withDayOfMonth(
                        Math.min(day, beginDate.lengthOfMonth())
                );

        // Only a shifted date strictly after beginDate counts. One equal to or before it moves to
        // the next month, whose date MOVE_BEFORE may also shift back onto beginDate.
        while (!DateUtil.getHolidaySkipDate(firstTargetDate, move).isAfter(beginDate)) {
//            beginDate と 同じ月の同じ日の日付
            LocalDate nextMonth = firstTargetDate.withDayOfMonth(1).plusMonths(1);
            firstTargetDate =
                    nextMonth.withDayOfMonth(
                            Math.min(day, nextMonth.lengthOfMonth())
                    );
        }

//        end date を超えちゃったら、抜ける
        while (!DateUtil.getHolidaySkipDate(firstTargetDate, move).isAfter(nowDate)) {
//            firstTargetDate について 休日スキップ、土曜日系スキップの処理終わらせる
            LocalDate result = DateUtil.getHolidaySkipDate(firstTargetDate, move);
            // A shifted date equal to nowDate is still included; the loop stops at the first
            // shifted date after nowDate.
            targetDateArray.add(
                    result.format(DateTimeFormatter.ISO_DATE)
            );

            // The next month is taken from the unshifted candidate and the clamp is redone from
            // day, so a 31 clamped to the 28th goes back to the 31st in a 31-day month.
            LocalDate nextMonth = firstTargetDate.withDayOfMonth(1).plusMonths(1);
            firstTargetDate =
                    nextMonth.withDayOfMonth(
                            Math.min(day, nextMonth.lengthOfMonth())
                    );
        }

        return targetDateArray;
    }



    public void registerAutoInsert(NoteDB noteDB,
                                   String beginDate_s,
                                   String nowDate_s
    ) {

        // Closing the executor waits until the submitted task has finished.
        try (ExecutorService es = Executors.newSingleThreadExecutor()) {
            // Each call appends rows for every date in its range, and no row already in the amount
            // table is checked first.
            es.execute(() -> {

                List<AutoInsertTableRoom> autoInsertList = noteDB.autoInsertDao().readAllData();
                if (!autoInsertList.isEmpty()) {
                    for (AutoInsertTableRoom aiTR : autoInsertList) {

                        List<String> execDates = getExecDate(beginDate_s, nowDate_s, aiTR.registrationDay, aiTR.registrationMove);
                        for (String execDate : execDates) {
                            AmountTableRoom amount = aiTR.toAmountTableRoom(execDate);
                            // The pairID that toAmountTableRoom produced is overwritten with -1
                            // before the row is written.
                            amount.pairID = -1;
                            noteDB.amountDao().appendData(amount);
                        }

                    }
                }


            });
        }

    }

}
