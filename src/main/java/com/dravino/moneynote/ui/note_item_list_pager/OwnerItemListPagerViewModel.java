/*
 * Holds the filter state for the owner item list pager: selected categories, search text and
 * viewing period. Each change is written through to the shared MoneyNoteModel instance and
 * republished as LiveData for the screen. On construction it gets the model, calls calcDataPeriod,
 * then subscribes to the model's data-change stream. Each emission arrives on the main thread and
 * pushes an empty value to the flag that observers watch through isUpdated. The subscription is
 * kept in a CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.dravino.moneynote.ui.note_item_list_pager;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravino.moneynote.db.MoneyNoteModel;
import com.dravino.moneynote.db.MoneyNoteParam.PERIOD;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class OwnerItemListPagerViewModel extends AndroidViewModel {
  private final MutableLiveData<List<String>> selectedCategoryLiveData;
  private final MutableLiveData<String> searchStringLiveData;
  private final MutableLiveData<PERIOD> periodLiveData;
  /**
   * Carries no data; only the arrival of a value tells observers that model data changed.
   */
  private final MutableLiveData<Void> updateFlag;
  private final MoneyNoteModel model;
  private final CompositeDisposable disposable;

  public OwnerItemListPagerViewModel(@NonNull Application application) {
    super(application);

    updateFlag = new MutableLiveData<>();
    selectedCategoryLiveData = new MutableLiveData<>();
    searchStringLiveData = new MutableLiveData<>();
    periodLiveData = new MutableLiveData<>();
    disposable = new CompositeDisposable();

    model = MoneyNoteModel.getInstance(application);
    model.calcDataPeriod();
    observeModelParameter();
  }

  public LiveData<List<String>> getSelectedCategoryLiveData() {
    return selectedCategoryLiveData;
  }

  public LiveData<String> getSearchStringLiveData() {
    return searchStringLiveData;
  }

  public LiveData<PERIOD> getPeriodLiveData() {
    return periodLiveData;
  }

  public int getViewPeriod() {
    return model.getViewPeriod();
  }

  public int getViewOffset() {
    return model.getViewOffset();
  }

  public void setSelectedCategory(List<String> selectedCategory) {
    // A null list is ignored, so neither the model nor the LiveData changes, though the debug log
    // still runs.
    if (selectedCategory != null) {
      model.updateSelectedCategory(selectedCategory);
      selectedCategoryLiveData.setValue(selectedCategory);
    }
    Log.d("MoneyNoteApp", "end of setSelectedCategory()");
  }

  public List<String> getSelectedCategory() {
    return model.getSelectedCategory();
  }

  public void setSearchString(String searchStr) {
    if (searchStr != null) {
      model.updateSearchString(searchStr);
      searchStringLiveData.setValue(searchStr);
    }
  }

  public String getSearchString() {
    return model.getSearchString();
  }

  public String[] getPeriodString() {
    // Slots are indexed by each PERIOD's getNum. The nums must cover 0 to count minus 1 without
    // gaps, or a slot stays null or an index falls out of range.
    String[] periodString = new String[PERIOD.values().length];
    for (PERIOD p : PERIOD.values())
      periodString[p.getNum()] = p.getName();
    return periodString;
  }

  public void setPeriod(int num) {

    // A number that matches no PERIOD falls back to MONTH; for example, setPeriod(99) picks MONTH
    // unless some value has num 99.
    PERIOD period = PERIOD.MONTH;
    for (PERIOD p : PERIOD.values())
      if (p.getNum() == num)
        period = p;

    // Only a real change reaches the model and the LiveData, so choosing the current period again
    // notifies no one.
    if (model.getEnumPeriod() != period) {
      model.setEnumPeriod(period);
      periodLiveData.setValue(period);
    }
  }

  public LiveData<Void> isUpdated() {
    return updateFlag;
  }

  private void observeModelParameter() {
    Log.d("MoneyNoteApp", "OwnerItemListPagerViewModel::observeModelParameter()");
    // The stream is subscribed on an io thread and delivered on the main thread. An error is
    // printed and ends the subscription.
    disposable.add(
            model
                    .isMoneyNoteDataChanged()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> onParameterChanged(), Throwable::printStackTrace));
  }

  private void onParameterChanged() {
    Log.d("MoneyNoteApp", "OwnerItemListPagerViewModel::onParameterChanged()");
    // postValue with null; observers receive a null payload, and several posts made before the
    // main thread runs may reach them as one.
    updateFlag.postValue(null);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Disposes the subscription, so model changes no longer call onParameterChanged once the
    // ViewModel is cleared.
    disposable.clear();
  }
}
