/*
 * Callback through which balance lists report a clicked row's name.
 */
package com.dravino.moneynote.ui.note_balance_list;

public interface ItemClickListener {
    void onItemClick(String noteName);
}
