package com.dravino.moneynote;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the app in Robolectric, its host, from the launcher
 * intent, and prints what the first screen shows. It is no test: surefire does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppCompatActivity activity = AppDriver.launch();
        System.out.println(AppDriver.title(activity));
        for (String row : AppDriver.rows(activity.findViewById(android.R.id.content),
                R.id.homeRecyclerView, R.id.NoteName, R.id.NoteBalance)) {
            System.out.println(row);
        }
    }
}
