/*
 * Binds the shared list view model to notes by handing it the note DAO from the database
 * DatabaseProvider returns for the application.
 */
package com.dravino.moneynote.ui.edit_note_list;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.ui.edit_base_list.EditBaseListViewModel;

public class EditNoteListViewModel extends EditBaseListViewModel<NoteTableRoom> {
    public EditNoteListViewModel(@NonNull Application application) {
        super(application, DatabaseProvider.getNoteDB(application).noteDao());
    }
}
