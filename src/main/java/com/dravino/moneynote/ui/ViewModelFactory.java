/*
 * Builds the app's view models with constructor dependencies that the default provider cannot
 * supply. Each constructor fills only the dependencies one group of screens needs and leaves the
 * rest null. create then picks a view model by class and passes it the matching fields. So build
 * the factory with the constructor that supplies what the requested view model uses; otherwise
 * that view model receives null for the missing dependency.
 */
package com.dravino.moneynote.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.auto_insert.AutoInsertDao;
import com.dravino.moneynote.db.card.CardDao;
import com.dravino.moneynote.ui.edit_auto_insert.EditAutoInsertViewModel;
import com.dravino.moneynote.ui.edit_auto_insert_list.EditAutoInsertListViewModel;
import com.dravino.moneynote.ui.edit_card.EditCardViewModel;
import com.dravino.moneynote.ui.edit_card_list.EditCardListViewModel;
import com.dravino.moneynote.ui.edit_category.EditCategoryViewModel;
import com.dravino.moneynote.ui.edit_note.EditNoteViewModel;
import com.dravino.moneynote.ui.edit_note.EditOwnerViewModel;
import com.dravino.moneynote.ui.note_item.MultiItemViewModel;
import com.dravino.moneynote.ui.note_item.NoteItemViewModel;
import com.dravino.moneynote.ui.note_item_list.NoteItemListViewModel;
import com.dravino.moneynote.ui.note_item_list.OwnerItemListViewModel;

import org.jetbrains.annotations.NotNull;

public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * These fields are fixed at construction. Any field not passed to the chosen constructor stays
     * null for the factory's lifetime.
     */
    private final Application application;
    private final NoteDB noteDB;
    private final AmountDao amountDao;
    private final AutoInsertDao autoInsertDao;
    private final CardDao cardDao;
    private final MainActivityViewModel mainActivityViewModel;

    /**
     * Supplies the database and the amount DAO, which is what the two note list view models take.
     */
    public ViewModelFactory(Application application, NoteDB noteDB, AmountDao amountDao) {
        this.application = application;
        this.amountDao  = amountDao;
        this.noteDB  = noteDB;
        this.autoInsertDao = null;
        this.cardDao = null;
        this.mainActivityViewModel = null;
    }

    public ViewModelFactory(Application application, AmountDao amountDao) {
        this.application = application;
        this.amountDao  = amountDao;
        this.noteDB  = null;
        this.autoInsertDao = null;
        this.cardDao = null;
        this.mainActivityViewModel = null;
    }

    /**
     * Supplies both DAOs that EditAutoInsertViewModel takes. The one-DAO auto-insert form below
     * only covers the auto-insert list.
     */
    public ViewModelFactory(Application application, AutoInsertDao autoInsertDao, AmountDao amountDao) {
        this.application = application;
        this.amountDao  = amountDao;
        this.noteDB  = null;
        this.autoInsertDao = autoInsertDao;
        this.cardDao = null;
        this.mainActivityViewModel = null;
    }

    public ViewModelFactory(Application application, AutoInsertDao autoInsertDao) {
        this.application = application;
        this.amountDao  = null;
        this.noteDB  = null;
        this.autoInsertDao = autoInsertDao;
        this.cardDao = null;
        this.mainActivityViewModel = null;
    }

    /**
     * Card-only set, used by the card edit and card list view models.
     */
    public ViewModelFactory(Application application, CardDao cardDao) {
        this.application = application;
        this.amountDao  = null;
        this.noteDB  = null;
        this.autoInsertDao = null;
        this.cardDao = cardDao;
        this.mainActivityViewModel = null;
    }

    /**
     * Passes an existing activity-level view model, instead of a DAO, to the edit note, owner and
     * category view models.
     */
    public ViewModelFactory(Application application, MainActivityViewModel mainActivityViewModel) {
        this.application = application;
        this.amountDao  = null;
        this.noteDB  = null;
        this.autoInsertDao = null;
        this.cardDao = null;
        this.mainActivityViewModel = mainActivityViewModel;
    }

    @NonNull
    @NotNull
    @Override
    public <T extends ViewModel> T create(@NonNull @NotNull Class<T> modelClass) {
        // Checks run in order, and the first class for which the requested type is a supertype
        // wins. A request for a concrete class matches only its own branch. A request for a shared
        // parent, such as ViewModel itself, matches this first branch and yields a
        // NoteItemViewModel. Every cast to T is unchecked and relies on that match.
        if (modelClass.isAssignableFrom(NoteItemViewModel.class)) {
            return (T) new NoteItemViewModel(amountDao);
        } else if (modelClass.isAssignableFrom(MultiItemViewModel.class)) {
            return (T) new MultiItemViewModel(amountDao);
        } else if (modelClass.isAssignableFrom(NoteItemListViewModel.class)) {
            return (T) new NoteItemListViewModel(application, noteDB, amountDao);
        } else if (modelClass.isAssignableFrom(OwnerItemListViewModel.class)) {
            return (T) new OwnerItemListViewModel(application, noteDB, amountDao);
        } else if (modelClass.isAssignableFrom(EditAutoInsertListViewModel.class)) {
            return (T) new EditAutoInsertListViewModel(autoInsertDao);
        } else if (modelClass.isAssignableFrom(EditAutoInsertViewModel.class)) {
            return (T) new EditAutoInsertViewModel(autoInsertDao, amountDao);
        } else if (modelClass.isAssignableFrom(EditCardViewModel.class)) {
            return (T) new EditCardViewModel(cardDao);
        } else if (modelClass.isAssignableFrom(EditCardListViewModel.class)) {
            return (T) new EditCardListViewModel(cardDao);
        } else if (modelClass.isAssignableFrom(EditNoteViewModel.class)) {
            return (T) new EditNoteViewModel(application, mainActivityViewModel);
        } else if (modelClass.isAssignableFrom(EditOwnerViewModel.class)) {
            return (T) new EditOwnerViewModel(application, mainActivityViewModel);
        } else if (modelClass.isAssignableFrom(EditCategoryViewModel.class)) {
            return (T) new EditCategoryViewModel(application, mainActivityViewModel);
        }
        // Reached for any requested class that no branch above accepts.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
