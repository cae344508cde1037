/*
 * Receives a tapped row's item and its adapter position.
 */
package com.dravino.moneynote.ui.edit_base_list;

import com.dravino.moneynote.db.base.BaseTableRoom;

public interface ItemClickListener<T extends BaseTableRoom> {
    void onItemClick(T table, int position);
}
