/*
 * Mutable holder for one entry row in a note list: amount, date, category, remarks, note names and
 * display settings, each written by a setter and read by a getter. Only id, recordId, viewDate,
 * date, category, remarks and cost have explicit starting values. The other fields start at the
 * Java defaults of false, 0 or null.
 */
package com.dravino.moneynote.db;

public class ListItem {

    /**
     * id is a long while recordId is an int; both stay 0 until set.
     */
    private long id = 0;

    private int recordId = 0;

    // viewDateがfalseの時はdateを非表示
    private boolean viewDate = true;

    private String date = null;

    private String category = null;

    private String remarks = null;

    /**
     * Held as a whole long, the same type formatMoneyString takes for its amount.
     */
    private long cost = 0;

    /**
     * Written by setIncome and read by isIncome.
     */
    private boolean isIncome;

    private int dataType;

    private String noteName;

    private String toNoteName;

    private int categoryColor;

    private String unit;

    /**
     * Stored as a raw int code; the setter keeps any value unchanged.
     */
    private int unitPosition;

    /**
     * Also a raw int code that the setter keeps unchanged.
     */
    private int descriptionMode;

    public void setCategory(final String category)
    {
        this.category = category;
        return;
    }

    public void setCategoryColor(final int categoryColor)
    {
        this.categoryColor = categoryColor;
        return;
    }

    public void setCost(final long cost)
    {
        this.cost = cost;
        return;
    }

    public void setDataType(final int dataType)
    {
        this.dataType = dataType;
        return;
    }

    public void setDate(final String date)
    {
        this.date = date;
        return;
    }

    public void setDescriptionMode(final int descriptionMode)
    {
        this.descriptionMode = descriptionMode;
        return;
    }

    public void setId(final long id)
    {
        this.id = id;
        return;
    }

    public void setIncome(final boolean isIncome)
    {
        this.isIncome = isIncome;
        return;
    }

    public void setNoteName(final String noteName)
    {
        this.noteName = noteName;
        return;
    }

    public void setRecordId(final int recordId)
    {
        this.recordId = recordId;
        return;
    }

    public void setRemarks(final String remarks)
    {
        this.remarks = remarks;
        return;
    }

    public void setToNoteName(final String toNoteName)
    {
        this.toNoteName = toNoteName;
        return;
    }

    public void setUnit(final String unit)
    {
        this.unit = unit;
        return;
    }

    public void setUnitPosition(final int unitPosition)
    {
        this.unitPosition = unitPosition;
        return;
    }

    public void setViewDate(final boolean viewDate)
    {
        this.viewDate = viewDate;
        return;
    }

    public long getId()
    {
        return this.id;
    }

    public int getRecordId()
    {
        return this.recordId;
    }

    /**
     * Returns true until setViewDate(false) is called.
     */
    public boolean isViewDate()
    {
        return this.viewDate;
    }

    public String getDate()
    {
        return this.date;
    }

    public String getCategory()
    {
        return this.category;
    }

    public String getRemarks()
    {
        return this.remarks;
    }

    public long getCost()
    {
        return this.cost;
    }

    public boolean isIncome()
    {
        return this.isIncome;
    }

    public int getDataType()
    {
        return this.dataType;
    }

    public String getNoteName()
    {
        return this.noteName;
    }

    public String getToNoteName()
    {
        return this.toNoteName;
    }

    public int getCategoryColor()
    {
        return this.categoryColor;
    }

    public String getUnit()
    {
        return this.unit;
    }

    public int getUnitPosition() { return this.unitPosition; }

    public int getDescriptionMode() { return this.descriptionMode; }


}
