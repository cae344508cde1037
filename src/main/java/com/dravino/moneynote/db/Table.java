/*
 * Contract for anything that exposes a display name and an int ID.
 */
package com.dravino.moneynote.db;

public interface Table {
    String getName();
    int getID();
}
