/*
 * Builds the progress notice shown during CSV import or export. The alert has no buttons, so only
 * code can close it. CsvFragment also makes it non-cancelable and dismisses it once its view model
 * clears the wait flag.
 */
package com.dravino.moneynote.ui.csv;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

public class WaitDialogFragment extends DialogFragment {
    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return new AlertDialog.Builder(requireActivity())
                .setTitle("CSVインポート/エクスポート")
                .setMessage("インポート/エクスポート中\nインポート/エクスポートが完了するとダイアログは閉じます")
                .create();
    }
}
