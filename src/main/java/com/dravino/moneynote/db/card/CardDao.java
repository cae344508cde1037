/*
 * Stores and reads rows of the Card table through Room: plain entity reads, a LiveData list
 * ordered by cardOrder, and joined reads that pair each card with the name of its Notebook. Writes
 * take two paths. appendData copies an entity's fields into an insert that picks the next id
 * itself. insertNewCard and updateCard take an EditCardItem and turn its notebook name back into a
 * noteID inside the SQL.
 */
package com.dravino.moneynote.db.card;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dravino.moneynote.db.EditCardItem;
import com.dravino.moneynote.db.base.BaseDao;

import java.math.BigDecimal;
import java.util.List;

@Dao
public abstract class CardDao extends BaseDao<CardTableRoom> {
    /**
     * Sorted by id, unlike readAllDataAsync, which sorts by cardOrder, so the two lists can come
     * back in different orders.
     */
    @Query("SELECT * FROM Card ORDER BY id ASC")
    abstract public List<CardTableRoom> readAllData();

    @Query("SELECT * FROM Card ORDER BY cardOrder ASC")
    abstract public LiveData<List<CardTableRoom>> readAllDataAsync();

    @Query("SELECT * FROM Card WHERE id = :id")
    abstract public LiveData<CardTableRoom> readDataAsync(Integer id);

    /**
     * Null when the table is empty, since MAX over no rows yields NULL.
     */
    @Query("SELECT max(id) FROM Card")
    abstract public Integer getMaxId();

    @Override
    public long appendData(CardTableRoom data) {
        return insertWithNewOrder(data.cardOrder, data.name, data.registrationMode, data.closeDay, data.withdrawMonth, data.withdrawDay, data.money);
    }

    @Query("INSERT INTO Card (id, cardOrder, name, registrationMode, closeDay, withdrawMonth, withdrawDay, money) " +
            "VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Card), :order, :name, :registrationMode, :closeDay, :withdrawMonth, :withdrawDay, :money)")
    abstract protected long insertWithNewOrder(Integer order,
                                               String name,
                                               Integer registrationMode,
                                               Integer closeDay,
                                               Integer withdrawMonth,
                                               Integer withdrawDay,
                                               BigDecimal money);
    @Query("DELETE FROM Card")
    abstract public void deleteAll();


    /**
     * The LEFT JOIN keeps cards whose noteID is NULL or points at no Notebook row; for those,
     * noteName comes back null.
     */
    @Transaction
    @Query("SELECT Card.id AS cardId, Card.name AS cardName, Notebook.name AS noteName, " +
            "Card.closeDay, Card.withdrawMonth, Card.registrationMode, Card.withdrawDay FROM Card " +
            "LEFT JOIN Notebook ON Notebook.id = Card.noteID")
    abstract public LiveData<List<EditCardItem>> readAllEditCardItemAsync();

    @Transaction
    @Query("SELECT Card.id AS cardId, Card.name AS cardName, Notebook.name AS noteName, " +
            "Card.closeDay, Card.withdrawMonth, Card.registrationMode, Card.withdrawDay FROM Card " +
            "LEFT JOIN Notebook ON Notebook.id = Card.noteID " +
            "WHERE Card.id = :cardId")
    abstract public EditCardItem readEditCardItem(Integer cardId);

    @Transaction
    public long insertNewCard(EditCardItem data) {
        return insertNewCardInternal(data.cardName, data.noteName, data.closeDay, data.withdrawMonth, data.registrationMode, data.withdrawDay);
    }

    /**
     * The notebook is found by name. If no Notebook row has noteName, the scalar subquery yields
     * NULL and the card is stored with no noteID.
     */
    @Query(
            "INSERT INTO Card (cardOrder, name, noteID, closeDay, withdrawMonth, registrationMode, withdrawDay) " +
                    "VALUES ((SELECT IFNULL(MAX(cardOrder),0) + 1 FROM Card), :cardName, (SELECT id FROM Notebook WHERE name = :noteName), " +
                    ":closeDay, :withdrawMonth, :registrationMode, :withdrawDay)"
    )
    protected abstract long insertNewCardInternal(String cardName, String noteName,
                                                  Integer closeDay, Integer withdrawMonth, Integer registrationMode, Integer withdrawDay);

    @Transaction
    public void updateCard(EditCardItem data) {
        updateCardInternal(data.cardId, data.cardName, data.noteName, data.closeDay, data.withdrawMonth, data.registrationMode, data.withdrawDay);
    }

    /**
     * As in insertNewCard, a noteName with no matching Notebook sets noteID to NULL rather than
     * keeping the old link.
     */
    @Query(
            "UPDATE Card SET name = :cardName, noteID = (SELECT id FROM Notebook WHERE name = :noteName), closeDay = :closeDay, " +
                    "withdrawMonth = :withdrawMonth, registrationMode = :registrationMode, withdrawDay = :withdrawDay WHERE id = :cardId")
    protected abstract void updateCardInternal(Integer cardId, String cardName, String noteName,
                                               Integer closeDay, Integer withdrawMonth, Integer registrationMode, Integer withdrawDay);
}
