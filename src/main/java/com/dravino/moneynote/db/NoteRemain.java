/*
 * Row shape for a note's balance, with its unit display settings.
 */
package com.dravino.moneynote.db;

public record NoteRemain(
        String noteName,
        long balance,
        String unit,
        Integer unitPosition,
        Integer descriptionMode) {
}
