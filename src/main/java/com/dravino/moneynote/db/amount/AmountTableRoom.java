/*
 * Room entity for the amount table. Each row records one money movement, with note, owner,
 * category, card and pair links, a BigDecimal amount and up to five image strings. The nested
 * enums name the integer codes stored in balanceType and dataType.
 */
package com.dravino.moneynote.db.amount;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dravino.moneynote.db.base.BaseTableRoom;

import java.math.BigDecimal;

@Entity(tableName = "amount")
public class AmountTableRoom implements BaseTableRoom {

    /**
     * balanceType codes: 0 for money coming in, 1 for money going out.
     */
    public enum BALANCE_TYPE {
        INCOME(0, "収入"),
        PAYMENT(1, "支出");

        private final int value;
        private final String name;

        BALANCE_TYPE(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return this.value;
        }
        public String getName() {
            return this.name;
        }
    }

    /**
     * dataType codes that AmountDao writes as literals, e.g. 4 on the sending row and 2 on the
     * receiving row of a transfer.
     */
    public enum DATA_TYPE {
        NORMAL(1, "普通の収支"),
        NOTE_RECEIVE(2, "ノート間送金: 受け側"),
        NOTE_SEND(4, "ノート間送金: 送り側"),
        CARD_USE_WITHDRAW_LATER(9, "カード使用 後日引き落とし"),
        CARD_WITHDRAW(17, "カード引き落とし"),
        CARD_USE_WITHDRAW(33, "カード使用 即日引き落とし"),
        CARD_USE_NO_WITHDRAW(137, "カード使用 請求なし");

        private final String name;
        private final int value;

        DATA_TYPE(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return this.value;
        }
        public String getName() {
            return this.name;
        }
    }

    @PrimaryKey(autoGenerate = true)
    public Integer id; // null の場合のみ、自動でインクリメントした値がPKになる

    @ColumnInfo(name = "noteID", defaultValue = "0")
    public Integer noteID;

    @ColumnInfo(name = "ownerID", defaultValue = "0")
    public Integer ownerID;

    @ColumnInfo(name = "categoryID", defaultValue = "0")
    public Integer categoryID;

    /**
     * Date text that AmountDao parses as ISO yyyy-MM-dd and compares as a string, so it must keep
     * that format.
     */
    @ColumnInfo(name = "date")
    public String registrationDate;

    /**
     * Empty by default in Java, so appendData writes an empty string rather than NULL unless
     * remarks is cleared.
     */
    @ColumnInfo(name = "remarks")
    public String remarks = "";

    /**
     * Stored in the cost column; appendData rejects null.
     */
    @ColumnInfo(name = "cost")
    public BigDecimal money;

    @ColumnInfo(name = "balanceType", defaultValue = "1")
    public Integer balanceType;

    @ColumnInfo(name = "dataType", defaultValue = "1")
    public Integer dataType;

    @ColumnInfo(name = "cardID", defaultValue = "0")
    public Integer cardID;

    @ColumnInfo(name = "pairID", defaultValue = "0")
    public Integer pairID;

    @ColumnInfo(name = "image1")
    public String image1;

    @ColumnInfo(name = "image2")
    public String image2;

    @ColumnInfo(name = "image3")
    public String image3;

    @ColumnInfo(name = "image4")
    public String image4;

    @ColumnInfo(name = "image5")
    public String image5;

    @Override
    public Integer getID() {
        return id;
    }

    /**
     * Remarks serve as the display name.
     */
    @Override
    public String getName() {
        return remarks;
    }

    /**
     * The order is the primary key, so setOrder changes the row's ID.
     */
    @Override
    public Integer getOrder() {
        return id;
    }

    @Override
    public void setOrder(Integer order) {
        id = order;
    }
}
