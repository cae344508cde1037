/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.dravino.moneynote;

public class DataBindingTriggerClass {
}
