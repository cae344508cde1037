/*
 * Adapter for the note list. The diff callback and click listener go to the base class, and this
 * subclass only creates rows by inflating the shared edit row layout through view binding and
 * wrapping it in a note view holder.
 */
package com.dravino.moneynote.ui.edit_note_list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dravino.moneynote.databinding.EditBaseLayoutBinding;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.ui.edit_base_list.ItemClickListener;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListAdapter;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListViewHolder;

public class EditNoteListAdapter extends EditBaseListAdapter<NoteTableRoom> {
    public EditNoteListAdapter(@NonNull DiffUtil.ItemCallback<NoteTableRoom> diffCallback, ItemClickListener<NoteTableRoom> clickListener) {
        super(diffCallback, clickListener);
    }

    @NonNull
    @Override
    public EditBaseListViewHolder<NoteTableRoom> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent lets the row take its layout params from it, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        EditBaseLayoutBinding binding = EditBaseLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EditNoteListViewHolder(binding);
    }
}
