package com.dravino.moneynote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.db.MoneyNoteModel;
import com.dravino.moneynote.db.NoteDB;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Does the host's part for the start command and the tests: starts the activity that the
 * launcher intent names (Robolectric has already created the manifest's application, which ran
 * MoneyNoteApp.onCreate), and lets the main looper and the app's worker threads settle.
 */
public final class AppDriver {
    private AppDriver() {}

    /**
     * A new process for each test: Robolectric gives each test a new application and data folder,
     * but the database, the model and the view-model factory (which holds the application) are
     * static singletons, so they are dropped and the application's start runs again on the test's
     * own, empty database.
     */
    public static void startAfresh() throws ReflectiveOperationException {
        DatabaseProvider.resetNoteDB();
        clearStatic(Class.forName(MoneyNoteModel.class.getName() + "$MoneyNoteModelHolder"), "instance");
        clearStatic(ViewModelProvider.AndroidViewModelFactory.class, "_instance");
        ((MoneyNoteApp) RuntimeEnvironment.getApplication()).onCreate();
    }

    private static void clearStatic(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Starts the launcher activity, as a device does on a tap of the app's icon. */
    public static AppCompatActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        settle();
        return (AppCompatActivity) activity;
    }

    /**
     * Runs the main looper, its clock moving on (animations, delays), until the worker threads'
     * posted results have all been delivered.
     */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs a database call on a worker thread, as the app does (Room refuses the main thread). */
    public static <T> T onWorker(Callable<T> call) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get();
        } finally {
            worker.shutdown();
        }
    }

    /**
     * Starts a long write transaction on another thread, as a large import does, and returns that
     * thread once it holds the database. The transaction ends on an interrupt, or after ten seconds.
     */
    public static Thread holdDatabase(NoteDB db) throws InterruptedException {
        CountDownLatch held = new CountDownLatch(1);
        Thread holder = new Thread(() -> db.runInTransaction(() -> {
            held.countDown();
            try {
                Thread.sleep(10_000);
            } catch (InterruptedException released) {
                // the test is done with the database
            }
        }));
        holder.start();
        held.await();
        return holder;
    }

    /** The toolbar title. */
    public static String title(AppCompatActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /** The texts of the given views in each row of a list, "a | b" per row. */
    public static List<String> rows(View root, int listId, int... textIds) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 10000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : textIds) {
                TextView text = list.getChildAt(i).findViewById(id);
                row.append(row.length() == 0 ? "" : " | ").append(text.getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** Picks the item with this label in the list dialog on screen. */
    public static void pick(String label) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(String.valueOf(items.getItem(i)))) {
                shadowOf(dialog).clickOnItem(i);
                settle();
                return;
            }
        }
        throw new AssertionError(label + " is not offered");
    }

    /** Types into the text dialog on screen and confirms it. */
    public static void answer(int editTextId, String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(editTextId)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps the entry form's date button and sets the date in the picker it opens. */
    public static void setDate(AppCompatActivity activity, int year, int month, int day) {
        activity.findViewById(R.id.dateSel).performClick();
        settle();
        Fragment host = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        DialogFragment shown = (DialogFragment) host.getChildFragmentManager()
                .findFragmentByTag("datePicker");
        DatePickerDialog picker = (DatePickerDialog) shown.getDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
