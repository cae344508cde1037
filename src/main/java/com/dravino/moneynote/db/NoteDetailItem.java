package com.dravino.moneynote.db;

import java.math.BigDecimal;

/**
 * One row of the Amount detail queries. Every field may be null.
 */
public class NoteDetailItem {

    public Integer recordId;

    public String date;

    public String owner;

    public String category;

    public String card;

    public Integer categoryColor;

    public String remarks;

    public BigDecimal cost;

    public Integer balanceType;

    public Integer dataType;

    public String unit;

    public Integer unitPosition;

    public Integer descriptionMode;

    public String noteName;

    public String toNoteName;
}
