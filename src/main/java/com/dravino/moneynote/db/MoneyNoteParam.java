/*
 * Shared constants for the database layer. TABLE links each table constant to its table name
 * string and a boolean flag, and PERIOD lists the viewing period kinds with a numeric code and a
 * display label.
 */
package com.dravino.moneynote.db;

public interface MoneyNoteParam {

    /**
     * テーブル名
     */
    @SuppressWarnings("SpellCheckingInspection")
    public enum TABLE {
        /**
         * getTableName returns the string given here, which can differ from the constant name:
         * AUTOINSERT gives "AutoInsert". exportCSV puts it in its error message.
         */
        CATEGORY(    "Category",     true),
        AUTOINSERT(  "AutoInsert",   true),
        CARD(        "Card",         true),
        NOTE(        "Note",         true),
        AMOUNT(      "Amount",       true),
        BUDGET(      "Badget",       true),
        OWNER(       "Owner",        false);

        private final String tableName;
        private final boolean ysktrt;

        TABLE(String tableName, boolean ysktrt) {
            this.tableName = tableName;
            this.ysktrt = ysktrt;
        }
        public String getTableName() {
            return tableName;
        }
        public boolean isYsktrt() {
            return ysktrt;
        }
    }

    /**
     * 期間
     */
    public enum PERIOD {
        /**
         * MONTH is the fallback wherever a period is null. FOREVER removes the date bounds from
         * the detail queries.
         */
        MONTH (0, "月"),
        YEAR  (1, "年"),
        FOREVER(2, "無期限");

        private final int num;
        private final String name;

        private PERIOD(int n, String str) {
            this.num = n;
            this.name = str;
        }

        public int getNum() {
            return this.num;
        }

        public String getName() {
            return name;
        }
    }

}
