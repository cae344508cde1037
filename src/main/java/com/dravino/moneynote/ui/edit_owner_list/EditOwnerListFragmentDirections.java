/*
 * Builds the navigation action from the owner list to the owner editor, holding an int ID and an
 * int position. The factory stores both values in a private map, the setters replace them, and
 * getArguments copies them into a Bundle under the same key names for the destination. equals,
 * hashCode and toString all work from the two arguments and the action id, so actions with
 * matching values are treated as equal.
 */
package com.dravino.moneynote.ui.edit_owner_list;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dravino.moneynote.R;

import java.util.HashMap;

public class EditOwnerListFragmentDirections {
  private EditOwnerListFragmentDirections() {
  }

  @NonNull
  public static ActionNavEditOwnerListToNavEditOwner actionNavEditOwnerListToNavEditOwner(int ID,
      int position) {
    return new ActionNavEditOwnerListToNavEditOwner(ID, position);
  }

  public static class ActionNavEditOwnerListToNavEditOwner implements NavDirections {
    /**
     * Holds argument name to boxed Integer. The private constructor sets both keys, so the
     * getters' casts never meet a missing entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavEditOwnerListToNavEditOwner(int ID, int position) {
      this.arguments.put("ID", ID);
      this.arguments.put("position", position);
    }

    @NonNull
    public ActionNavEditOwnerListToNavEditOwner setID(int ID) {
      this.arguments.put("ID", ID);
      return this;
    }

    @NonNull
    public ActionNavEditOwnerListToNavEditOwner setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies each stored key under the same name; ID 3 and position 1 yield a Bundle with ID=3
      // and position=1.
      if (arguments.containsKey("ID")) {
        int ID = (int) arguments.get("ID");
        __result.putInt("ID", ID);
      }
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Id of this action in the navigation graph resource; the navigation controller resolves the
      // target screen from it.
      return R.id.action_nav_edit_owner_list_to_nav_edit_owner;
    }

    public int getID() {
      return (int) arguments.get("ID");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      return (int) arguments.get("position");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavEditOwnerListToNavEditOwner that = (ActionNavEditOwnerListToNavEditOwner) object;
      // Key presence is checked before each value; as both keys are always present, only the value
      // comparisons can tell two actions apart.
      if (arguments.containsKey("ID") != that.arguments.containsKey("ID")) {
        return false;
      }
      if (getID() != that.getID()) {
        return false;
      }
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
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
      // Uses the three values equals compares with a multiplier of 31 per step, keeping equal
      // actions at equal hash codes.
      result = 31 * result + getID();
      result = 31 * result + getPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavEditOwnerListToNavEditOwner(actionId=" + getActionId() + "){"
          + "ID=" + getID()
          + ", position=" + getPosition()
          + "}";
    }
  }
}
