/*
 * Holds one row of a balance list: a name, a balance, and the fields needed to render the amount.
 * getDescription passes the balance, unit, unit position and description mode to
 * DispUtil.formatMoneyString. Only the name and balance can change after construction.
 */
package com.dravino.moneynote.ui.note_balance_list;

import com.dravino.moneynote.db.DispUtil;

public class NoteBalance {
    private String noteName;
    private long balance;
    private String unit;
    private int unitPosition;
    private int descriptionMode;

    public NoteBalance(String noteName, long balance, String unit, int unitPosition, int descriptionMode) {
        this.noteName = noteName;
        this.balance = balance;
        this.unit = unit;
        this.unitPosition = unitPosition;
        this.descriptionMode = descriptionMode;
    }

    public String getDescription() {
        return DispUtil.formatMoneyString(balance, unit, unitPosition, descriptionMode);
    }

    public long getBalance() { return balance; }
    public void setBalance(long balance) { this.balance = balance; }
    public String getNoteName() { return noteName; }
    public void setNoteName(String noteName) { this.noteName = noteName; }
}
