/*
 * Shows a date picker that opens on today's date and passes the chosen date, with a 1-based month,
 * to a listener set through setOnDateSetListener.
 */
package com.dravino.moneynote.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import java.time.ZonedDateTime;

/**
 * DatePickerダイアログのレイアウト定義
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * 日付決定後の処理
     */
    private OnDateSetListener listener;

    public DatePickerFragment() {
    }

    /**
     * The callback gets a month from 1 to 12, not the 0-based value the platform picker reports.
     */
    public interface OnDateSetListener {
        void onDateSet(int year, int month, int dayOfMonth);
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The picker takes a 0-based month while ZonedDateTime gives 1 to 12, so March, value 3,
        // is passed as 2; the current date comes from the system clock and the default time zone.
        ZonedDateTime zonedDateTime = ZonedDateTime.now();

        return new DatePickerDialog(requireContext(), this,
                zonedDateTime.getYear(), zonedDateTime.getMonthValue() - 1, zonedDateTime.getDayOfMonth());
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // 月は0から始まるので+1して渡す
        // A picker made again by the fragment manager, as after a rotation, has no listener.
        if (listener != null)
            listener.onDateSet(year, month + 1, dayOfMonth);
    }
}
