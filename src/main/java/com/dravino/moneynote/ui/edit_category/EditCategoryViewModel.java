/*
 * Backs the screen that creates, edits or deletes one category. Calling loadCategory feeds an id
 * into a trigger, and switchMap turns it into the category shown, from which the per-field
 * LiveData below are mapped. Edits do not flow back into that LiveData; the setters write into a
 * separate private category object. addCategory and deleteData act only on that object.
 * addCategory checks it against the main activity's category list, saves it off the main thread
 * and posts the resulting row id through newCategoryId.
 */
package com.dravino.moneynote.ui.edit_category;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.db.category.CategoryDao;
import com.dravino.moneynote.db.category.CategoryTableRoom;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EditCategoryViewModel extends AndroidViewModel {
    private CategoryDao categoryDao;

    private final MutableLiveData<Integer> categoryIdTrigger = new MutableLiveData<>();

    /**
     * Nothing is emitted until loadCategory sets an id. An id of 0 or null gives a fresh empty
     * CategoryTableRoom without a query, and any other id observes the DAO's LiveData for that
     * row. The lambda reads categoryDao only when an id arrives, which is after the constructor
     * has assigned it.
     */
    private final LiveData<CategoryTableRoom> categoryLiveData =
            Transformations.switchMap(categoryIdTrigger, id ->
                    (id == null || id == 0)
                            ? new MutableLiveData<>(new CategoryTableRoom())
                            : categoryDao.readDataAsync(id));
    /**
     * Each of these recomputes whenever the observed category changes; parent, icon and selected
     * are turned into Strings, while name, editable and colorRGB pass through unchanged.
     */
    public final LiveData<String> name = Transformations.map(categoryLiveData, c -> c.name);
    public final LiveData<Boolean> editable = Transformations.map(categoryLiveData, c -> c.editable);
    public final LiveData<String> parent = Transformations.map(categoryLiveData, c -> c.parent.toString());
    public final LiveData<String> icon = Transformations.map(categoryLiveData, c -> c.icon.toString());
    public final LiveData<String> selected = Transformations.map(categoryLiveData, c -> c.selected.toString());
    public final LiveData<Integer> colorRGB = Transformations.map(categoryLiveData, c -> c.colorRGB);

    /**
     * This is the object that addCategory saves and deleteData removes. Loaded values reach it
     * only through the setters, so the caller must copy them in, including the id.
     */
    private final CategoryTableRoom category;
    private final MainActivityViewModel mainActivityViewModel;

    public EditCategoryViewModel(@NonNull Application application, MainActivityViewModel mainActivityViewModel) {
        super(application);
        categoryDao = DatabaseProvider.getNoteDB(application).categoryDao();
        category = new CategoryTableRoom();
        this.mainActivityViewModel = mainActivityViewModel;
    }

    public LiveData<CategoryTableRoom> getCategoryLiveData() {
        return categoryLiveData;
    }

    public void loadCategory(int id) {
        // setValue must be called on the main thread.
        categoryIdTrigger.setValue(id);
    }

    public void setCategoryID(int id) {
        // The id decides the save mode: 0 means addCategory inserts a new row and deleteData does
        // nothing, any other value means update or delete that row.
        category.id = id;
    }

    public void setCategoryOrder(int categoryOrder) {
        category.categoryOrder = categoryOrder;
    }

    public void setName(String name) {
        category.name = name;
    }

    public void setEditable(boolean editable) {
        category.editable = editable;
    }

    public void setParent(int parent) {
        category.parent = parent;
    }

    public void setIcon(int icon) {
        category.icon = icon;
    }

    public void setSelected(int selected) {
        category.selected = selected;
    }

    public void setColorRGB(int colorRGB) {
        category.colorRGB = colorRGB;
    }

    /**
     * Filled from the background save via postValue, so observers get the id on the main thread.
     */
    private final MutableLiveData<Long> newCategoryId = new MutableLiveData<>();

    public final LiveData<Long> getNewCategoryId(){
        return newCategoryId;
    }

    /**
     * Returns 0 when the save was started, 1 for an empty name and 2 for a duplicate name. The
     * duplicate check skips rows with the same id, so renaming nothing on id 5 "Food" passes. A
     * new category (id 0) named "Food" returns 2 if any listed row is called "Food". If the main
     * list has no value yet, the duplicate check is skipped.
     */
    public int addCategory() {
        if (category.name.isEmpty()) return 1;

        // 중복 카테고리 있는지 확인
        if (mainActivityViewModel.getCategoryList().getValue() != null) {
            if (mainActivityViewModel.getCategoryList().getValue()
                    .stream().filter(c ->
                            !c.id.equals(category.id)).anyMatch(c ->
                            c.name.equals(category.name))) {
                Log.d("MoneyNoteApp", "Same category name exist. " + category.name);
                return 2;
            }
        }

        // Closing the ExecutorService at the end of the try block waits for the submitted task, so
        // the save has finished when this method returns.
        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            executorService.execute(() -> {
                // rowId starts as the current id, so update mode posts the same id. Insert mode
                // posts the id returned by insertWithNewOrder, which is not given categoryOrder.
                long rowId = category.id;
                // id 0이면 입력모드
                if(category.id==0){
                    rowId = categoryDao.insertWithNewOrder(category.name, category.parent, category.editable, category.icon, category.selected, category.colorRGB);
                }
                // 0아니면 update모드
                else{
                    categoryDao.updateData(category);
                }
                // fragment로 rowId전달
                newCategoryId.postValue(rowId);
            });
        }
        return 0;
    }

    // Delete
    public void deleteData() {
        // 0 id 인것은 삭제 할수 없다.
        if(category.id == 0){
            return;
        }

        // As in addCategory, closing the executor waits until the delete has run.
        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            executorService.execute(() -> {
                categoryDao.deleteData(category);
            });
        }
    }
}
