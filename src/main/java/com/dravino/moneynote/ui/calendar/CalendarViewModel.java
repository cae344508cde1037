/*
 * Holds the calendar screen's text as LiveData, set once to a fixed string in the constructor;
 * nothing in the class changes it afterwards.
 */
package com.dravino.moneynote.ui.calendar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CalendarViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public CalendarViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("カレンダー");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
