/*
 * Fills the note, category and owner tables with fixed default rows when they hold nothing. The
 * default rows are built once in a static block and kept in three static lists that every instance
 * shares. makeDefTable runs on a single worker thread, checks each table on its own, and appends
 * that table's list only when reading the table returns no rows. The DAOs come either from the app
 * database through a Context or straight from the caller.
 */
package com.dravino.moneynote.back_ground_task;

import android.content.Context;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.db.category.CategoryDao;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.db.note.NoteDao;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.db.owner.OwnerDao;
import com.dravino.moneynote.db.owner.OwnerTableRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultTableTask {
    private final NoteDao noteDao;
    private final CategoryDao categoryDao;
    private final OwnerDao ownerDao;

    /**
     * Every seeding call passes these same row objects to appendData, whichever instance makes the
     * call.
     */
    private static final List<NoteTableRoom> noteList = new ArrayList<>();
    private static final List<OwnerTableRoom> ownerList = new ArrayList<>();
    private static final List<CategoryTableRoom> categoryList;

    static {

        // There are three default notes, inserted in this order; each one starts from setDefault
        // and then gets its name.
        noteList.add(
                new NoteTableRoom()
                        .setDefault()
                        .setName("現金")
        );

        noteList.add(
                new NoteTableRoom()
                        .setDefault()
                        .setName("コード(PayPayなど)")
        );
        noteList.add(
                new NoteTableRoom()
                        .setDefault()
                        .setName("タッチ(交通系ICカードなど)")
        );

        // There are two default owners, built the same way as the notes.
        ownerList.add(
                new OwnerTableRoom().setDefault().setName("おこづかい")
        );
        ownerList.add(
                new OwnerTableRoom().setDefault().setName("家計費")
        );

        categoryList = new ArrayList<>();

        // Each category takes a name, a number and three values between 0x00 and 0xff. Nine
        // categories are added, and they are inserted in list order.
        categoryList.add(
                new CategoryTableRoom(
                        "食費",
                        12,
                        0xff,
                        0x7f,
                        0x7f
                )
        );
        categoryList.add(
                new CategoryTableRoom(
                        "交通費", 29,
                        0x7f,
                        0xff,
                        0x7f
                )
        );
        categoryList.add(
                new CategoryTableRoom(
                        "交際費",
                        13,
                        0x7f,
                        0x7f,
                        0xff
                )
        );
        categoryList.add(
                new CategoryTableRoom(
                        "光熱費",
                        17,
                        0xff,
                        0xff,
                        0x7f
                )
        );
        categoryList.add(
                new CategoryTableRoom(
                        "通信費", 21,
                        0xff,
                        0x7f,
                        0xff
                )
        );
        categoryList.add(
                new CategoryTableRoom(
                        "医療費",
                        18,
                        0x7f,
                        0xff,
                        0xff
                )
        );
        categoryList.add(
                new CategoryTableRoom(
                        "税金",
                        27,
                        0x7f,
                        0x00,
                        0x00
                )
        );


        categoryList.add(
                new CategoryTableRoom(
                        "雑費", 20,
                        0x00,
                        0x7f,
                        0x00
                )
        );
        categoryList.add(
                new CategoryTableRoom(
                        "ノート間送金", 10,
                        0x00,
                        0x7f,
                        0x7f
                )
        );


    }



    /**
     * Asks DatabaseProvider for the note database once for each DAO and takes that DAO from the
     * result.
     */
    public DefaultTableTask(Context ctx) {
         noteDao = DatabaseProvider.getNoteDB(ctx).noteDao();
         categoryDao = DatabaseProvider.getNoteDB(ctx).categoryDao();
        ownerDao = DatabaseProvider.getNoteDB(ctx).ownerDao();
    }

    /**
     * Takes the three DAOs directly, so the task can run against any DAO implementations the
     * caller passes in.
     */
    public DefaultTableTask(
            NoteDao noteDao,
            CategoryDao categoryDao,
            OwnerDao ownerDao
    ) {
        this.noteDao = noteDao;
        this.categoryDao = categoryDao;
        this.ownerDao = ownerDao;
    }

    /**
     * The caller is blocked until seeding ends, because closing the executor waits. A table that
     * already has even one row gets none of its defaults. The three checks do not depend on each
     * other, so a filled note table still lets empty category and owner tables be seeded.
     */
    public void makeDefTable() {

        // Closing the executor waits until the default rows have been written.
        try (ExecutorService es = Executors.newSingleThreadExecutor()) {
            es.execute( () -> {
                if (noteDao.readAllData().isEmpty()) {
                    for (NoteTableRoom n : noteList) {
                        noteDao.appendData(n);
                    }
                }
                if (categoryDao.readAllData().isEmpty()) {
                    for (CategoryTableRoom c : categoryList) {
                        categoryDao.appendData(c);
                    }
                }
                if (ownerDao.readAllData().isEmpty()) {
                    for (OwnerTableRoom o : ownerList) {
                        ownerDao.appendData(o);
                    }
                }
            });
        }


    }

}
