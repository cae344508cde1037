/*
 * Callbacks for a row tap and for selection state changes.
 */
package com.dravino.moneynote.ui.note_item_list;

public interface ItemClickListener {
	void onItemClick(NoteItemListItem item);

	void onItemLongClick(boolean isSelected);
}
