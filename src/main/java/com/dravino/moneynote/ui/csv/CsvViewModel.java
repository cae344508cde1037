/*
 * Holds the CSV screen's state and runs table-by-table import and export against a folder the user
 * chose. Click handlers raise LiveData events, and the fragment turns these into pickers or calls
 * back into importCSV and exportCSV. The folder URI is saved in shared preferences and restored on
 * construction. From the selected file only a name part is kept, which import uses to find one
 * file per table. Both jobs run on an RxJava I/O thread, raise the wait flag around the work, and
 * post a finished event only on success.
 */
package com.dravino.moneynote.ui.csv;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.back_ground_task.DefaultTableTask;
import com.dravino.moneynote.db.MoneyNoteParam;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.SharedPreferencesRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.Locale;
import java.util.Optional;

public class CsvViewModel extends AndroidViewModel {

    private static final String KEY_PERSISTED_URI = "persisted_uri";

    /**
     * Void events carry no value. Each setValue(null) still notifies active observers, and that
     * notification is what triggers the fragment's action.
     */
    private final MutableLiveData<Void> navigateToFolderSelection = new MutableLiveData<>();
    public final LiveData<Void> getNavigateToFolderSelection() {
        return navigateToFolderSelection;
    }

    private final MutableLiveData<Void> navigateToFileSelection = new MutableLiveData<>();
    public final LiveData<Void> getNavigateToFileSelection() {
        return navigateToFileSelection;
    }

    /**
     * Holds only the part of the chosen file name between its first underscore and its first dot,
     * not the full name.
     */
    private final MutableLiveData<String> csvFile = new MutableLiveData<>();
    public LiveData<String> getCsvFile() {return csvFile;}

    private final MutableLiveData<Void> navigateToImport = new MutableLiveData<>();
    public final LiveData<Void> getNavigateToImport() {
        return navigateToImport;
    }

    private final MutableLiveData<Boolean> showWaitDialog = new MutableLiveData<>();
    public final LiveData<Boolean> getShowWaitDialog() {
        return showWaitDialog;
    }

    private final MutableLiveData<Void> navigateToExport = new MutableLiveData<>();
    public final LiveData<Void> getNavigateToExport() {
        return navigateToExport;
    }

    private final MutableLiveData<Void> navigateToCsvImportFinished = new MutableLiveData<>();
    public final LiveData<Void> getNavigateToCsvImportFinished() {
        return navigateToCsvImportFinished;
    }

    private final MutableLiveData<Void> navigateToCsvExportFinished = new MutableLiveData<>();
    public final LiveData<Void> getNavigateToCsvExportFinished() {
        return navigateToCsvExportFinished;
    }

    /**
     * Tree URI of the chosen folder, or null until one is chosen or restored.
     */
    private Uri csvFolderUri = null;

    private final MutableLiveData<String> folderName = new MutableLiveData<>();
    public LiveData<String> getFolderName() {
        return folderName;
    }

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Application application;
    private final SharedPreferencesRepository sharedPreferencesRepository;

    public CsvViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        sharedPreferencesRepository = new SharedPreferencesRepository(application.getApplicationContext());

        // Restores the folder saved by saveCsvFolder. When nothing was saved, the folder label
        // shows a placeholder.
        String persistedUriString = sharedPreferencesRepository.loadString(KEY_PERSISTED_URI, null);
        if (persistedUriString != null) {
            this.csvFolderUri = Uri.parse(persistedUriString);
            folderName.setValue(csvFolderUri.getPath());
        } else {
            folderName.setValue("not selected");
        }
    }

    public void onCsvImportClick() {
        navigateToImport.setValue(null);
    }

    public void onCsvExportClick() {
        navigateToExport.setValue(null);
    }

    // Event handler for folder selection
    public void onSelectFolderClick() {
        navigateToFolderSelection.setValue(null);
    }

    // Event handler for file selection
    public void onSelectFileClick() {
        navigateToFileSelection.setValue(null);
    }

    // folder selection result
    public void saveCsvFolder(Uri uri) {
        csvFolderUri = uri;
        sharedPreferencesRepository.saveString(KEY_PERSISTED_URI, uri.toString());
        folderName.setValue(csvFolderUri.getPath());
    }

    public Uri getCsvFolder() {
        return this.csvFolderUri;
    }

    // file selection result
    public void setCsvFile(String fileName) {
        // Cuts the name at its first underscore and its first dot. For example, "amount_abc.csv"
        // gives "abc". A name with no underscore starts from index 0, so "abc.csv" also gives
        // "abc". A name without a dot, or whose first dot comes before its first underscore, makes
        // substring throw.
        String option = fileName.substring(fileName.indexOf("_") + 1, fileName.indexOf("."));
        csvFile.setValue(option);
    }

    public void importCSV(Context context) {
        // Set on the calling thread before the work starts, so the wait dialog appears at once.
        // doFinally clears the flag whether the job succeeds or fails.
        showWaitDialog.setValue(true);
        Completable completable = Completable.fromAction(() -> {
            NoteDB noteDB = DatabaseProvider.getNoteDB(application);
            // Clearing and reading run in one transaction, so a table that fails rolls every table
            // back to what it held before the import.
            noteDB.runInTransaction(() -> {
                noteDB.deleteAllTable();
                // Rebuilds the per-table file suffix from the stored choice. If no file was ever
                // chosen, the value is null and the suffix becomes "_null.csv".
                String option = "_" + csvFile.getValue() + ".csv";
                for (MoneyNoteParam.TABLE table : MoneyNoteParam.TABLE.values()) {
                    // If any link is missing (no saved folder, an unresolvable or absent tree, or
                    // no file for this table), the result is null. That table is then skipped and
                    // stays empty after the clear above.
                    DocumentFile documentFile = Optional.ofNullable(this.getCsvFolder())
                            .map(folder -> DocumentFile.fromTreeUri(context, folder))
                            .filter(DocumentFile::exists)
                            .map(tree -> tree.findFile(table.getTableName() + option))
                            .filter(DocumentFile::exists)
                            .orElse(null);

                    if (documentFile != null) {
                        try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getContentResolver().openInputStream(documentFile.getUri())))) {
                            noteDB.importCSV(table, br);
                        } catch (IOException e) {
                            // Adds the table name to the error. It ends the transaction, which is
                            // rolled back, and reaches the error consumer below.
                            throw new CsvImportException("Failed to import table: " + table.getTableName(), e);
                        }
                    }
                }
                // Returning a value makes the lambda a Callable, whose call may throw the checked
                // CsvImportException; a Runnable body could not.
                return null;
            });
            // Runs only after the transaction has completed, so it is skipped when any table
            // fails.
            DefaultTableTask defaultTableTask = new DefaultTableTask(context);
            defaultTableTask.makeDefTable();
        });

        // The job runs on an I/O thread and its callbacks on the main thread. A failure is only
        // logged: the wait dialog still closes through doFinally, but no finished event is raised,
        // so no completion toast or activity notification follows.
        disposables.add(completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showWaitDialog.postValue(false))
                .subscribe(() -> {
                    Log.v("MoneyNoteApp", "import complete.");
                    navigateToCsvImportFinished.postValue(null);
                    }, throwable -> {
                    Log.e("MoneyNoteApp", "import failed.", throwable);
                }));
    }

    /**
     * Removes any earlier file of the same name, so the export writes into a freshly created file.
     */
    private void delFileIfExists(DocumentFile tree, String fileName) {
        DocumentFile existingFile = tree.findFile(fileName);
        if (existingFile != null && existingFile.exists()) {
            existingFile.delete();
        }
    }

    /**
     * Handles null input. Deletes a file left empty, such as one whose table wrote nothing, and
     * keeps any file that has content.
     */
    private void delFileIfSizeZero(DocumentFile documentFile) {
        if (documentFile == null) {
            return;
        }
        if (documentFile.length() == 0) {
            documentFile.delete();
        }
    }

    public void exportCSV(Context context) {
        showWaitDialog.setValue(true);
        Completable completable = Completable.fromAction(() -> {
            NoteDB noteDB = DatabaseProvider.getNoteDB(application);
            Calendar calendar = Calendar.getInstance(); // get current date
            // Names each file by table plus today's date, written as a four-digit year, two-digit
            // month and two-digit day. Calendar months start at 0, so month index 2 is written as
            // "03". Exporting twice on the same day replaces the earlier files through
            // delFileIfExists.
            String option = "_" + String.format(Locale.JAPAN, "%04d%02d%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)) + ".csv";

            for (MoneyNoteParam.TABLE table : MoneyNoteParam.TABLE.values()) {
                // If the folder does not resolve as a tree, the loop stops before writing
                // anything, and the job still counts as a success.
                DocumentFile tree = DocumentFile.fromTreeUri(context, this.getCsvFolder());
                if (tree == null) {
                    break;
                }
                String csvFileName = table.getTableName() + option;
                delFileIfExists(tree, csvFileName);

                DocumentFile documentFile = tree.createFile("text/csv", csvFileName);
                if ((documentFile != null) && (documentFile.exists())) {
                    try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(context.getContentResolver().openOutputStream(documentFile.getUri())))) {
                        noteDB.exportCSV(table, bw);
                    } catch (IOException e) {
                        // Ends the whole export: later tables are not written, and files already
                        // written for earlier tables stay in the folder.
                        throw new CsvExportException("Failed to export table: " + table.getTableName(), e);
                    }
                }
                delFileIfSizeZero(documentFile);
            }
        });

        disposables.add(completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showWaitDialog.postValue(false))
                .subscribe(() -> {
                    Log.v("Listener", "export complete.");
                    navigateToCsvExportFinished.postValue(null);
                }, throwable -> {
                    Log.e("Listener", "export failed.", throwable);
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any import or export subscription still running when the view model is cleared,
        // so its success callback no longer fires.
        disposables.clear();
    }
}
