/*
 * Callback through which the auto-insert adapter reports the item of a tapped row.
 */
package com.dravino.moneynote.ui.edit_auto_insert_list.adapter;

import com.dravino.moneynote.ui.edit_auto_insert_list.EditAutoInsertListItem;

// Interface for item click events
public interface ItemClickListener {
    void onItemClick(EditAutoInsertListItem editAutoInsertListItem);
}
