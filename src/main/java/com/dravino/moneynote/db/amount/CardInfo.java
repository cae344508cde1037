/*
 * Holder for a card's settings, with the note name already resolved from its ID.
 */
package com.dravino.moneynote.db.amount;

public class CardInfo {
    public String cardName;
    public String noteName;
    public Integer closeDay;
    public Integer withdrawDay;
    public Integer withdrawMonthOffset;
    public Integer registrationMode;
}
