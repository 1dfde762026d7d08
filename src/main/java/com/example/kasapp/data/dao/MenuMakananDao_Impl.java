/*
 * Implements the MenuMakananDao contract over Room for the menu_makanan table. Inserts, deletes
 * and updates each bind a MenuMakanan through a statement adapter built once in the constructor,
 * and run inside a transaction through CoroutinesRoom.execute, so the caller suspends and a thrown
 * error leaves the transaction unmarked and rolled back. Reads build a RoomSQLiteQuery, map its
 * cursor rows to MenuMakanan objects in a Callable, and hand that Callable to
 * CoroutinesRoom.createFlow, which runs the query again whenever menu_makanan is invalidated.
 * Every operation goes through the one RoomDatabase given to the constructor.
 */
package com.example.kasapp.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.kasapp.data.entity.MenuMakanan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class MenuMakananDao_Impl implements MenuMakananDao {
    /**
     * Shared by all adapters and queries, so writes and reads see the same database and the flows
     * observe the writes made here.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<MenuMakanan> __deletionAdapterOfMenuMakanan;
    private final EntityInsertionAdapter<MenuMakanan> __insertionAdapterOfMenuMakanan;
    private final EntityDeletionOrUpdateAdapter<MenuMakanan> __updateAdapterOfMenuMakanan;

    public MenuMakananDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfMenuMakanan = new EntityInsertionAdapter<MenuMakanan>(roomDatabase) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entity with id 0 gets its key from
                // the database instead of storing 0 literally; OR ABORT makes a constraint
                // conflict, such as a duplicate id, throw.
                return "INSERT OR ABORT INTO `menu_makanan` (`idMenu`,`namaMenu`,`hargaMenu`,`jenisMenu`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, MenuMakanan menuMakanan) {
                // Binding order must match the column list in the query: 1 id, 2 name, 3 price, 4
                // type.
                supportSQLiteStatement.bindLong(1, menuMakanan.getIdMenu());
                supportSQLiteStatement.bindString(2, menuMakanan.getNamaMenu());
                supportSQLiteStatement.bindLong(3, menuMakanan.getHargaMenu());
                supportSQLiteStatement.bindString(4, menuMakanan.getJenisMenu());
            }
        };
        this.__deletionAdapterOfMenuMakanan = new EntityDeletionOrUpdateAdapter<MenuMakanan>(roomDatabase) {
            @Override
            protected String createQuery() {
                // Rows are matched by idMenu alone, so only the entity's id matters when deleting.
                return "DELETE FROM `menu_makanan` WHERE `idMenu` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, MenuMakanan menuMakanan) {
                supportSQLiteStatement.bindLong(1, menuMakanan.getIdMenu());
            }
        };
        this.__updateAdapterOfMenuMakanan = new EntityDeletionOrUpdateAdapter<MenuMakanan>(roomDatabase) {
            @Override
            protected String createQuery() {
                // The id is bound twice: as the new value in SET and as the match key in WHERE, so
                // the row keeps its id and an id with no matching row changes nothing.
                return "UPDATE OR ABORT `menu_makanan` SET `idMenu` = ?,`namaMenu` = ?,`hargaMenu` = ?,`jenisMenu` = ? WHERE `idMenu` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, MenuMakanan menuMakanan) {
                supportSQLiteStatement.bindLong(1, menuMakanan.getIdMenu());
                supportSQLiteStatement.bindString(2, menuMakanan.getNamaMenu());
                supportSQLiteStatement.bindLong(3, menuMakanan.getHargaMenu());
                supportSQLiteStatement.bindString(4, menuMakanan.getJenisMenu());
                // Parameter 5 is the WHERE key; it uses the same getter as parameter 1.
                supportSQLiteStatement.bindLong(5, menuMakanan.getIdMenu());
            }
        };
    }

    @Override
    public Object insertMenu(final MenuMakanan menuMakanan, Continuation<? super Unit> continuation) {
        // The true flag runs the Callable in a transaction context; the explicit begin and end
        // below form the actual transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfMenuMakanan.insert(menuMakanan);
                    // Marking success only after the insert returns means an abort exception skips
                    // this, and endTransaction then rolls back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteMenu(final MenuMakanan menuMakanan, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of deleted rows, which is discarded here, so
                    // deleting a missing row completes silently.
                    __deletionAdapterOfMenuMakanan.handle(menuMakanan);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateMenu(final MenuMakanan menuMakanan, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // As with delete, the count of updated rows is not returned to the caller.
                    __updateAdapterOfMenuMakanan.handle(menuMakanan);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<MenuMakanan>> getAllMenu() {
        // Results are sorted by name ascending; the query takes no parameters, hence the argument
        // count of 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM menu_makanan ORDER BY namaMenu ASC", 0);
        // The table name array tells Room which invalidations should re-emit; false means the read
        // is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"menu_makanan"}, new Callable<List<MenuMakanan>>() {
            @Override
            public List<MenuMakanan> call() throws Exception {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    int idMenuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idMenu");
                    int namaMenuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "namaMenu");
                    int hargaMenuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hargaMenu");
                    int jenisMenuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jenisMenu");
                    // The list is presized to the row count; an empty table yields an empty list
                    // rather than null.
                    List<MenuMakanan> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by the indexes looked up above, so a missing column
                        // throws before any row is built rather than mixing fields.
                        result.add(new MenuMakanan(cursor.getInt(idMenuIndex), cursor.getString(namaMenuIndex), cursor.getInt(hargaMenuIndex), cursor.getString(jenisMenuIndex)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            protected void finalize() {
                // The pooled query is released only when this Callable is finalized, because the
                // flow may re-run the same bound statement many times.
                statement.release();
            }
        });
    }

    @Override
    public Flow<MenuMakanan> getMenuById(int id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM menu_makanan WHERE idMenu = ?", 1);
        // The id is bound once here and reused for every re-emission of the flow.
        statement.bindLong(1, id);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"menu_makanan"}, new Callable<MenuMakanan>() {
            @Override
            public MenuMakanan call() throws Exception {
                MenuMakanan menuMakanan;
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    int idMenuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idMenu");
                    int namaMenuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "namaMenu");
                    int hargaMenuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hargaMenu");
                    int jenisMenuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jenisMenu");
                    // Only the first row is read; since the match is on idMenu, at most one row is
                    // expected.
                    if (cursor.moveToFirst()) {
                        menuMakanan = new MenuMakanan(cursor.getInt(idMenuIndex), cursor.getString(namaMenuIndex), cursor.getInt(hargaMenuIndex), cursor.getString(jenisMenuIndex));
                    } else {
                        // When no row has the id, the flow emits null, so collectors must handle a
                        // missing menu.
                        menuMakanan = null;
                    }
                    return menuMakanan;
                } finally {
                    cursor.close();
                }
            }

            protected void finalize() {
                statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column maps directly to an int or a String.
        return Collections.emptyList();
    }
}
