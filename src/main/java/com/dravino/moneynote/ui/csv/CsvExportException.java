/*
 * Checked I/O error naming the table whose CSV export failed, keeping its cause.
 */
package com.dravino.moneynote.ui.csv;

import java.io.IOException;

public class CsvExportException extends IOException {

    public CsvExportException(String message, Throwable cause) {
        super(message, cause);
    }

}
