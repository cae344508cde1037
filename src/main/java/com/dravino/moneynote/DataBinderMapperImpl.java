/*
 * Maps layout resource ids and view tags to the binding classes for the app's twelve data-bound
 * layouts. getDataBinder first turns a resource id into a private index from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP, where 0 means the layout is not handled here. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before building the matching
 * *BindingImpl. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns BR ids back into variable names. collectDependencies returns the base
 * adapters mapper from the data-binding library as a dependency.
 */
package com.dravino.moneynote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravino.moneynote.databinding.EditAutoInsertListItemLayoutBindingImpl;
import com.dravino.moneynote.databinding.EditBaseLayoutBindingImpl;
import com.dravino.moneynote.databinding.EditCardListItemLayoutBindingImpl;
import com.dravino.moneynote.databinding.FragmentCsvBindingImpl;
import com.dravino.moneynote.databinding.FragmentEditAutoInsertBindingImpl;
import com.dravino.moneynote.databinding.FragmentEditCardBindingImpl;
import com.dravino.moneynote.databinding.FragmentEditCategoryBindingImpl;
import com.dravino.moneynote.databinding.FragmentEditNoteBindingImpl;
import com.dravino.moneynote.databinding.FragmentNoteItemBindingImpl;
import com.dravino.moneynote.databinding.FragmentNoteItemListBindingImpl;
import com.dravino.moneynote.databinding.NoteBalanceLayoutBindingImpl;
import com.dravino.moneynote.databinding.NoteItemListItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes 1 to 12 serve as switch cases, one per layout. None of them is 0, because
   * SparseIntArray.get returns 0 for a missing key and 0 must mean "not handled here".
   */
  private static final int LAYOUT_EDITAUTOINSERTLISTITEMLAYOUT = 1;

  private static final int LAYOUT_EDITBASELAYOUT = 2;

  private static final int LAYOUT_EDITCARDLISTITEMLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTCSV = 4;

  private static final int LAYOUT_FRAGMENTEDITAUTOINSERT = 5;

  private static final int LAYOUT_FRAGMENTEDITCARD = 6;

  private static final int LAYOUT_FRAGMENTEDITCATEGORY = 7;

  private static final int LAYOUT_FRAGMENTEDITNOTE = 8;

  private static final int LAYOUT_FRAGMENTNOTEITEM = 9;

  private static final int LAYOUT_FRAGMENTNOTEITEMLIST = 10;

  private static final int LAYOUT_NOTEBALANCELAYOUT = 11;

  private static final int LAYOUT_NOTEITEMLISTITEMLAYOUT = 12;

  /**
   * Maps resource ids to the private indexes above. The capacity of 12 matches the twelve puts in
   * the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Filled once when the class loads and never changed afterwards, so later lookups only read
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.edit_auto_insert_list_item_layout, LAYOUT_EDITAUTOINSERTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.edit_base_layout, LAYOUT_EDITBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.edit_card_list_item_layout, LAYOUT_EDITCARDLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.fragment_csv, LAYOUT_FRAGMENTCSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.fragment_edit_auto_insert, LAYOUT_FRAGMENTEDITAUTOINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.fragment_edit_card, LAYOUT_FRAGMENTEDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.fragment_edit_category, LAYOUT_FRAGMENTEDITCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.fragment_edit_note, LAYOUT_FRAGMENTEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.fragment_note_item, LAYOUT_FRAGMENTNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.fragment_note_item_list, LAYOUT_FRAGMENTNOTEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.note_balance_layout, LAYOUT_NOTEBALANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravino.moneynote.R.layout.note_item_list_item_layout, LAYOUT_NOTEITEMLISTITEMLAYOUT);
  }

  /**
   * Returns null for layout ids not in the table. For a known layout the root view must carry the
   * exact tag: a null tag throws RuntimeException and any other tag throws
   * IllegalArgumentException. Example: edit_base_layout maps to index 2, and its view needs the
   * tag "layout/edit_base_layout_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is absent yields 0 here, which the test below treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout whose view has no tag fails here
      // and never reaches a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the whole string with equals. A tag naming a different layout, or one
      // with a suffix other than _0, ends in that case's IllegalArgumentException rather than in
      // another case.
      switch(localizedLayoutId) {
        case  LAYOUT_EDITAUTOINSERTLISTITEMLAYOUT: {
          if ("layout/edit_auto_insert_list_item_layout_0".equals(tag)) {
            return new EditAutoInsertListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_auto_insert_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITBASELAYOUT: {
          if ("layout/edit_base_layout_0".equals(tag)) {
            return new EditBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITCARDLISTITEMLAYOUT: {
          if ("layout/edit_card_list_item_layout_0".equals(tag)) {
            return new EditCardListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_card_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCSV: {
          if ("layout/fragment_csv_0".equals(tag)) {
            return new FragmentCsvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_csv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITAUTOINSERT: {
          if ("layout/fragment_edit_auto_insert_0".equals(tag)) {
            return new FragmentEditAutoInsertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_auto_insert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCARD: {
          if ("layout/fragment_edit_card_0".equals(tag)) {
            return new FragmentEditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCATEGORY: {
          if ("layout/fragment_edit_category_0".equals(tag)) {
            return new FragmentEditCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNOTE: {
          if ("layout/fragment_edit_note_0".equals(tag)) {
            return new FragmentEditNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEITEM: {
          if ("layout/fragment_note_item_0".equals(tag)) {
            return new FragmentNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEITEMLIST: {
          if ("layout/fragment_note_item_list_0".equals(tag)) {
            return new FragmentNoteItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBALANCELAYOUT: {
          if ("layout/note_balance_layout_0".equals(tag)) {
            return new NoteBalanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_balance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEITEMLISTITEMLAYOUT: {
          if ("layout/note_item_list_item_layout_0".equals(tag)) {
            return new NoteItemListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_item_list_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array. For a known layout it still
   * requires a tag on the first view, then returns null, because its switch has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/fragment_csv_0" to its R.layout id. A null or
   * unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here is what loads InnerLayoutIdLookup's map, since a nested static class is
    // initialized on first use. The null check on tmpVal avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id; for example, 4 gives "noteBalance". Ids outside 0 to 8
   * give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding the base adapters mapper from the
   * data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for the BR ids 0 to 8, loaded only when convertBrIdToString first runs. Its entries
   * must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "item");
      sKeys.put(3, "itemDef");
      sKeys.put(4, "noteBalance");
      sKeys.put(5, "noteItemListItem");
      sKeys.put(6, "onClick");
      sKeys.put(7, "table");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the tag checks in getDataBinder. Each
   * key is the layout name written as "layout/<name>_0".
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/edit_auto_insert_list_item_layout_0", com.dravino.moneynote.R.layout.edit_auto_insert_list_item_layout);
      sKeys.put("layout/edit_base_layout_0", com.dravino.moneynote.R.layout.edit_base_layout);
      sKeys.put("layout/edit_card_list_item_layout_0", com.dravino.moneynote.R.layout.edit_card_list_item_layout);
      sKeys.put("layout/fragment_csv_0", com.dravino.moneynote.R.layout.fragment_csv);
      sKeys.put("layout/fragment_edit_auto_insert_0", com.dravino.moneynote.R.layout.fragment_edit_auto_insert);
      sKeys.put("layout/fragment_edit_card_0", com.dravino.moneynote.R.layout.fragment_edit_card);
      sKeys.put("layout/fragment_edit_category_0", com.dravino.moneynote.R.layout.fragment_edit_category);
      sKeys.put("layout/fragment_edit_note_0", com.dravino.moneynote.R.layout.fragment_edit_note);
      sKeys.put("layout/fragment_note_item_0", com.dravino.moneynote.R.layout.fragment_note_item);
      sKeys.put("layout/fragment_note_item_list_0", com.dravino.moneynote.R.layout.fragment_note_item_list);
      sKeys.put("layout/note_balance_layout_0", com.dravino.moneynote.R.layout.note_balance_layout);
      sKeys.put("layout/note_item_list_item_layout_0", com.dravino.moneynote.R.layout.note_item_list_item_layout);
    }
  }
}
