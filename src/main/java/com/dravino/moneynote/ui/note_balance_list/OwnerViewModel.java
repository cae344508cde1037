/*
 * Loads owner balances off the main thread along the same path as HomeViewModel, but it reads
 * readOwnerRemain. Each row is mapped into a NoteBalance, so the name field carries the name that
 * each NoteRemain row holds. The list is posted to LiveData for OwnerFragment to observe.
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

public class OwnerViewModel extends AndroidViewModel {
    private final Application application;
    /**
     * Holds null until the first load posts; only this class writes to it.
     */
    private final MutableLiveData<List<NoteBalance>> ownerItemList = new MutableLiveData<>();

    // DBはメインスレッドで操作できないので、専用のスレッドで処理を行う「ExecutorService」を作成
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public OwnerViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    // 外部から読み取り専用でデータを公開する
    public LiveData<List<NoteBalance>> getData() {
        return ownerItemList;
    }

    /**
     * Runs one read at a time in submission order; when several results are posted before the main
     * thread handles them, observers see only the latest one.
     */
    public void updateBalanceList() {
        // DB読み込み処理は、executorService.executeの中で実行する
        executorService.execute(() -> {
            // DatabaseProviderからヘルパークラスを取得し、一度にすべての所有者残高を読み込む
            List<NoteRemain> remainList = DatabaseProvider.getNoteDB(application).readOwnerRemain();
            // Stream APIを使ってNoteBalanceのリストにマッピングする
            List<NoteBalance> noteItems = remainList.stream()
                    .map(r -> new NoteBalance(r.noteName(), r.balance(), r.unit(), r.unitPosition(), r.descriptionMode()))
                    .collect(Collectors.toList());
            // 準備したデータをLiveDataにセットする
            ownerItemList.postValue(noteItems);
            // postValueは、背景スレッドからLiveDataの値を通知するためのメソッド
            // メインスレッドから更新する場合は setValue() を使う
        });
    }

    // ViewModelが破棄されるときにスレッドも終了させる
    @Override
    protected void onCleared() {
        super.onCleared();
        // Queued reads still finish, but no new ones are accepted after this.
        executorService.shutdown();
    }
}
