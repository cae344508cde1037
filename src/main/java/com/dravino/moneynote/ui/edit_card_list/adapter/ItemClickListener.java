/*
 * Callback that the adapter calls with the item of a tapped row.
 */
package com.dravino.moneynote.ui.edit_card_list.adapter;

import com.dravino.moneynote.ui.edit_card_list.EditCardListItem;

public interface ItemClickListener {
    void onItemClick(EditCardListItem item);
}
