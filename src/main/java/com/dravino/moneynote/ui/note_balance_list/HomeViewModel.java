/*
 * Loads note balances off the main thread and exposes them as LiveData. updateBalanceList queues a
 * readNoteRemain call on a single-thread executor, maps each row to a NoteBalance and posts the
 * list. Observers then receive that list on the main thread.
 */
package com.dravino.moneynote.ui.note_balance_list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.db.NoteRemain;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class HomeViewModel extends AndroidViewModel {
    private final Application application;
    /**
     * Holds null until the first load posts; only this class writes to it.
     */
    private final MutableLiveData<List<NoteBalance>> noteItemList = new MutableLiveData<>();

    // DBはメインスレッドで操作できないので、専用のスレッドで処理を行う「ExecutorService」を作成
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public HomeViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    // 外部から読み取り専用でデータを公開する
    public LiveData<List<NoteBalance>> getData() {
        return noteItemList;
    }

    /**
     * Calls run one at a time in the order they were submitted. If several results are posted
     * before the main thread handles them, observers see only the latest one.
     */
    public void updateBalanceList() {
        // DB読み込み処理は、executorService.executeの中で実行する
        executorService.execute(() -> {
            // 1. DatabaseProviderからDBヘルパーを取得し、一度にすべてのノート残高を読み込む
            List<NoteRemain> remainList = DatabaseProvider.getNoteDB(application).readNoteRemain();
            // 2. Stream APIを使ってNoteBalanceのリストにマッピングする
            List<NoteBalance> noteItems = remainList.stream()
                    .map(r -> new NoteBalance(r.noteName(), r.balance(), r.unit(), r.unitPosition(), r.descriptionMode()))
                    .collect(Collectors.toList());
            // 3. 準備したデータをLiveDataにセットする
            noteItemList.postValue(noteItems);
            // postValueは、メインスレッド以外からLiveDataの値を通知するためのメソッド
            // メインスレッドから更新する場合は setValue() を使う
        });
    }

    // ViewModelが破棄されるときにスレッドも終了させる
    @Override
    protected void onCleared() {
        super.onCleared();
        // Tasks already queued still run, but the executor accepts no new ones.
        executorService.shutdown();
    }
}
