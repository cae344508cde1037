/*
 * Display model for one row of the automatic-entry list; it holds raw values and turns them into
 * strings for the row layout. Instances are made only through the nested Builder, whose build
 * copies its fields into a fresh item, and callers then adjust values with setters. The getters
 * format on demand: the day becomes a monthly label, the month move becomes its DATE_MOVE name,
 * and money goes through DispUtil with the stored currency settings. isDataVisible hides the
 * remarks area when the remarks are empty.
 */
package com.dravino.moneynote.ui.edit_auto_insert_list;

import android.view.View;

import com.dravino.moneynote.db.DateUtil;
import com.dravino.moneynote.db.DispUtil;
import com.dravino.moneynote.db.amount.AmountTableRoom;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public class EditAutoInsertListItem {

    /**
     * These defaults hold only for fields that build does not set: unit, unitPosition and
     * descriptionMode are never touched by the Builder.
     */
    private int id = 0;
    private int dataType = 0;
    private String noteName = "";
    private String categoryName = "";
    private String cardName = "";
    private int registrationDay = 1; //登録予定日
    private int registrationMove = DateUtil.DATE_MOVE.MOVE_NONE.getValue(); //登録月の移動
    private int balanceType = AmountTableRoom.BALANCE_TYPE.PAYMENT.getValue();
    private BigDecimal money = BigDecimal.ZERO;
    private String unit = "";
    private int unitPosition = DispUtil.CURRENCY_POSITION.POS_BEFORE.getValue();
    private int descriptionMode = DispUtil.CURRENCY_FORMAT.MODE_JP_DF0.getValue();
    private String remarks = "初期の仮実装の文字列"; //備考(詳細)欄

    /**
     * Private, so every item comes from Builder.build.
     */
    private EditAutoInsertListItem() {
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setDataType(final int dataType) {
        this.dataType = dataType;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(final String noteName) {
        this.noteName = noteName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(final String cardName) {
        this.cardName = cardName;
    }

    public void setRegistrationDay(final int registrationDay) {
        this.registrationDay = registrationDay;
    }

    public void setRegistrationMove(final int registrationMove) {
        this.registrationMove = registrationMove;
    }

    public void setBalanceType(final int balanceType) {
        this.balanceType = balanceType;
    }

    public void setMoney(final BigDecimal money) {
        this.money = money;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setUnitPosition(final int unitPosition) {
        this.unitPosition = unitPosition;
    }

    public void setDescriptionMode(final int descriptionMode) {
        this.descriptionMode = descriptionMode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public int getIdInt() {
        return id;
    }

    /**
     * Returns the id as decimal text; getIdInt gives the raw value that the list fragment uses for
     * navigation.
     */
    public String getId() {
        return Integer.toString(id);
    }

    public String getDataType() {
        return Integer.toString(dataType);
    }

    /**
     * Valid days run from 1 to DateUtil.dayOfMonth.length, and day 1 reads dayOfMonth[0]. A day
     * outside that range throws IllegalArgumentException before the array is indexed.
     */
    public String getRegistrationDay() {
        //日付の範囲チェック
        if ((registrationDay < 1) || (DateUtil.dayOfMonth.length < registrationDay)) {
            throw new IllegalArgumentException("registrationDayが不正です");
        }
        //string化
        return "毎月" + DateUtil.dayOfMonth[registrationDay - 1] + "日";
    }

    public String getRegistrationMove() {
        return formatRegistrationMoveString(registrationMove);
    }

    public String getBalanceType() {
        return Integer.toString(balanceType);
    }

    public String getMoney() {
        // longValue drops any fraction, so 1234.56 is formatted as 1234. money must be non-null
        // here.
        return DispUtil.formatMoneyString(money.longValue(), unit, unitPosition, descriptionMode);
    }

    /**
     * Rebuilds a map from value to name over every DATE_MOVE constant on each call. A value with
     * no matching constant returns null, and two constants with the same value would make toMap
     * throw IllegalStateException.
     */
    private static String formatRegistrationMoveString(int registrationMove) {
        Map<Integer, String> values = Arrays.stream(DateUtil.DATE_MOVE.values())
                .collect(Collectors.toMap(DateUtil.DATE_MOVE::getValue, DateUtil.DATE_MOVE::getName));
        return values.get(registrationMove);
    }

    /**
     * Returns an Android View visibility constant: GONE for null or empty remarks, so the row
     * reserves no space for them, and VISIBLE otherwise.
     */
    public int isDataVisible() {
        if (remarks == null || remarks.isEmpty()) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * The Builder has no currency settings. build copies every other field, so each builder
     * default replaces the item's own default. For example, balanceType becomes 0 instead of the
     * item's PAYMENT value, and remarks becomes the builder's text.
     */
    public static class Builder {
        private int id;
        private int dataType;
        private String noteStr = "";
        private String categoryStr = "";
        private String cardStr = "";
        private int registrationDay = 1;
        private int registrationMove = DateUtil.DATE_MOVE.MOVE_NONE.getValue();
        private int balanceType;
        private BigDecimal money = BigDecimal.ZERO;
        private String remarks = "ビルダーで入れる文字列";

        public void setId(final int id) {
            this.id = id;
        }

        public void setDataType(final int dataType) {
            this.dataType = dataType;
        }

        public void setNoteStr(final String noteStr) {
            this.noteStr = noteStr;
        }

        public void setCategoryStr(final String categoryStr) {
            this.categoryStr = categoryStr;
        }

        public void setCardStr(final String cardStr) {
            this.cardStr = cardStr;
        }

        public void setRegistrationDay(final int registrationDay) {
            this.registrationDay = registrationDay;
        }

        public void setRegistrationMove(final int registrationMove) {
            this.registrationMove = registrationMove;
        }

        public void setBalanceType(final int balanceType) {
            this.balanceType = balanceType;
        }

        public void setMoney(final BigDecimal money) {
            this.money = money;
        }

        public void setRemarks(final String remarks){
            this.remarks = remarks;
        }

        /**
         * The builder setters return void, so values are set one statement at a time before build
         * is called.
         */
        public EditAutoInsertListItem build() {
            EditAutoInsertListItem item = new EditAutoInsertListItem();
            item.setId(this.id);
            item.setDataType(this.dataType);
            item.setNoteName(noteStr);
            item.setCategoryName(categoryStr);
            item.setCardName(cardStr);
            item.setRegistrationDay(registrationDay);
            item.setRegistrationMove(registrationMove);
            item.setBalanceType(this.balanceType);
            item.setMoney(money);
            item.setRemarks(remarks);
            return item;
        }
    }
}
