/*
 * Note-typed row holder over the shared edit row binding; it passes the binding to the base holder
 * and adds nothing else.
 */
package com.dravino.moneynote.ui.edit_note_list.adapter;

import com.dravino.moneynote.databinding.EditBaseLayoutBinding;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListViewHolder;

public class EditNoteListViewHolder extends EditBaseListViewHolder<NoteTableRoom> {
    public EditNoteListViewHolder(EditBaseLayoutBinding binding) {
        super(binding);
    }
}
