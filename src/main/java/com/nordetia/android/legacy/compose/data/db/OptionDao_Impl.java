/*
 * Stores per-frame publishing options in the `options` table and deletes them, either for one
 * dataFrameId or all at once. Inserts and the single-row delete are suspend functions that
 * CoroutinesRoom runs on Room's transaction dispatcher, while deleteAll blocks the calling thread.
 * Each write opens its own transaction and commits only if its statement completes without
 * throwing. The insertion adapter flattens an OptionEntity's nested YouTube and TikTok option
 * objects into fourteen flat columns. The two delete statements are compiled once and reused
 * across calls.
 */
package com.nordetia.android.legacy.compose.data.db;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.nordetia.android.legacy.compose.data.entity.OptionEntity;
import com.nordetia.android.legacy.compose.domain.ComposeRequestData;
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptions;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionDao_Impl implements OptionDao {
  // Database shared by all three statements; every write below begins and ends its transaction on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OptionEntity> __insertionAdapterOfOptionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Statement positions follow the column list in createQuery, so values must be bound in that
    // order, 1 to 14; adding a column means changing both the query and this bind. With OR
    // REPLACE, an entity that collides with an existing row on a unique key overwrites that row
    // instead of failing.
    this.__insertionAdapterOfOptionEntity = new EntityInsertionAdapter<OptionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `options` (`dataFrameId`,`title`,`tags`,`privacy`,`category`,`playlist`,`ownership`,`audience`,`ageRestriction`,`allowEmbedding`,`notifySubscribers`,`disableComment`,`disableDuet`,`disableStitch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OptionEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The nine YouTube columns, 3 to 11, are filled from the nested object only when it
        // exists; when YouTubeOptions is null, every one of them is bound NULL.
        final YouTubeOptions _tmpYouTubeOptions = entity.getYouTubeOptions();
        if (_tmpYouTubeOptions != null) {
          // Enum-like and list values become strings through VideoOptionsConverters; a null field
          // skips the converter and stores NULL.
          final String _tmp = _tmpYouTubeOptions.getTags() == null ? null : VideoOptionsConverters.fromTags(_tmpYouTubeOptions.getTags());
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp);
          }
          final String _tmp_1 = _tmpYouTubeOptions.getPrivacy() == null ? null : VideoOptionsConverters.fromYouTubePrivacy(_tmpYouTubeOptions.getPrivacy());
          if (_tmp_1 == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmp_1);
          }
          final String _tmp_2 = _tmpYouTubeOptions.getCategory() == null ? null : VideoOptionsConverters.fromYouTubeCategory(_tmpYouTubeOptions.getCategory());
          if (_tmp_2 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_2);
          }
          final String _tmp_3 = _tmpYouTubeOptions.getPlaylist() == null ? null : VideoOptionsConverters.fromYouTubePlaylist(_tmpYouTubeOptions.getPlaylist());
          if (_tmp_3 == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp_3);
          }
          final String _tmp_4 = _tmpYouTubeOptions.getOwnership() == null ? null : VideoOptionsConverters.fromYouTubeOwnership(_tmpYouTubeOptions.getOwnership());
          if (_tmp_4 == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmp_4);
          }
          final String _tmp_5 = _tmpYouTubeOptions.getAudience() == null ? null : VideoOptionsConverters.fromYouTubeAudience(_tmpYouTubeOptions.getAudience());
          if (_tmp_5 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_5);
          }
          final String _tmp_6 = _tmpYouTubeOptions.getAgeRestriction() == null ? null : VideoOptionsConverters.fromYouTubeAgeRestriction(_tmpYouTubeOptions.getAgeRestriction());
          if (_tmp_6 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_6);
          }
          // Nullable Booleans map to three states: true stores 1, false stores 0 and null stores
          // NULL. For example, allowEmbedding = true and notifySubscribers = null bind 1 at
          // position 10 and NULL at position 11.
          final Integer _tmp_7 = _tmpYouTubeOptions.getAllowEmbedding() == null ? null : (_tmpYouTubeOptions.getAllowEmbedding() ? 1 : 0);
          if (_tmp_7 == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmp_7);
          }
          final Integer _tmp_8 = _tmpYouTubeOptions.getNotifySubscribers() == null ? null : (_tmpYouTubeOptions.getNotifySubscribers() ? 1 : 0);
          if (_tmp_8 == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmp_8);
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The TikTok flags are read as plain booleans, so when the TikTok object is present all
        // three columns get 0 or 1; columns 12 to 14 are NULL only when the whole object is
        // absent.
        final ComposeRequestData.TikTokOptions _tmpTikTokOptions = entity.getTikTokOptions();
        if (_tmpTikTokOptions != null) {
          final int _tmp_9 = _tmpTikTokOptions.getDisableComment() ? 1 : 0;
          statement.bindLong(12, _tmp_9);
          final int _tmp_10 = _tmpTikTokOptions.getDisableDuet() ? 1 : 0;
          statement.bindLong(13, _tmp_10);
          final int _tmp_11 = _tmpTikTokOptions.getDisableStitch() ? 1 : 0;
          statement.bindLong(14, _tmp_11);
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    };
    // Compiled once and handed out through acquire and release. A null id binds NULL, and
    // `dataFrameId=NULL` is never true in SQL, so such a call deletes nothing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from options where dataFrameId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM options";
        return _query;
      }
    };
  }

  // Writes the whole list in a single transaction, so if any insert throws, none of the rows are
  // kept; an empty list commits an empty transaction.
  @Override
  public Object insertAll(final List<OptionEntity> entities,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOptionEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound before the transaction starts. The outer finally returns the shared
        // statement even if the delete throws, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, arg1);
  }

  // Blocking counterpart to the suspend methods that runs on the caller's thread. The assertion
  // rejects calls made inside a suspending Room transaction, where Room does not allow blocking
  // DAO calls.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Empty because the converters here are called as static methods, so the database builder needs
  // no converter instances.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
