/*
 * Builds the navigation actions that leave the home screen. Destinations without arguments get an
 * ActionOnlyNavDirections that carries only the action id. The pager and note item actions each
 * get their own NavDirections class, which keeps its argument in a HashMap and copies it into a
 * fresh Bundle every time getArguments is called. Those two classes compare and hash by argument
 * value plus action id, so two actions with equal arguments are equal.
 */
package com.dravino.moneynote.ui.note_balance_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dravino.moneynote.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only entry points.
   */
  private HomeFragmentDirections() {
  }

  /**
   * These actions take no arguments; HomeFragment's menu navigates by the same action ids
   * directly.
   */
  public static NavDirections actionNavHomeToNavEditCategoryList() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_edit_category_list);
  }

  public static NavDirections actionNavHomeToNavEditNoteList() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_edit_note_list);
  }

  public static NavDirections actionNavHomeToNavEditOwnerList() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_edit_owner_list);
  }

  /**
   * NoteName is declared non-null, and the constructor also checks this at runtime.
   */
  public static ActionNavHomeToNavNoteItemListPager actionNavHomeToNavNoteItemListPager(
      @NonNull String NoteName) {
    return new ActionNavHomeToNavNoteItemListPager(NoteName);
  }

  /**
   * Any int is accepted here; HomeFragment's FAB passes 0.
   */
  public static ActionNavHomeToNoteItemFragment actionNavHomeToNoteItemFragment(int RecordId) {
    return new ActionNavHomeToNoteItemFragment(RecordId);
  }

  public static NavDirections actionNavHomeToAutoInsertListFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_autoInsertListFragment);
  }

  public static NavDirections actionNavHomeToCardListFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_cardListFragment);
  }

  public static NavDirections actionNavHomeToCsvFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_csvFragment);
  }

  public static class ActionNavHomeToNavNoteItemListPager implements NavDirections {
    /**
     * A raw map keyed by argument name; the constructor always fills the NoteName key, so the
     * getters find it.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavHomeToNavNoteItemListPager(@NonNull String NoteName) {
      if (NoteName == null) {
        throw new IllegalArgumentException("Argument \"NoteName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NoteName", NoteName);
    }

    @NonNull
    public ActionNavHomeToNavNoteItemListPager setNoteName(@NonNull String NoteName) {
      if (NoteName == null) {
        throw new IllegalArgumentException("Argument \"NoteName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NoteName", NoteName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to it do not reach this object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("NoteName")) {
        String NoteName = (String) arguments.get("NoteName");
        __result.putString("NoteName", NoteName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_home_to_nav_note_item_list_pager;
    }

    @NonNull
    public String getNoteName() {
      return (String) arguments.get("NoteName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavHomeToNavNoteItemListPager that = (ActionNavHomeToNavNoteItemListPager) object;
      // Compares key presence first, then the name with a null-tolerant equals, then the action
      // id.
      if (arguments.containsKey("NoteName") != that.arguments.containsKey("NoteName")) {
        return false;
      }
      if (getNoteName() != null ? !getNoteName().equals(that.getNoteName()) : that.getNoteName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With name hash h and action id a, the result is 31 * (31 + h) + a; for example, h = 2 and
      // a = 5 give 31 * 33 + 5 = 1028.
      int result = 1;
      result = 31 * result + (getNoteName() != null ? getNoteName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHomeToNavNoteItemListPager(actionId=" + getActionId() + "){"
          + "NoteName=" + getNoteName()
          + "}";
    }
  }

  public static class ActionNavHomeToNoteItemFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * RecordId is boxed into the map. getRecordId later unboxes it, which cannot fail because the
     * key is always set here.
     */
    private ActionNavHomeToNoteItemFragment(int RecordId) {
        this.arguments.put("RecordId", RecordId);
    }

    @NonNull
    public ActionNavHomeToNoteItemFragment setRecordId(int RecordId) {
        this.arguments.put("RecordId", RecordId);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("RecordId")) {
        // For example, actionNavHomeToNoteItemFragment(0) yields a Bundle that holds the int
        // RecordId 0.
        int RecordId = (Integer) arguments.get("RecordId");
        __result.putInt("RecordId", RecordId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_home_to_noteItemFragment;
    }

    public int getRecordId() {
      return (Integer) arguments.get("RecordId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavHomeToNoteItemFragment that = (ActionNavHomeToNoteItemFragment) object;
      if (arguments.containsKey("RecordId") != that.arguments.containsKey("RecordId")) {
        return false;
      }
      // Both values are primitive ints, so == compares them directly.
      if (getRecordId() != that.getRecordId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With record id r and action id a, the result is 31 * (31 + r) + a; r = 0 gives 961 + a.
      result = 31 * result + getRecordId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHomeToNoteItemFragment(actionId=" + getActionId() + "){"
          + "RecordId=" + getRecordId()
          + "}";
    }
  }
}
