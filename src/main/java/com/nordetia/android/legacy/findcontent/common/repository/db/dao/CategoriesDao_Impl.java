/*
 * Stores and reads the category list with Room: insert and deleteAll are suspend calls run through
 * CoroutinesRoom.execute, each inside its own transaction. getCategoriesLiveData returns a
 * LiveData that reruns its SELECT whenever the invalidation tracker reports a change to
 * find_content_categories. Subcategories pass through CategoriesTypeConverters both ways, as JSON
 * text on write and back to a list on read. The insertion adapter and the delete statement are
 * built once in the constructor and reused by every call.
 */
package com.nordetia.android.legacy.findcontent.common.repository.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.legacy.findcontent.common.repository.db.CategoriesTypeConverters;
import com.nordetia.android.legacy.findcontent.common.repository.db.model.CategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the find_content_categories table that FindContentDatabase_Impl creates (Room
 * 2.6.1's generated shape): the subcategories are stored as one JSON text column, and an id of
 * 0 lets SQLite assign the next one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl implements CategoriesDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row whose id already exists is overwritten instead of causing a
  // constraint failure.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Example: an entity with id 5 replaces the stored row 5, while an entity with id 0 binds
        // NULL through nullif and gets a fresh id.
        return "INSERT OR REPLACE INTO `find_content_categories` (`id`,`name`,`sub_categories`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        // Bind positions 1 to 3 follow the column order in the INSERT above.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, CategoriesTypeConverters.fromSubCategories(value.getSubCategories()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM find_content_categories";
      }
    };
  }

  @Override
  public Object insert(final List<CategoryEntity> categories, final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction, so if any row fails, endTransaction in the
        // finally block ends it unsuccessful and no rows from this call are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<CategoryEntity>> getCategoriesLiveData() {
    // Zero bind arguments; the query object lives as long as the LiveData's callable and is
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM find_content_categories", 0);
    // The query reruns each time this table is invalidated; false means the query itself is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"find_content_categories"}, false, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run and throw if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_categories");
          // An empty table yields an empty list, never null.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final List<CategoryEntity.SubCategory> _tmpSubCategories =
                CategoriesTypeConverters.fromSubCategoriesJson(_cursor.getString(_cursorIndexOfSubCategories));
            _result.add(new CategoryEntity(_tmpId, _tmpName, _tmpSubCategories));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable is collected, since the LiveData may
        // rerun it many times until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken from its pool and is always handed back in the outer
        // finally, even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; observers of getCategoriesLiveData then see an empty list.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The converters used here are static methods called directly, so no converter instances need to
   * be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
