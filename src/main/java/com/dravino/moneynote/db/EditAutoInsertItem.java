/*
 * Plain holder of one automatic-entry setting's values; every field is public and boxed, so any of
 * them may be null.
 */
package com.dravino.moneynote.db;

import java.math.BigDecimal;

public class EditAutoInsertItem {

    public String cardName;

    public Integer balanceType;

    public Integer dataType;

    public String noteName;

    public String categoryName;

    public String remarks;

    public BigDecimal money;

    public Integer registrationDay;
    public Integer recordId;

    public String ownerName;
    public Integer registrationMove;

    public String unit;

    public Integer unitPosition;

    public Integer descriptionMode;
}
