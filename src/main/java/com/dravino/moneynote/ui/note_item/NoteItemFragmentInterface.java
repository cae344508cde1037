/*
 * Lists the click callbacks an implementing screen must provide, one for each action, such as add,
 * update, delete and date or category selection.
 */
package com.dravino.moneynote.ui.note_item;

public interface NoteItemFragmentInterface {
    void onClickAdd();
    void onClickUpdate();
    void onClickDelete();
    void onClickSelOwner();
    void onClickSelCard();
    void onClickSelFromNote();
    void onClickSelToNote();
    void onClickSetDate();
    void onClickSelCategory();
    void onClickInputRemarks();
    void onClickBalanceType();
}
