/*
 * Plain holder of a card's editable settings, with public boxed fields that may be null.
 */
package com.dravino.moneynote.db;

public class EditCardItem {

    public String noteName;
    public String cardName;
    public Integer cardId;
    public Integer registrationMode;

    public Integer withdrawDay;
    public Integer withdrawMonth;
    public Integer closeDay;

}
