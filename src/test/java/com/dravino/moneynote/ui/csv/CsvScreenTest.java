/*
 * Drives the CSV screen end to end under Robolectric. Entries are written through the DAOs, the
 * app is launched, the folder and file pickers are answered with documents from
 * LocalDocumentsProvider, and export or import is run. Results are checked on the files in the
 * provider's folder, on the latest toast, and on every table as db.exportCSV renders it, so an
 * import can be compared with a dump taken earlier. The screen must be opened and the folder
 * chosen before the file set can be chosen.
 */
package com.dravino.moneynote.ui.csv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import com.dravino.moneynote.AppDriver;
import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.R;
import com.dravino.moneynote.db.CsvConverter;
import com.dravino.moneynote.db.EditCardItem;
import com.dravino.moneynote.db.MoneyNoteParam;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.dravino.moneynote.db.auto_insert.AutoInsertTableRoom;
import com.dravino.moneynote.stubs.LocalDocumentsProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The CSV screen (J36-J39): choosing the folder and the file set through the host's pickers,
 * export and import, and the file-name rule they rest on. The host's document storage and pickers
 * are LocalDocumentsProvider's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocalDocumentsProvider.QueryShadow.class)
public class CsvScreenTest {

    /**
     * Fetched after startAfresh in each test, so it is that test's fresh database.
     */
    private NoteDB db;
    /**
     * Registered anew for each test; its folder() is the directory the export writes into and the
     * imports read from.
     */
    private LocalDocumentsProvider docs;
    /**
     * Set by AppDriver.launch inside each test; every helper that finds views or answers pickers
     * needs it set first.
     */
    private AppCompatActivity activity;

    /**
     * The database and the list model are process-wide singletons, so they would outlive a test;
     * each test starts the app as a new process does, on the empty database and preferences of its
     * own data dir.
     */
    @Before
    public void startAfresh() throws Exception {
        // Runs before getNoteDB so the database handed back belongs to this test's fresh start,
        // not to an earlier test.
        AppDriver.startAfresh();
        db = DatabaseProvider.getNoteDB(RuntimeEnvironment.getApplication());
        docs = LocalDocumentsProvider.register();
    }

    @Test
    public void exportWritesOneQuotedCsvPerNonEmptyTableIntoTheChosenFolder() throws Exception {
        addEntriesCardAndRecurringEntry();
        activity = AppDriver.launch();
        openCsvScreen();
        // Once the picker answers, the folder is shown by its tree URI path, /tree/Documents.
        choose(R.id.import_csv_select_folder, LocalDocumentsProvider.folderUri());
        assertEquals("/tree/Documents", text(R.id.csv_import_folder));

        tap(R.id.csv_export_exec);
        // Export runs on io threads, so a single settle would not be enough to see the finished
        // files and the return to Home.
        settleUntilHome();

        assertEquals("エクスポート完了", ShadowToast.getTextOfLatestToast());
        LocalDate today = LocalDate.now();
        // Each exported name is the table name, an underscore, today's date as yyyyMMdd and .csv,
        // e.g. Amount_20250320.csv on 20 March 2025.
        String suffix = "_" + today.format(DateTimeFormatter.BASIC_ISO_DATE) + ".csv";
        // Stripping the dated suffix leaves the bare table names; a file with any other suffix
        // keeps its full name and fails the match. The Budget table has no rows here, so it gets
        // no file.
        assertEquals(List.of("Amount", "AutoInsert", "Card", "Category", "Note", "Owner"), // no budget
                Arrays.stream(docs.folder().list()).sorted()
                        .map(name -> name.endsWith(suffix) ? name.replace(suffix, "") : name).toList());
        // The date fields are year, month and day as plain numbers with no zero padding.
        String date = quoted(List.of("" + today.getYear(), "" + today.getMonthValue(), "" + today.getDayOfMonth()));
        // Every field is quoted and a quote inside a field is doubled, so the remarks with a comma
        // stay one field. The row with id 2 comes before id 1, and amounts written in hundredths
        // come out in yen: 123400 as 1234.0, 500050 as 5000.5.
        assertEquals(List.of(quoted(new CsvConverter().getHeader(AmountTableRoom.class)),
                        "\"2\",\"1\",\"1\",\"1\",\"1\",\"0\",\"-1\"," + date
                                + ",\"お昼 \"\"定食\"\", 2人\",\"1\",\"1234.0\",\"\",\"\",\"\",\"\",\"\"",
                        "\"1\",\"1\",\"3\",\"2\",\"8\",\"0\",\"-1\"," + date
                                + ",\"給料\",\"0\",\"5000.5\",\"\",\"\",\"\",\"\",\"\""),
                Files.readAllLines(new File(docs.folder(), "Amount" + suffix).toPath()));

        openCsvScreen(); // a new screen and view model: the folder was kept
        assertEquals("/tree/Documents", text(R.id.csv_import_folder));
    }

    @Test
    public void fileSetIsChosenInTheFolderOnlyOnceAFolderIsChosen() throws Exception {
        // The file is left empty; this test only chooses it and never imports it.
        Files.writeString(new File(docs.folder(), "Amount_backup_1.csv").toPath(), "");
        activity = AppDriver.launch();
        openCsvScreen();

        tap(R.id.import_csv_select_folder);
        // Cancelling the folder picker must leave the folder unset, which in turn keeps the file
        // button from starting a picker.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        AppDriver.settle();
        assertEquals("not selected", text(R.id.csv_import_folder));
        tap(R.id.csv_import_select_file);
        // With no folder the file button starts no activity, so the queue of started activities
        // stays empty.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        choose(R.id.import_csv_select_folder, LocalDocumentsProvider.folderUri());
        Intent filePicker = choose(R.id.csv_import_select_file, LocalDocumentsProvider.fileUri("Amount_backup_1.csv"));

        // The file picker is an open-document request whose EXTRA_INITIAL_URI is the document URI
        // built from the chosen tree and the provider's root id, so it opens in that folder.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, filePicker.getAction());
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(LocalDocumentsProvider.folderUri(),
                        LocalDocumentsProvider.ROOT_ID),
                filePicker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.class));
        // Amount_backup_1.csv yields the set backup_1, the text between the first underscore and
        // the first dot.
        assertEquals("backup_1", text(R.id.csv_import_filename));
    }

    @Test
    public void importReplacesAllDataWithTheChosenFileSet() throws Exception {
        addEntriesCardAndRecurringEntry();
        // Each table's dump is saved as its table name plus _backup.csv, so together the files
        // form the set backup.
        Map<MoneyNoteParam.TABLE, String> saved = tables();
        for (Map.Entry<MoneyNoteParam.TABLE, String> table : saved.entrySet()) {
            Files.writeString(new File(docs.folder(), table.getKey().getTableName() + "_backup.csv").toPath(),
                    table.getValue());
        }
        activity = AppDriver.launch();
        // Home's balance rows are read before the data changes, to compare with Home after the
        // import.
        List<String> balances = homeRows();
        openCsvScreen();
        choose(R.id.import_csv_select_folder, LocalDocumentsProvider.folderUri());
        // Choosing any one file of the set, here the Note file, selects the whole set backup.
        choose(R.id.csv_import_select_file, LocalDocumentsProvider.fileUri("Note_backup.csv"));
        AppDriver.onWorker(() -> { // the data changes after the backup
            db.amountDao().deleteAll();
            db.cardDao().deleteAll();
            db.amountDao().writeExpense(LocalDate.now().toString(), "現金", "家計費", "食費", "",
                    new BigDecimal(99900), AmountTableRoom.BALANCE_TYPE.INCOME.getValue());
            return null;
        });

        tap(R.id.csv_import_exec);
        settleUntilHome();

        assertEquals("インポート完了", ShadowToast.getTextOfLatestToast());
        // The import must bring back every table exactly, undoing the deleted and added rows, and
        // Home must show the balances it showed before the change.
        assertEquals(saved, tables());
        assertEquals(balances, homeRows());
    }

    /** A table file that can't be read leaves every table as it was before the import. */
    @Test
    public void importThatFailsOnOneTableKeepsAllTheData() throws Exception {
        addEntriesCardAndRecurringEntry();
        Map<MoneyNoteParam.TABLE, String> before = tables();
        // Only the Note and Amount files exist for the set bad; the Amount file's second row opens
        // a quote that never closes, so it can't be parsed.
        Files.writeString(new File(docs.folder(), "Note_bad.csv").toPath(), before.get(MoneyNoteParam.TABLE.NOTE));
        Files.writeString(new File(docs.folder(), "Amount_bad.csv").toPath(), "\"id\",\"remarks\"\n\"1\",\"no end");
        activity = AppDriver.launch();
        openCsvScreen();
        choose(R.id.import_csv_select_folder, LocalDocumentsProvider.folderUri());
        choose(R.id.csv_import_select_file, LocalDocumentsProvider.fileUri("Amount_bad.csv"));

        tap(R.id.csv_import_exec);
        // A plain settle is enough, since the test looks only at the data and does not wait for
        // Home.
        AppDriver.settle();

        // Every table, Note too although its file was valid, must still match the dump taken
        // before the import.
        assertEquals(before, tables());
    }

    @Test
    public void importWithNoFolderClearsTheDataAndSeedsTheDefaultsAgain() throws Exception {
        // Dumped before any entry is added, so this is the fresh database's default data.
        Map<MoneyNoteParam.TABLE, String> seeded = tables();
        addEntriesCardAndRecurringEntry();
        activity = AppDriver.launch();
        openCsvScreen();

        // No folder was chosen, yet the import still runs and ends on Home with the done toast.
        tap(R.id.csv_import_exec);
        settleUntilHome();

        assertEquals("インポート完了", ShadowToast.getTextOfLatestToast());
        assertEquals(seeded, tables());
    }

    @Test
    public void theFileSetOptionIsTheTextBetweenTheFirstUnderscoreAndTheFirstDot() {
        CsvViewModel model = new CsvViewModel(RuntimeEnvironment.getApplication());
        // Amount_2025_01.csv keeps its later underscore in 2025_01, and Badget_v1.2.csv stops at
        // its first dot, giving v1.
        Map<String, String> options = Map.of("Note_20250101.csv", "20250101",
                "Amount_2025_01.csv", "2025_01", "Badget_v1.2.csv", "v1");
        options.forEach((name, option) -> {
            model.setCsvFile(name);
            // The file name is the failure message, so a failing case names itself.
            assertEquals(name, option, model.getCsvFile().getValue());
        });
    }

    /** Two entries (one with a comma and quotes), a card and a recurring entry, through the DAOs. */
    private void addEntriesCardAndRecurringEntry() throws Exception {
        String today = LocalDate.now().toString();
        AppDriver.onWorker(() -> {
            // Amounts are in hundredths: 500050 is 5000.50 and 123400 is 1234.00; the 8000000 of
            // the rent below is 80000.00.
            db.amountDao().writeExpense(today, "タッチ(交通系ICカードなど)", "家計費", "雑費", "給料",
                    new BigDecimal(500050), AmountTableRoom.BALANCE_TYPE.INCOME.getValue());
            db.amountDao().writeExpense(today, "現金", "おこづかい", "食費", "お昼 \"定食\", 2人",
                    new BigDecimal(123400), AmountTableRoom.BALANCE_TYPE.PAYMENT.getValue());
            // The card and the recurring entry make the Card and AutoInsert tables non-empty, so
            // the export writes a file for each.
            EditCardItem card = new EditCardItem();
            card.cardName = "Vカード";
            card.noteName = "コード(PayPayなど)";
            card.closeDay = 15;
            card.withdrawMonth = 2;
            card.withdrawDay = 27;
            card.registrationMode = 1;
            db.cardDao().insertNewCard(card);
            AutoInsertTableRoom rent = new AutoInsertTableRoom();
            rent.dataType = AmountTableRoom.DATA_TYPE.NORMAL.getValue();
            rent.noteID = 1;
            rent.categoryID = 4;
            rent.ownerID = 2;
            rent.cardID = 0;
            rent.registrationDay = 25;
            rent.registrationMove = 1;
            rent.remarks = "家賃";
            rent.balanceType = AmountTableRoom.BALANCE_TYPE.PAYMENT.getValue();
            rent.money = new BigDecimal(8000000);
            db.autoInsertDao().insertData(rent);
            return null;
        });
    }

    /** Every table as the app writes it to CSV. */
    private Map<MoneyNoteParam.TABLE, String> tables() throws Exception {
        // AppDriver.onWorker runs the lambda and hands back its value, here the map of dumps.
        return AppDriver.onWorker(() -> {
            // Holds one entry for every TABLE constant, so two dumps are equal only if every
            // table, empty ones included, has the same CSV text.
            Map<MoneyNoteParam.TABLE, String> tables = new LinkedHashMap<>();
            for (MoneyNoteParam.TABLE table : MoneyNoteParam.TABLE.values()) {
                StringWriter csv = new StringWriter();
                db.exportCSV(table, new BufferedWriter(csv));
                tables.put(table, csv.toString());
            }
            return tables;
        });
    }

    private void openCsvScreen() {
        // The screen is reached through the activity's options menu item action_inout_csv.
        shadowOf(activity).clickMenuItem(R.id.action_inout_csv);
        AppDriver.settle();
    }

    /** Taps a picker button and answers the picker it starts with the given document. */
    private Intent choose(int buttonId, Uri document) {
        // If the tap starts no picker, getNextStartedActivityForResult returns null and
        // picker.intent throws, so call this only when the button is enabled. The answer carries
        // read and write grant flags as a document picker's result does, and the picker's own
        // intent is returned for checks on its action and extras.
        tap(buttonId);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        AppDriver.settle();
        return picker.intent;
    }

    /** Export and import run on io threads; the screen closes itself when they end. */
    private void settleUntilHome() {
        // Settles up to 50 rounds until the nav controller reaches Home; if it never does, the
        // loop just ends and the test's later assertions fail.
        for (int i = 0; i < 50 && Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)
                .getCurrentDestination().getId() != R.id.nav_home; i++) {
            AppDriver.settle();
        }
        // One more settle runs what Home posts on arrival before its rows or the toast are read.
        AppDriver.settle();
    }

    /**
     * Each Home row as its name and its balance, read from the laid-out list.
     */
    private List<String> homeRows() {
        return AppDriver.rows(activity.findViewById(android.R.id.content), R.id.homeRecyclerView,
                R.id.NoteName, R.id.NoteBalance);
    }

    /**
     * Wraps each field in double quotes and joins with commas, e.g. [2025, 3, 7] becomes
     * "2025","3","7".
     */
    private static String quoted(List<String> fields) {
        return fields.stream().map(field -> "\"" + field + "\"").collect(Collectors.joining(","));
    }

    /**
     * Every tap is followed by a settle, so the work it posts has run before the next step.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        AppDriver.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
