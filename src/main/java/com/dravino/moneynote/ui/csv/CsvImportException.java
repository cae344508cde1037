/*
 * Checked I/O error naming the table whose CSV import failed, keeping its cause.
 */
package com.dravino.moneynote.ui.csv;

import java.io.IOException;

public class CsvImportException extends IOException {

    public CsvImportException(String message, Throwable cause) {
        super(message, cause);
    }
}
