/*
 * Builds a checkbox dialog from a list of category names, pre-checking the ones also found in a
 * second list. Ticks are tracked in a local array while the dialog is open. OK turns the ticked
 * names, in list order, into a new list and hands it to the listener only when the selection
 * differs as a set. The lists and listener come in through the constructor, so a dialog recreated
 * through the no-argument constructor starts with empty lists.
 */
package com.dravino.moneynote.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 複数選択用ダイアログ
 */
public class MultiPickDialogFragment extends DialogFragment {
    /**
     * Both lists are kept by reference, not copied; the listener may be null, in which case OK
     * only closes the dialog.
     */
    public MultiPickDialogFragment(List<String> categories, List<String> selCategories,
                                    @Nullable OnCategorySetListener onCategorySetListener) {
        mCategoriesName = categories;
        mSelectedCategoriesName = selCategories;
        listener = onCategorySetListener;
    }

    /**
     * Used when the fragment manager recreates the dialog: the lists start empty and there is no
     * listener.
     */
    public MultiPickDialogFragment() {
        this(new ArrayList<>(), new ArrayList<>(), null);
    }

    private final List<String> mCategoriesName;
    private final List<String> mSelectedCategoriesName;
    private final OnCategorySetListener listener;

    public interface OnCategorySetListener {
        void setCategory(List<String> selectedCategoriesName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs only; a dialog restored from saved state has come through the no-argument
        // constructor and has no listener.
        if(savedInstanceState != null && listener == null) {
            Log.d("MultiPickDialogFragment", "listener is reset");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        final String[] categoryNames = mCategoriesName.toArray(new String[]{});

        // Each entry is checked when its name appears in the selected list, and a selected name
        // missing from the categories is simply not shown; categories [A,B,C] with selected [C]
        // give [false,false,true].
        final boolean[] checkedState = new boolean[categoryNames.length];
        for(int i = 0; i < categoryNames.length; i++) {
            checkedState[i] = mSelectedCategoriesName.contains(categoryNames[i]);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setTitle("カテゴリー選択")
                .setMultiChoiceItems(
                        categoryNames,
                        checkedState,
                        (dialogInterface, position, isChecked) -> checkedState[position] = isChecked)
                .setPositiveButton(
                        "OK",
                        (dialogInterface, i) -> {
                            // Collects ticked names in category order, so with [A,B,C] and ticks
                            // on C and A the result is [A,C].
                            List<String> selectedItem = new ArrayList<>();
                            for (int j=0; j < categoryNames.length; j++) {
                                if(checkedState[j])
                                    selectedItem.add(categoryNames[j]);
                            }
                            // The lists are compared as sets, so order and duplicates are ignored.
                            // For example, [A,B] before and [B,A] after counts as no change, and
                            // the listener is not called. Cancel never calls it either, and a null
                            // listener is skipped.
                            if(!new HashSet<>(mSelectedCategoriesName)
                                    .equals(new HashSet<>(selectedItem)) && listener != null)
                            {
                                Log.i("MoneyNoteApp", "カテゴリ選択が変更された");
                                listener.setCategory(selectedItem);
                            }
                        })
                .setNegativeButton(
                        "Cancel",
                        (dialogInterface, i) -> { });
        return builder.create();
    }
}
