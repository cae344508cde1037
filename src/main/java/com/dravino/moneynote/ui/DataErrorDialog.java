/*
 * Shows an error alert whose title and message come from the fragment arguments, and falls back to
 * fixed default text when they are absent. Create it through newInstance so the arguments bundle
 * exists. The system rebuilds the dialog from those arguments whenever it recreates the fragment.
 */
package com.dravino.moneynote.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

public class DataErrorDialog extends DialogFragment {

    private static final String ARG_MESSAGE = "dialog_message";
    private static final String ARG_TITLE = "dialog_title";

    /**
     * Both strings go into the arguments bundle rather than fields, because arguments survive
     * fragment recreation. A null title or message is stored as null, and getString then returns
     * the default text for it.
     */
    public static DataErrorDialog newInstance(String title, String message) {
        DataErrorDialog frag = new DataErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        frag.setArguments(bundle);
        return frag;
    }

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // These defaults cover a fragment created without arguments. The OK button has no
        // listener, so pressing it only closes the dialog.
        String title = "エラー";
        String message = "不明なエラーが発生しました。";
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE, "エラー");
            message = getArguments().getString(ARG_MESSAGE, "不明なエラーが発生しました。");
        }
        super.onCreateDialog(savedInstanceState);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .create();
    }
}
