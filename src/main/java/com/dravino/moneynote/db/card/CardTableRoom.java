/*
 * Describes one row of the Card table, with fields that Room maps to columns. It exposes id, name
 * and cardOrder through BaseTableRoom so shared code can read and reassign a card's position. Two
 * nested enums give the stored codes for registrationMode and withdrawMonth, each with a display
 * label.
 */
package com.dravino.moneynote.db.card;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dravino.moneynote.db.base.BaseTableRoom;

import java.math.BigDecimal;
import java.util.Arrays;

@Entity(tableName = "Card")
public class CardTableRoom implements BaseTableRoom {
    @ColumnInfo
    @PrimaryKey
    public Integer id;
    @ColumnInfo
    public Integer cardOrder;
    @ColumnInfo
    public String name;
    @ColumnInfo
    public Integer closeDay;
    @ColumnInfo
    public Integer withdrawMonth;
    @ColumnInfo
    public Integer withdrawDay;
    @ColumnInfo
    public Integer registrationMode;
    @ColumnInfo
    public BigDecimal money;
    /**
     * Joined against Notebook.id by CardDao to read the notebook name; it holds NULL when the name
     * given on insert or update matches no Notebook.
     */
    @ColumnInfo
    public Integer noteID;

    @Override
    public Integer getID() {
        return id;
    }
    @Override
    public String getName() {
        return name;
    }
    @Override
    public Integer getOrder() {
        return cardOrder;
    }
    @Override
    public void setOrder(Integer order) {
        this.cardOrder = order;
    }

    public enum CARD_REGISTRATION_MODE {
        /**
         * Codes run from 0 to 2, while CARD_WITHDRAW_MONTH codes start at 1.
         */
        SAME(0, "登録日と請求日を同日で登録"), DIFFERENT(1, "登録日と請求日を別日で登録"), ONLY_REGISTRATION(2, "登録日のみ登録");
        private final int value;
        private final String name;

        public int getValue() { return value; }
        public String getName() { return name; }

        CARD_REGISTRATION_MODE(int v, String s) {
            this.value = v;
            this.name = s;
        }
    }
    public enum CARD_WITHDRAW_MONTH {
        /**
         * offset is one less than value: SAME is 0, NEXT is 1, NEXT_NEXT is 2.
         */
        SAME(1, "締め日と同月", 0), NEXT(2, "締め日の翌月", 1), NEXT_NEXT(3, "締め日の翌翌月", 2);
        private final int value;
        private final String name;
        private final int offset;

        public int getValue() { return value; }
        public String getName() { return name; }
        public int getOffset() { return offset; }

        CARD_WITHDRAW_MONTH(int v, String s, int o) {
            this.value = v;
            this.name = s;
            this.offset = o;
        }

        /**
         * Unknown codes fall back to SAME: fromValue(3) gives NEXT_NEXT with offset 2, but
         * fromValue(7) gives SAME with offset 0.
         */
        public static CARD_WITHDRAW_MONTH fromValue(Integer value) {
            return Arrays.stream(CARD_WITHDRAW_MONTH.values())
                    .filter(month -> month.value == value)
                    .findFirst()
                    .orElse(SAME);
        }
    }
}
