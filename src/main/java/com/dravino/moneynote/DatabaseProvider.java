/*
 * Keeps one shared NoteDB for the process. getNoteDB builds it lazily on the "sqliteDbTest.db"
 * file with the version 1 to 2 migration. All three methods synchronize on the class, so creation,
 * replacement by setTestDatabase and closing by resetNoteDB cannot interleave. After resetNoteDB,
 * the next getNoteDB call builds a fresh instance.
 */
package com.dravino.moneynote;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import com.dravino.moneynote.db.NoteDB;

/**
 * Room データベース（メモDB）のシングルトン提供クラス。
 * getNoteDB 内で既にインスタンス化されている場合は再利用し、
 * アプリ全体での唯一のインスタンスにアクセスする。
 * テスト用DB差し替え用のメソッドも提供する。
 */
public class DatabaseProvider {

    /** ローカルDB名 */
    private static final String DB_FILE_NAME = "sqliteDbTest.db";

    /** 唯一のDBインスタンス（null=未作成） */
    private static NoteDB noteDB;

    /** シングルトン化のためインスタンス化不可 */
    private DatabaseProvider() {}

    /**
     * DBインスタンスをデフォルト設定（DB_FILE_NAMEに適用したデータベースビルダー）で取得する。
     * 既にnull以外のインスタンスが入っている場合は再利用する。
     */
    public static synchronized NoteDB getNoteDB(Context context) {
        // The database is built from the application context, so the cached instance holds no
        // reference to the caller's Activity.
        if (noteDB == null) {
            Log.d(Constants.LOG_TAG, "-> DatabaseProvider : getNoteDB() // DB file = \"" + DB_FILE_NAME + "\"");
            noteDB = Room.databaseBuilder(context.getApplicationContext(), NoteDB.class, DB_FILE_NAME)
                            .addMigrations(NoteDB.MIGRATION_1_2) // バージョン1から2へのスキーマ移行
                            .build();
        }
        return noteDB;
    }

    /** テスト用のダミーデータベースを設定するためのメソッド */
    public static synchronized void setTestDatabase(NoteDB testDatabase) {
        Log.e(Constants.LOG_TAG, "-> DatabaseProvider : setTestDatabase() テスト用DBが初期化時に上書きされました.");
        // A later getNoteDB returns this instance for as long as the field stays non-null.
        noteDB = testDatabase;
    }

    /**
     * 開いているDBを閉じて参照を破棄する。
     * 次回の getNoteDB 呼び出し時に再作成される。
     */
    public static synchronized void resetNoteDB() {
        if (noteDB != null)  {
            noteDB.close();
            noteDB = null;
        }
    }
}
