/*
 * Builds the navigation action from the category list to the category edit screen. The action
 * carries two int arguments, "ID" and "position". The factory method and the constructor set both,
 * and getArguments copies them into a Bundle for the destination. equals, hashCode and toString
 * use these argument values together with the action's resource id.
 */
package com.dravino.moneynote.ui.edit_category_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dravino.moneynote.R;

import java.util.HashMap;

public class EditCategoryListFragmentDirections {
  private EditCategoryListFragmentDirections() {
  }

  @NonNull
  public static ActionNavEditCategoryListToNavEditCategory actionNavEditCategoryListToNavEditCategory(
      int ID, int position) {
    return new ActionNavEditCategoryListToNavEditCategory(ID, position);
  }

  public static class ActionNavEditCategoryListToNavEditCategory implements NavDirections {
    /**
     * Untyped map of boxed ints keyed by argument name. The constructor puts both keys, so the
     * unboxing getters below find a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavEditCategoryListToNavEditCategory(int ID, int position) {
      this.arguments.put("ID", ID);
      this.arguments.put("position", position);
    }

    @NonNull
    public ActionNavEditCategoryListToNavEditCategory setID(int ID) {
      this.arguments.put("ID", ID);
      return this;
    }

    @NonNull
    public ActionNavEditCategoryListToNavEditCategory setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each present argument into the Bundle under the same key, which is the name the
      // destination reads.
      Bundle __result = new Bundle();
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
    public int getActionId() {
      // Resource id of the navigation action that links the two screens.
      return R.id.action_nav_edit_category_list_to_nav_edit_category;
    }

    public int getID() {
      return (int) arguments.get("ID");
    }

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
      ActionNavEditCategoryListToNavEditCategory that = (ActionNavEditCategoryListToNavEditCategory) object;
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
      // Standard 31-multiplier hash: for ID 3 and position 1 it is 31*1+3 = 34, then 31*34+1 =
      // 1055, then 31*1055 plus the action id.
      int result = 1;
      result = 31 * result + getID();
      result = 31 * result + getPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavEditCategoryListToNavEditCategory(actionId=" + getActionId() + "){"
          + "ID=" + getID()
          + ", position=" + getPosition()
          + "}";
    }
  }
}
