/*
 * Opens the calendar through the navigation drawer's menu item and settles the work that posts. It
 * then checks that the toolbar title and the screen's own text view both show the same label, the
 * text view's being the one the screen's view model supplies.
 */
package com.dravino.moneynote.ui.calendar;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravino.moneynote.AppDriver;
import com.dravino.moneynote.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calendar screen (J40), opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class CalendarScreenTest {

    @Test
    public void drawerOpensTheCalendarShowingItsViewModelText() throws Exception {
        AppCompatActivity activity = AppDriver.launch();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_calendar, 0);
        AppDriver.settle();

        assertEquals("カレンダー", AppDriver.title(activity));
        assertEquals("カレンダー", ((TextView) activity.findViewById(R.id.text_calendar)).getText().toString());
    }
}
