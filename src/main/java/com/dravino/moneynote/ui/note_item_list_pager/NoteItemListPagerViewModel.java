/*
 * Connects the pager screen to the shared money-note data model. It pushes the user's category,
 * search text and period choices into the model and mirrors each accepted value in a LiveData the
 * screen can observe. Construction fetches the model, recomputes its data period and subscribes to
 * the model's change stream. Each change event is delivered on the main thread and re-announced
 * through a Void LiveData that tells observers to rebuild. The subscription is kept in a
 * CompositeDisposable and released when the ViewModel is cleared.
 */
package com.dravino.moneynote.ui.note_item_list_pager;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravino.moneynote.db.MoneyNoteModel;
import com.dravino.moneynote.db.MoneyNoteParam;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class NoteItemListPagerViewModel extends AndroidViewModel {
    // データモデル
    private final MoneyNoteModel model;
    /**
     * These three LiveData fields are written only by the setters below, each time after the model
     * has accepted the same value.
     */
    private final MutableLiveData<List<String>> selectedCategoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> searchStringLiveData = new MutableLiveData<>();
    private final MutableLiveData<MoneyNoteParam.PERIOD> periodLiveData = new MutableLiveData<>();
    /**
     * Carries no data: each posted null is only a signal that the model has reported a change.
     */
    private final MutableLiveData<Void> updateFlag = new MutableLiveData<>();
    private final CompositeDisposable disposable = new CompositeDisposable();

    public NoteItemListPagerViewModel(Application application) {
        super(application);
        model = MoneyNoteModel.getInstance(application);    // データモデル取得
        model.calcDataPeriod();                             // データ期間計算
        observeModelParameter();                            // モデルのパラメータ変化の監視
    }

    // LiveData を公開してアクセスを許可
    public LiveData<List<String>> getSelectedCategoryLiveData() {
        return selectedCategoryLiveData;
    }

    // LiveData を公開してアクセスを許可
    public LiveData<String> getSearchStringLiveData() {
        return searchStringLiveData;
    }

    // LiveData を公開してアクセスを許可
    public LiveData<MoneyNoteParam.PERIOD> getPeriodLiveData() {
        return periodLiveData;
    }

    // 現在のページ数取得
    public int getViewPeriod() {
        return model.getViewPeriod();
    }

    // 現在のページ位置取得
    public int getViewOffset() {
        return model.getViewOffset();
    }

    // 選択カテゴリーの更新
    public void setSelectedCategory(List<String> selectedCategory) {
        // A null list is ignored, so neither the model nor the LiveData changes, but the log line
        // is still written; setValue requires the main thread.
        if(selectedCategory != null) {
            model.updateSelectedCategory(selectedCategory);        // 選択カテゴリをデータモデルに設定
            selectedCategoryLiveData.setValue(selectedCategory);        // 選択カテゴリをライブデータに設定
        }
        Log.d("MoneyNoteApp", "end of setSelectedCategory()");
    }

    // 選択カテゴリ-リスト取得
    public List<String> getSelectedCategory() {
        return model.getSelectedCategory();
    }

    // 検索文字列の更新
    public void setSearchString(String searchStr) {
        // A null string is ignored; an empty string is passed on unchanged to both the model and
        // the LiveData.
        if(searchStr != null) {
            model.updateSearchString(searchStr);        // 検索文字列をデータモデルに設定
            searchStringLiveData.setValue(searchStr);       // 検索文字列をライブデータに設定
        }
    }

    // 検索文字列取得
    public String getSearchString() {
        return model.getSearchString();
    }

    // 表示期間種別の文字列配列取得
    public String[] getPeriodString() {
        // Places each period's name at the index given by its getNum, so the array follows getNum
        // rather than declaration order. The getNum values must be distinct and lie in
        // 0..length-1; otherwise a slot stays null or the write throws
        // ArrayIndexOutOfBoundsException.
        String[] s = new String[MoneyNoteParam.PERIOD.values().length];
        for(MoneyNoteParam.PERIOD p : MoneyNoteParam.PERIOD.values()) {
            s[p.getNum()] = p.getName();
        }
        return s;
    }

    // 表示期間の更新
    public void setPeriod(int period) {
        // Numbers that match no period fall back to MONTH, so setPeriod(99) selects MONTH when no
        // period has number 99; if two periods shared a number, the later one in values() would
        // win.
        MoneyNoteParam.PERIOD p = MoneyNoteParam.PERIOD.MONTH;  // 既定値
        for(MoneyNoteParam.PERIOD pd : MoneyNoteParam.PERIOD.values()) {
            if(pd.getNum() == period) p = pd;
        }
        // Only a real change is written, so picking the period that is already set emits nothing
        // and observers keep their state.
        if(model.getEnumPeriod() != p) {
            model.setEnumPeriod(p);        // 表示期間をデータモデルに設定
            periodLiveData.setValue(p);          // 表示期間をLiveDataに設定
        }
    }

    // MoneyNoteModelの初期化完了をトリガーするためのLiveData
    public LiveData<Void> isUpdated() {
        return updateFlag;
    }

    // MoneyNoteModelのパラメータ変更を監視して初期化完了
    private void observeModelParameter() {
        Log.d("MoneyNoteApp", "NoteItemListPagerViewModel::observeModelParameter()");
        // The stream is subscribed on the IO scheduler and each event is handled on the main
        // thread. An error is printed and, under RxJava rules, ends the subscription, after which
        // no further update signals are posted.
        disposable.add(
                model.isMoneyNoteDataChanged()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                parameter -> onParameterChanged(),
                                Throwable::printStackTrace
                        )
        );
    }

    // Model更新の旨入力時画面更新要求
    private void onParameterChanged() {
        // Uses postValue, which may be called from any thread; several posts made before the main
        // thread runs may reach observers as a single delivery.
        Log.d("MoneyNoteApp", "NoteItemListPagerViewModel::onParameterChanged()");
        Log.d("MoneyNoteApp", "ViewModel: Modelの準備完了通知を受け取った. Period=" + model.getViewPeriod());
        // Modelデータ準備完了
        updateFlag.postValue(null);    // Observerに通知するため、nullをセット
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the subscription so change events from the model no longer reach this cleared
        // ViewModel.
        disposable.clear();
    }

}
