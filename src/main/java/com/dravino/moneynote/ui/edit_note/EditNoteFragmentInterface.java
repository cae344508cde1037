/*
 * Click callbacks the edit-note layout calls through its binding: save, delete and four field
 * pickers.
 */
package com.dravino.moneynote.ui.edit_note;

public interface EditNoteFragmentInterface {
    void onClickAdd();
    void onClickDelete();
    void onClickSelDescriptionMode();
    void onClickSelUnitPosition();
    void onClickSelStartMoveMode();
    void onClickSelSumStartDate();
}
