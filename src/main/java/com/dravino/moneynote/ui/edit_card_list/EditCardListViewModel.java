/*
 * Exposes the card list for the edit screen as LiveData. A MediatorLiveData starts with an empty
 * list and forwards every list that the DAO's LiveData emits. The constructor registers that
 * source right away, so the fragment only needs to observe getEditCardList.
 */
package com.dravino.moneynote.ui.edit_card_list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.dravino.moneynote.db.EditCardItem;
import com.dravino.moneynote.db.card.CardDao;

import java.util.ArrayList;
import java.util.List;

public class EditCardListViewModel extends ViewModel {

    // データ
    private final MediatorLiveData<List<EditCardItem>> editCardList = new MediatorLiveData<>();

    // DAO
    private final CardDao cardDao;

    // コンストラクタでDAOを受け取り、LiveDataを監視開始
    public EditCardListViewModel(final CardDao dao) {
        this.cardDao = dao;
        // 初期値は空リスト
        this.editCardList.setValue(new ArrayList<>());

        // Databaseの監視を開始
        observeDatabaseChanges();
    }

    public LiveData<List<EditCardItem>> getEditCardList() {
        return editCardList;
    }

    /**
     * The mediator subscribes to the source only while it has an active observer. Database updates
     * therefore arrive while the fragment's view is started, and the latest list is delivered when
     * the view becomes active again.
     */
    public void observeDatabaseChanges() {
        // DAOから非同期でLiveDataを取得
        LiveData<List<EditCardItem>> source = cardDao.readAllEditCardItemAsync();

        // Mediatorに、その監視を登録する
        // これにより、DBが更新されたら、onChanged が呼ばれる
        editCardList.addSource(source, new Observer<List<EditCardItem>>() {
            @Override
            public void onChanged(List<EditCardItem> value) {
                // DBからデータが来たら、自分のMediatorにセットする
                // これが画面に通知される
                editCardList.setValue(value);
            }
        });
    }
}
