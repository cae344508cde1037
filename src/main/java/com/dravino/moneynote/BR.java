/*
 * Fixed integer ids for the data-binding variable names; DataBinderMapperImpl maps the same ids 0
 * to 8 back to these names.
 */
package com.dravino.moneynote;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int item = 2;

  public static final int itemDef = 3;

  public static final int noteBalance = 4;

  public static final int noteItemListItem = 5;

  public static final int onClick = 6;

  public static final int table = 7;

  public static final int viewModel = 8;
}
