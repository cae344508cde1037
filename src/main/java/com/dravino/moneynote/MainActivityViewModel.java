/*
 * Exposes the category, note, card and owner tables as LiveData lists for fragments to observe,
 * plus a Void LiveData that signals the activity has finished creating. Each table is read through
 * a DAO LiveData from the shared NoteDB and wrapped in a MediatorLiveData, so the exposed object
 * stays the same when its source is swapped. The constructor loads all four tables.
 * onDatabaseImported repeats the loads against whatever database DatabaseProvider now returns,
 * then resets the selected category in MoneyNoteModel.
 */
package com.dravino.moneynote;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravino.moneynote.db.MoneyNoteModel;
import com.dravino.moneynote.db.card.CardTableRoom;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.db.owner.OwnerTableRoom;

import java.util.List;

/**
 * MainActivityクラス（アプリ全体）で使用するViewModelクラス
 * 主にデータテーブルのLiveDataを各フラグメントに受け渡すための保持が役割。
 */
public class MainActivityViewModel extends AndroidViewModel {

    /** アクティビティ生成完了の通知トリガー */
    private final MutableLiveData<Void> activityCreated = new MutableLiveData<>();

    // 以降、DBデータテーブルをLiveDataに保持し、各フラグメントに提供する。
    private final MediatorLiveData<List<CategoryTableRoom>> categoryListLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<List<NoteTableRoom>> noteListLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<List<CardTableRoom>> cardListLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<List<OwnerTableRoom>> ownerListLiveData = new MediatorLiveData<>();

    /** 再ロード時に MediatorLiveData から外すため、現在のソースLiveData参照を保持 */
    private LiveData<List<CategoryTableRoom>> currentCategorySource;
    private LiveData<List<NoteTableRoom>> currentNoteSource;
    private LiveData<List<CardTableRoom>> currentCardSource;
    private LiveData<List<OwnerTableRoom>> currentOwnerSource;

    /** DB参照のためにアプリ全体でのApplication参照を保持 */
    private final Application application;

    /**
     * The four loads run before any getter can be called, so observers always attach to mediators
     * that already have a source.
     */
    public MainActivityViewModel(Application application) {
        super(application);
        Log.d(Constants.LOG_TAG, "-> MainActivityViewModel : MainActivityViewModel()");
        this.application = application; // DB参照のためにアプリ全体のApplicationを保持

        // 各DBテーブルの初期ロードを実行
        loadCategories();
        loadNotes();
        loadCards();
        loadOwners();
    }

    public LiveData<Void> getActivityCreated() {
        return activityCreated;
    }

    /** 通知トリガー // nullを設定して全オブザーバーに通知する */
    public void notifyActivityCreated() {
        // setValue must run on the main thread, which the Handler post in MainActivity provides
        // for that call. The null value carries no data; only the change event matters.
        activityCreated.setValue(null);
    }

    public LiveData<List<CategoryTableRoom>> getCategoryList() {
        return categoryListLiveData;
    }

    public LiveData<List<NoteTableRoom>> getNoteList() {
        return noteListLiveData;
    }

    public LiveData<List<CardTableRoom>> getCardList() {
        return cardListLiveData;
    }

    public LiveData<List<OwnerTableRoom>> getOwnerList() {
        return ownerListLiveData;
    }

    /** カテゴリテーブルのロードの実施 */
    private void loadCategories() {
        // 古いソースを MediatorLiveData から削除
        if (currentCategorySource != null) {
            // Removing the previous source stops an older DAO LiveData from still pushing lists
            // into the mediator after a reload.
            categoryListLiveData.removeSource(currentCategorySource);
        }
        // Room's LiveData reruns the query whenever the table changes. The mediator only
        // subscribes to it while the mediator itself has active observers.
        LiveData<List<CategoryTableRoom>> newSource = DatabaseProvider.getNoteDB(application).categoryDao().readAllDataAsync();
        currentCategorySource = newSource;
        categoryListLiveData.addSource(newSource, categoryList -> {
            Log.d(Constants.LOG_TAG, "-> MainActivityViewModel : loadCategories()");
            // The callback is delivered on the main thread, so setValue is allowed here.
            categoryListLiveData.setValue(categoryList);
        });
    }

    /** ノートテーブルのロードの実施 */
    private void loadNotes() {
        // 古いソースを MediatorLiveData から削除
        if (currentNoteSource != null) {
            noteListLiveData.removeSource(currentNoteSource);
        }
        // Same swap-and-forward pattern as loadCategories, for the note table.
        LiveData<List<NoteTableRoom>> newSource = DatabaseProvider.getNoteDB(application).noteDao().readAllDataAsync();
        currentNoteSource = newSource;
        noteListLiveData.addSource(newSource, noteList -> {
            Log.d(Constants.LOG_TAG, "-> MainActivityViewModel : loadNotes()");
            noteListLiveData.setValue(noteList);
        });
    }

    /** カードテーブルのロードの実施 */
    private void loadCards() {
        // 古いソースを MediatorLiveData から削除
        if (currentCardSource != null) {
            cardListLiveData.removeSource(currentCardSource);
        }
        // Same pattern for the card table.
        LiveData<List<CardTableRoom>> newSource = DatabaseProvider.getNoteDB(application).cardDao().readAllDataAsync();
        currentCardSource = newSource;
        cardListLiveData.addSource(newSource, cardList -> {
            Log.d(Constants.LOG_TAG, "-> MainActivityViewModel : loadCards()");
            cardListLiveData.setValue(cardList);
        });
    }

    /** オーナーテーブルのロードの実施 */
    private void loadOwners() {
        // 古いソースを MediatorLiveData から削除
        if (currentOwnerSource != null) {
            ownerListLiveData.removeSource(currentOwnerSource);
        }
        // Same pattern for the owner table.
        LiveData<List<OwnerTableRoom>> newSource = DatabaseProvider.getNoteDB(application).ownerDao().readAllDataAsync();
        currentOwnerSource = newSource;
        ownerListLiveData.addSource(newSource, ownerList -> {
            Log.d(Constants.LOG_TAG, "-> MainActivityViewModel : loadOwners()");
            ownerListLiveData.setValue(ownerList);
        });
    }

    /** データベースインポート完了後のリロード及び選択カテゴリ初期化をおこなう。 */
    public void onDatabaseImported() {
        // Each reload creates a new DAO LiveData. The exposed mediators keep their identity, so
        // fragments already observing them receive the new data without subscribing again.
        loadCategories();
        loadNotes();
        loadCards();
        loadOwners();
        MoneyNoteModel.getInstance(application).initSelectedCategory();
    }
}
