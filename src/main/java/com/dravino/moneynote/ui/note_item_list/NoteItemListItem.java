/*
 * Holds one display row of the record list and turns its raw values into what the row shows: a
 * formatted cost, a text colour and the date visibility. The view model builds one per loaded
 * record, and every field is fixed at construction except the date-visible flag.
 */
package com.dravino.moneynote.ui.note_item_list;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.dravino.moneynote.db.DispUtil;
import com.dravino.moneynote.db.amount.AmountTableRoom;

import java.util.Objects;

public class NoteItemListItem {
	// 日付非表示フラグを持っているので、内部変数の変更ができるようにする
	@NonNull
	private final String category;
	/**
	 * Raw amount; only getCost formats it for display.
	 */
	private final long cost;
	@NonNull
	private final String date;
	private final boolean isIncome;
	private final int dataType;
	private final String unit;
	private final int unitPosition;
	private final int descriptionMode;
	@NonNull
	private final String noteName;
	private final int recordId;        //レコードID
	@NonNull
	private final String remarks;
	/**
	 * Starts true; setViewDate can hide the row's date.
	 */
	private boolean viewDate;
	private final int categoryColor;

	public int getRecordId() {
		return recordId;
	}

	public void setViewDate(boolean viewDate) {
		this.viewDate = viewDate;
	}

	@NonNull
	public String getDate() {
		return date;
	}

	@NonNull
	public String getCategory() {
		return category;
	}

	@NonNull
	public String getRemarks() {
		return remarks;
	}

	@NonNull
	public String getNoteName() {
		return noteName;
	}

	public int getCategoryColor() {
		return categoryColor;
	}

	@NonNull
	public String getUnit() {
		return unit;
	}

	public int getUnitPosition() {
		return unitPosition;
	}

	public int getDescriptionMode() {
		return descriptionMode;
	}

	public int getDataType() {
		return dataType;
	}

	/**
	 * category, date and noteName go through Objects.requireNonNull, so a null in any of them
	 * throws NullPointerException at construction.
	 */
	public NoteItemListItem(@NonNull final String category, long cost, @NonNull final String date, boolean isIncome, final int dataType,
	                        final String unit, final int unitPosition, final int descriptionMode,
	                        @NonNull final String noteName, final int recordId, @NonNull final String remarks,
	                        final int categoryColor) {
		this.category = Objects.requireNonNull(category);
		this.cost = cost;
		this.date = Objects.requireNonNull(date);
		this.isIncome = isIncome;
		this.dataType = dataType;
		this.unit = unit;
		this.unitPosition = unitPosition;
		this.descriptionMode = descriptionMode;
		this.noteName = Objects.requireNonNull(noteName);
		this.recordId = recordId;
		this.remarks = remarks;
		this.viewDate = true;
		this.categoryColor = categoryColor;
	}

	public int isDataVisible() {
		// Returns a View visibility constant that can be passed straight to setVisibility.
		return (viewDate) ? View.VISIBLE : View.GONE;
	}


	//価格表記をこのクラスで処理
	public String getCost() {
		// The unit text, its position and the description mode decide the layout of the string
		// built by DispUtil.
		return DispUtil.formatMoneyString(cost, unit, unitPosition, descriptionMode);
	}

	public int getColor() {
		int itemColor;
		// Card-use records are black whatever their direction, in line with their exclusion from
		// the list totals; other records are green for income and red for expense.
		if (dataType == AmountTableRoom.DATA_TYPE.CARD_USE_WITHDRAW_LATER.getValue() || dataType == AmountTableRoom.DATA_TYPE.CARD_USE_NO_WITHDRAW.getValue()) {
			itemColor = Color.BLACK;
		} else {
			itemColor = isIncome ? Color.rgb(0, 127, 0) : Color.RED;
		}
		return itemColor;
	}
}
