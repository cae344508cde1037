/*
 * Binds the CSV screen's views to a CsvViewModel. The constructor maps views into slots and builds
 * click listeners. Model changes set bits in mDirtyFlags, and executeBindings later reads and
 * clears those bits so that only the affected views are refreshed. Two LiveData values, csvFile
 * and folderName, are observed as local fields 0 and 1, and their changes arrive through
 * onFieldChange. Clicks are forwarded through _internalCallbackOnClick to whichever view model is
 * set at click time.
 */
package com.dravino.moneynote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravino.moneynote.R;
import com.dravino.moneynote.generated.callback.OnClickListener;

public class FragmentCsvBindingImpl extends FragmentCsvBinding implements com.dravino.moneynote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 7 to 10 of the 11-slot bindings
        // array; the bound views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csv_import_folder_title, 7);
        sViewsWithIds.put(R.id.csv_import_file_title, 8);
        sViewsWithIds.put(R.id.csv_import_filename_prefix, 9);
        sViewsWithIds.put(R.id.csv_import_filename_extension, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentCsvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCsvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // The casts fix which slot becomes which view: for example, slot 2 becomes
        // importCsvSelectFolder and slot 6 becomes csvExportExec.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            );
        this.csvExportExec.setTag(null);
        this.csvImportExec.setTag(null);
        this.csvImportFilename.setTag(null);
        this.csvImportFolder.setTag(null);
        this.csvImportSelectFile.setTag(null);
        this.importCsv.setTag(null);
        this.importCsvSelectFolder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 5);
        // Each listener here and on the line above pairs this binding with a source id that
        // _internalCallbackOnClick switches on; ids 2 and 3 both lead to onSelectFileClick.
        mCallback14 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        // Queues the first full pass, which attaches the listeners and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone forces a full refresh, because every mask in executeBindings
                // includes 0x8: 0x8 & 0xd and 0x8 & 0xe are both nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of viewModel; any other id is refused by returning false.
        if (8 == variableId) {
            setViewModel((com.dravino.moneynote.ui.csv.CsvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravino.moneynote.ui.csv.CsvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 falls inside both 0xd and 0xe, so both LiveData values are re-read and
            // re-observed on the new model. Since 0x4 & 0x8 is 0, the listeners are not
            // reattached; they need no reattaching, because they read mViewModel on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // csvFile, 1 for folderName. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCsvFile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFolderName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCsvFile(androidx.lifecycle.LiveData<java.lang.String> ViewModelCsvFile, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. The resulting 0x1 refreshes only the
        // filename text, since 0x1 & 0xd is nonzero but 0x1 & 0xe is 0. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFolderName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFolderName, int fieldId) {
        // Works like the csvFile case, but 0x2 falls only inside mask 0xe, so only the folder text
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCsvFileGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFolderName = null;
        com.dravino.moneynote.ui.csv.CsvViewModel viewModel = mViewModel;
        java.lang.String viewModelFolderNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCsvFile = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: a new csvFile value, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.csvFile
                        viewModelCsvFile = viewModel.getCsvFile();
                    }
                    // Runs even when viewModel is null, so that slot 0 drops its observer on an
                    // old LiveData.
                    updateLiveDataRegistration(0, viewModelCsvFile);


                    // The value stays null when the model or its LiveData is null, or when the
                    // LiveData has never been set.
                    if (viewModelCsvFile != null) {
                        // read viewModel.csvFile.getValue()
                        viewModelCsvFileGetValue = viewModelCsvFile.getValue();
                    }
            }
            // 0xe covers flags 1, 2 and 3, the folder counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.folderName
                        viewModelFolderName = viewModel.getFolderName();
                    }
                    updateLiveDataRegistration(1, viewModelFolderName);


                    if (viewModelFolderName != null) {
                        // read viewModel.folderName.getValue()
                        viewModelFolderNameGetValue = viewModelFolderName.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidation; they hold no model reference, so
        // replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.csvExportExec.setOnClickListener(mCallback16);
            this.csvImportExec.setOnClickListener(mCallback15);
            this.csvImportFilename.setOnClickListener(mCallback13);
            this.csvImportSelectFile.setOnClickListener(mCallback14);
            this.importCsvSelectFolder.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the text is written only when its value was
            // actually re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.csvImportFilename, viewModelCsvFileGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.csvImportFolder, viewModelFolderNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravino.moneynote.ui.csv.CsvViewModel viewModel = mViewModel;



        // sourceId is the id the listener was built with; an id with no case does nothing, and a
        // null view model turns every click into a no-op.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCsvExportClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectFileClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCsvImportClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectFolderClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectFileClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.csvFile
        flag 1 (0x2L): viewModel.folderName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
