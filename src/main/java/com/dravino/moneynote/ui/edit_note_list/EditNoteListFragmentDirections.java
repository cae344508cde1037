/*
 * Builds the navigation action from the note list to the note editor, carrying an int ID and an
 * int position. The factory puts both values into a private map, and the setters overwrite them.
 * getArguments copies each key into a Bundle under the same name for the destination to read.
 * equals, hashCode and toString use the two arguments plus the action id, so two actions holding
 * equal values count as the same.
 */
package com.dravino.moneynote.ui.edit_note_list;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dravino.moneynote.R;

import java.util.HashMap;

public class EditNoteListFragmentDirections {
  private EditNoteListFragmentDirections() {
  }

  @NonNull
  public static ActionNavEditNoteListToNavEditNote actionNavEditNoteListToNavEditNote(int ID,
      int position) {
    return new ActionNavEditNoteListToNavEditNote(ID, position);
  }

  public static class ActionNavEditNoteListToNavEditNote implements NavDirections {
    /**
     * Maps argument name to a boxed Integer. The only constructor fills both keys, so the getters'
     * unboxing casts always find a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavEditNoteListToNavEditNote(int ID, int position) {
      this.arguments.put("ID", ID);
      this.arguments.put("position", position);
    }

    @NonNull
    public ActionNavEditNoteListToNavEditNote setID(int ID) {
      this.arguments.put("ID", ID);
      return this;
    }

    @NonNull
    public ActionNavEditNoteListToNavEditNote setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each present key is copied under the same name; ID 7 and position 2 give a Bundle holding
      // ID=7 and position=2.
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
      // Resource id of this action in the app's navigation graph, which the navigation controller
      // uses to pick the destination.
      return R.id.action_nav_edit_note_list_to_nav_edit_note;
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
      ActionNavEditNoteListToNavEditNote that = (ActionNavEditNoteListToNavEditNote) object;
      // Presence is compared before each value; since both keys are always set, these checks pass
      // and the value comparisons decide.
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
      // Combines the same three values equals compares, multiplying by 31 at each step, so equal
      // actions get equal hashes.
      result = 31 * result + getID();
      result = 31 * result + getPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavEditNoteListToNavEditNote(actionId=" + getActionId() + "){"
          + "ID=" + getID()
          + ", position=" + getPosition()
          + "}";
    }
  }
}
