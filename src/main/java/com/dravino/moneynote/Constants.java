/*
 * Holds the log tag that the app's classes pass to android.util.Log calls.
 */
package com.dravino.moneynote;

/**
 * アプリ全体で共通利用する静的定数をファイル単位で集約する。
 */
public final class Constants {

    /** ログ出力時の共通タグ（アプリ全体で共有） */
    public static final String LOG_TAG = "MoneyNoteApp";

    private Constants() {}
}
