/*
 * On process start, opens the shared NoteDB and has DefaultTableTask create the default tables. It
 * then stores today's date as "LastDate" in shared preferences and passes the previous value and
 * today to AutoInsertTask.registerAutoInsert.
 */
package com.dravino.moneynote;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.dravino.moneynote.back_ground_task.AutoInsertTask;
import com.dravino.moneynote.back_ground_task.DefaultTableTask;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.SharedPreferencesRepository;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * アプリのメインクラス。起動時にDBの準備、デフォルトテーブルの作成、自動挿入の登録を行う。
 */
public class MoneyNoteApp extends Application {

    @Override
    public void onCreate() {
        Log.d(Constants.LOG_TAG, "-> MoneyNoteApp : onCreate()");
        super.onCreate();

        Context context = getApplicationContext(); // アプリ全体の有効範囲のコンテキストを保持
        NoteDB noteDB = DatabaseProvider.getNoteDB(context); // データベースファイルインスタンスの取得 // 存在しない場合生成
        new DefaultTableTask(context).makeDefTable(); // デフォルトテーブルの作成
        SharedPreferencesRepository sharedPreferencesRepository = new SharedPreferencesRepository(context);
        // The date is formatted as yyyy-MM-dd in the device's default time zone, the same text
        // form that is stored under LastDate.
        String today = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(ZonedDateTime.now());
        // 前回のアプリ起動時の日付を取得し、今回の日付を最新日付として保存する
        String lastDate = sharedPreferencesRepository.loadString("LastDate", today);
        // Saving happens only after the read above, so lastDate still holds the previous launch's
        // value, with today passed as the fallback.
        sharedPreferencesRepository.saveString("LastDate", today);
        // 前回起動日から今日までの自動挿入を登録
        new AutoInsertTask().registerAutoInsert(noteDB, lastDate, today);
        Log.d(Constants.LOG_TAG, "end of onCreate()");
    }
}
