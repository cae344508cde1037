/*
 * Builds the navigation request from the card list to the card editor, carrying one int argument
 * named RecordId. The static factory stores the id in a map, getArguments copies it into a Bundle
 * for the navigation component, and getActionId names the action to run. equals and hashCode
 * compare on both the id and the action.
 */
package com.dravino.moneynote.ui.edit_card_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dravino.moneynote.R;

import java.util.HashMap;

public class EditCardListFragmentDirections {
  private EditCardListFragmentDirections() {
  }

  @NonNull
  public static ActionNavEditCardListToNavEditCard actionNavEditCardListToNavEditCard(
      int RecordId) {
    return new ActionNavEditCardListToNavEditCard(RecordId);
  }

  public static class ActionNavEditCardListToNavEditCard implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts RecordId, so the unboxing in
     * getRecordId always finds a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavEditCardListToNavEditCard(int RecordId) {
      this.arguments.put("RecordId", RecordId);
    }

    @NonNull
    public ActionNavEditCardListToNavEditCard setRecordId(int RecordId) {
      this.arguments.put("RecordId", RecordId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("RecordId")) {
        int RecordId = (Integer) arguments.get("RecordId");
        __result.putInt("RecordId", RecordId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_edit_card_list_to_nav_edit_card;
    }

    @SuppressWarnings("unchecked")
    public int getRecordId() {
      return (int) arguments.get("RecordId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavEditCardListToNavEditCard that = (ActionNavEditCardListToNavEditCard) object;
      if (arguments.containsKey("RecordId") != that.arguments.containsKey("RecordId")) {
        return false;
      }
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
      // Example: RecordId 3 gives 31 * 1 + 3 = 34, then 31 * 34 + actionId = 1054 + actionId.
      result = 31 * result + getRecordId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavEditCardListToNavEditCard(actionId=" + getActionId() + "){"
          + "RecordId=" + getRecordId()
          + "}";
    }
  }
}
