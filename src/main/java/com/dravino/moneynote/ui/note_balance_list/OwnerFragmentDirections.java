/*
 * Builds the single navigation action from the owner list to the owner pager. The action class
 * stores OwnerName in a HashMap and rejects null both at construction and in the setter. It copies
 * the value into a new Bundle on each getArguments call. Two actions are equal when the key
 * presence, the name and the action id all match, and hashCode combines the name hash with the
 * action id.
 */
package com.dravino.moneynote.ui.note_balance_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dravino.moneynote.R;

import java.util.HashMap;

public class OwnerFragmentDirections {
  private OwnerFragmentDirections() {
  }

  public static ActionNavHomeToNavOwnerItemListPager actionNavHomeToNavOwnerItemListPager(
      @NonNull String OwnerName) {
    return new ActionNavHomeToNavOwnerItemListPager(OwnerName);
  }

  public static class ActionNavHomeToNavOwnerItemListPager implements NavDirections {
    /**
     * The constructor always sets OwnerName, so getOwnerName never finds the key missing.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavHomeToNavOwnerItemListPager(@NonNull String OwnerName) {
      if (OwnerName == null) {
        throw new IllegalArgumentException("Argument \"OwnerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OwnerName", OwnerName);
    }

    @NonNull
    public ActionNavHomeToNavOwnerItemListPager setOwnerName(@NonNull String OwnerName) {
      if (OwnerName == null) {
        throw new IllegalArgumentException("Argument \"OwnerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OwnerName", OwnerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built per call; editing it leaves the stored argument unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("OwnerName")) {
        String OwnerName = (String) arguments.get("OwnerName");
        __result.putString("OwnerName", OwnerName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_home_to_nav_owner_item_list_pager;
    }

    @NonNull
    public String getOwnerName() {
      return (String) arguments.get("OwnerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavHomeToNavOwnerItemListPager that = (ActionNavHomeToNavOwnerItemListPager) object;
      if (arguments.containsKey("OwnerName") != that.arguments.containsKey("OwnerName")) {
        return false;
      }
      // Null-tolerant comparison: two null names count as equal, and a null name never equals a
      // non-null one.
      if (getOwnerName() != null ? !getOwnerName().equals(that.getOwnerName()) : that.getOwnerName() != null) {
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
      // With name hash h and action id a, the result is 31 * (31 + h) + a, so equal names under
      // the same action always hash the same.
      result = 31 * result + (getOwnerName() != null ? getOwnerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHomeToNavOwnerItemListPager(actionId=" + getActionId() + "){"
          + "OwnerName=" + getOwnerName()
          + "}";
    }
  }
}
