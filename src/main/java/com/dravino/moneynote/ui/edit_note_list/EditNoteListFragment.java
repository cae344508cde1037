/*
 * Connects note records to the shared editable-list screen. It supplies the notes view model, an
 * adapter built with the shared diff callback, and navigation to the note editor. Adding passes ID
 * 0 and position 0. Tapping a row passes the note's id and the index the click listener reports,
 * so both cases reach the editor through the same action.
 */
package com.dravino.moneynote.ui.edit_note_list;

import androidx.lifecycle.ViewModelProvider;

import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.ui.edit_base_list.EditBaseListFragment;
import com.dravino.moneynote.ui.edit_base_list.EditBaseListViewModel;
import com.dravino.moneynote.ui.edit_base_list.ItemClickListener;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListAdapter;
import com.dravino.moneynote.ui.edit_note_list.adapter.EditNoteListAdapter;

public class EditNoteListFragment extends EditBaseListFragment<NoteTableRoom> {

    @Override
    protected EditBaseListViewModel<NoteTableRoom> getViewModel() {
        // ViewModelProvider scoped to this fragment hands back the same view model instance while
        // the fragment's store lives, rather than a new one on each call.
        return new ViewModelProvider(this).get(EditNoteListViewModel.class);
    }

    @Override
    protected EditBaseListAdapter<NoteTableRoom> createAdapter(ItemClickListener<NoteTableRoom> clickListener) {
        return new EditNoteListAdapter(BaseTableRoom.getDiffCallback(), clickListener);
    }

    @Override
    protected void onItemAddClick() {
        navigate(EditNoteListFragmentDirections.actionNavEditNoteListToNavEditNote(0, 0));
    }

    @Override
    public void onItemClick(NoteTableRoom item, int index) {
        // For example, the third row holding a note with id 12 sends ID 12 and position 2.
        navigate(EditNoteListFragmentDirections.actionNavEditNoteListToNavEditNote(item.id, index));
    }
}
