/*
 * Holds one row's display values for the card list: an id, a card name, a note name and a flag for
 * showing the note name. The constructor is private, so instances come only from the Builder. The
 * adapter may turn the note flag off after the item is created.
 */
package com.dravino.moneynote.ui.edit_card_list;

import android.view.View;

public class EditCardListItem {

    private int id ;
    private String cardName;
    private String noteName;
    private boolean viewNoteName ;

    public void setId(int id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public void setViewNoteName(boolean viewName) {
        this.viewNoteName = viewName;
    }


    public int getIdInt() {return id;}
    /**
     * Returns the note name behind a fixed label prefix, so rows compared through this getter are
     * equal exactly when their raw note names are.
     */
    public String getNoteName(){return "対応するノート名 : " + noteName;}
    /**
     * Maps the flag to View.VISIBLE or View.GONE; GONE also removes the space the note name would
     * take in the row.
     */
    public int isNoteNameVisible() {
        return viewNoteName ? View.VISIBLE : View.GONE;
    }

    private EditCardListItem(){
        this.id = 0;
        this.cardName = "";
        this.noteName = "";
        this.viewNoteName = true;
    }

    public static class Builder {

        private int id;
        private String cardStr, noteStr ;
        private boolean viewNoteName ;

        public Builder() {
            this.id = 0;
            // The placeholder text stays on the built item unless it is replaced. The setters
            // return void, so they cannot be chained.
            this.cardStr = "テスト用の仮のカード名";
            this.noteStr = "テスト用の仮のノート名";
            this.viewNoteName = true;
        }

        public void setId(int id) {this.id = id;}
        public void setCardStr(String cardStr) {this.cardStr = cardStr;}
        public void setNoteStr(String noteStr) {this.noteStr = noteStr;}
        public void setViewNoteName(boolean b) {this.viewNoteName=b;}
        public EditCardListItem build() {
            EditCardListItem item = new EditCardListItem();
            item.setId(this.id);
            item.setCardName(this.cardStr);
            item.setNoteName(this.noteStr);
            item.setViewNoteName(this.viewNoteName);
            return item;
        }
    }
}
