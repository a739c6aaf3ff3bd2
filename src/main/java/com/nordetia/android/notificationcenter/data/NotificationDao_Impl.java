/*
 * Reads and writes rows of the notifications table as NotificationEntity objects, usually filtered
 * by user, customer and a set of notification types. Writes go through three entity adapters
 * (insert-or-replace, delete by key, update by key), two shared prepared deletes, or statements
 * built per call in which withPlaceholders widens an '@' into one placeholder per requested type
 * and bindTypes fills them. Reads map each SELECT * row back through readEntity and return a
 * single value, a paging DataSource.Factory, a Flow or a LiveData; the observable forms re-query,
 * or invalidate, when the invalidation tracker reports a change to the notifications table. Every
 * write runs in its own transaction, which is committed only when the statement completes without
 * throwing.
 */
package com.nordetia.android.notificationcenter.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordetia.android.notificationcenter.data.model.Converters;
import com.nordetia.android.notificationcenter.data.model.NotificationEntity;
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the notifications table that NotificationsDatabase_Impl creates (Room 2.6.1's
 * generated shape). The notification type, network and attachments are stored as text through the
 * static data.model.Converters; a key of 0 lets SQLite assign the next one. The DAO's internal
 * functions keep Kotlin's module suffix in their JVM names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl extends NotificationDao {
  // The tables handed to every Flow and LiveData observer below; each observable query reads only
  // notifications, so a change to that table is what re-triggers them.
  private static final String[] TABLES = new String[]{"notifications"};

  // Every adapter, shared statement and query in this class is bound to this one database, and the
  // transactions the write methods open are opened on it.
  private final RoomDatabase __db;

  // Each entity adapter compiles its SQL once and binds one entity's fields per call; the three
  // adapters are used only by insert$app_playstore, delete(NotificationEntity) and
  // updateNotifications.
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __deletionAdapterOfNotificationEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

  // A shared statement is compiled once and handed out by acquire while no other caller holds it;
  // each method that uses one releases it in a finally block so the cached copy is free for the
  // next call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRowsGreaterThanLimit;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an entity whose key already exists makes SQLite delete that row and
        // write the new values under the same key. The column order here fixes bind indexes 1 to
        // 32 below, so a new column must be added here, in both bind methods, in the update SQL,
        // in readEntity and in the table definition the database validates.
        return "INSERT OR REPLACE INTO `notifications` (`key`,`guId`,`id`,`keywordId`,`keyword_name`,`userId`,`customerId`,`groupId`,`networkId`,`cpId`,`title`,`avatarUrl`,`avatarResId`,`networkType`,`createdAt`,`type`,`is_read`,`is_new`,`before`,`since`,`count`,`message_text`,`publishing_image_attachments`,`publishing_video_attachment`,`gmb_options`,`ig_first_comment`,`author_name`,`is_comment`,`is_approved`,`is_rejected`,`user_type`,`conversation_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Each index is the column's position in the list above; nullable strings bind NULL
        // explicitly instead of passing null to bindString.
        stmt.bindLong(1, value.getKey());
        final String _v2 = value.getGuId();
        if (_v2 == null) { stmt.bindNull(2); } else { stmt.bindString(2, _v2); }
        final String _v3 = value.getId();
        if (_v3 == null) { stmt.bindNull(3); } else { stmt.bindString(3, _v3); }
        stmt.bindLong(4, value.getKeywordId());
        final String _v5 = value.getKeywordName();
        if (_v5 == null) { stmt.bindNull(5); } else { stmt.bindString(5, _v5); }
        stmt.bindLong(6, value.getUserId());
        stmt.bindLong(7, value.getCustomerId());
        stmt.bindLong(8, value.getGroupId());
        final String _v9 = value.getNetworkId();
        if (_v9 == null) { stmt.bindNull(9); } else { stmt.bindString(9, _v9); }
        final String _v10 = value.getCpId();
        if (_v10 == null) { stmt.bindNull(10); } else { stmt.bindString(10, _v10); }
        final String _v11 = value.getTitle();
        if (_v11 == null) { stmt.bindNull(11); } else { stmt.bindString(11, _v11); }
        final String _v12 = value.getAvatarUrl();
        if (_v12 == null) { stmt.bindNull(12); } else { stmt.bindString(12, _v12); }
        stmt.bindLong(13, value.getAvatarResId());
        // The enum-like values reach their converter only when present, so a null network type or
        // type is stored as NULL without calling Converters.
        final String _v14 = value.getNetworkType() == null ? null : Converters.fromSocialType(value.getNetworkType());
        if (_v14 == null) { stmt.bindNull(14); } else { stmt.bindString(14, _v14); }
        stmt.bindLong(15, value.getCreatedAtInMillies());
        final String _v16 = value.getType() == null ? null : Converters.fromNotificationType(value.getType());
        if (_v16 == null) { stmt.bindNull(16); } else { stmt.bindString(16, _v16); }
        // Booleans are stored as 1 or 0 in INTEGER columns; readEntity reads any nonzero value
        // back as true.
        stmt.bindLong(17, value.isRead() ? 1 : 0);
        stmt.bindLong(18, value.isNew() ? 1 : 0);
        stmt.bindLong(19, value.getBefore());
        stmt.bindLong(20, value.getSince());
        stmt.bindLong(21, value.getCount());
        final String _v22 = value.getMessageText();
        if (_v22 == null) { stmt.bindNull(22); } else { stmt.bindString(22, _v22); }
        // The attachment and options objects go to Converters even when null; a null text result
        // is stored as NULL.
        final String _v23 = Converters.fromImageData(value.getImageData());
        if (_v23 == null) { stmt.bindNull(23); } else { stmt.bindString(23, _v23); }
        final String _v24 = Converters.fromVideoData(value.getVideoData());
        if (_v24 == null) { stmt.bindNull(24); } else { stmt.bindString(24, _v24); }
        final String _v25 = Converters.fromGMBOptionsApi(value.getGmbOptionsApi());
        if (_v25 == null) { stmt.bindNull(25); } else { stmt.bindString(25, _v25); }
        final String _v26 = value.getIgFirstComment();
        if (_v26 == null) { stmt.bindNull(26); } else { stmt.bindString(26, _v26); }
        final String _v27 = value.getAuthorName();
        if (_v27 == null) { stmt.bindNull(27); } else { stmt.bindString(27, _v27); }
        stmt.bindLong(28, value.isComment() ? 1 : 0);
        stmt.bindLong(29, value.isApproved() ? 1 : 0);
        stmt.bindLong(30, value.isRejected() ? 1 : 0);
        final String _v31 = value.getUserType();
        if (_v31 == null) { stmt.bindNull(31); } else { stmt.bindString(31, _v31); }
        stmt.bindLong(32, value.getConversationId());
      }
    };
    this.__deletionAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        // Matching uses only the key, so the entity's other fields are ignored; an entity whose
        // key matches no row deletes nothing and raises no error.
        return "DELETE FROM `notifications` WHERE `key` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        stmt.bindLong(1, value.getKey());
      }
    };
    this.__updateAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort this statement; a key that matches no row
        // changes nothing without error. The SET list also writes key, bound at index 1 from the
        // same value the WHERE uses at index 33.
        return "UPDATE OR ABORT `notifications` SET `key` = ?,`guId` = ?,`id` = ?,`keywordId` = ?,`keyword_name` = ?,`userId` = ?,`customerId` = ?,`groupId` = ?,`networkId` = ?,`cpId` = ?,`title` = ?,`avatarUrl` = ?,`avatarResId` = ?,`networkType` = ?,`createdAt` = ?,`type` = ?,`is_read` = ?,`is_new` = ?,`before` = ?,`since` = ?,`count` = ?,`message_text` = ?,`publishing_image_attachments` = ?,`publishing_video_attachment` = ?,`gmb_options` = ?,`ig_first_comment` = ?,`author_name` = ?,`is_comment` = ?,`is_approved` = ?,`is_rejected` = ?,`user_type` = ?,`conversation_id` = ? WHERE `key` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        stmt.bindLong(1, value.getKey());
        final String _v2 = value.getGuId();
        if (_v2 == null) { stmt.bindNull(2); } else { stmt.bindString(2, _v2); }
        final String _v3 = value.getId();
        if (_v3 == null) { stmt.bindNull(3); } else { stmt.bindString(3, _v3); }
        stmt.bindLong(4, value.getKeywordId());
        final String _v5 = value.getKeywordName();
        if (_v5 == null) { stmt.bindNull(5); } else { stmt.bindString(5, _v5); }
        stmt.bindLong(6, value.getUserId());
        stmt.bindLong(7, value.getCustomerId());
        stmt.bindLong(8, value.getGroupId());
        final String _v9 = value.getNetworkId();
        if (_v9 == null) { stmt.bindNull(9); } else { stmt.bindString(9, _v9); }
        final String _v10 = value.getCpId();
        if (_v10 == null) { stmt.bindNull(10); } else { stmt.bindString(10, _v10); }
        final String _v11 = value.getTitle();
        if (_v11 == null) { stmt.bindNull(11); } else { stmt.bindString(11, _v11); }
        final String _v12 = value.getAvatarUrl();
        if (_v12 == null) { stmt.bindNull(12); } else { stmt.bindString(12, _v12); }
        stmt.bindLong(13, value.getAvatarResId());
        final String _v14 = value.getNetworkType() == null ? null : Converters.fromSocialType(value.getNetworkType());
        if (_v14 == null) { stmt.bindNull(14); } else { stmt.bindString(14, _v14); }
        stmt.bindLong(15, value.getCreatedAtInMillies());
        final String _v16 = value.getType() == null ? null : Converters.fromNotificationType(value.getType());
        if (_v16 == null) { stmt.bindNull(16); } else { stmt.bindString(16, _v16); }
        stmt.bindLong(17, value.isRead() ? 1 : 0);
        stmt.bindLong(18, value.isNew() ? 1 : 0);
        stmt.bindLong(19, value.getBefore());
        stmt.bindLong(20, value.getSince());
        stmt.bindLong(21, value.getCount());
        final String _v22 = value.getMessageText();
        if (_v22 == null) { stmt.bindNull(22); } else { stmt.bindString(22, _v22); }
        final String _v23 = Converters.fromImageData(value.getImageData());
        if (_v23 == null) { stmt.bindNull(23); } else { stmt.bindString(23, _v23); }
        final String _v24 = Converters.fromVideoData(value.getVideoData());
        if (_v24 == null) { stmt.bindNull(24); } else { stmt.bindString(24, _v24); }
        final String _v25 = Converters.fromGMBOptionsApi(value.getGmbOptionsApi());
        if (_v25 == null) { stmt.bindNull(25); } else { stmt.bindString(25, _v25); }
        final String _v26 = value.getIgFirstComment();
        if (_v26 == null) { stmt.bindNull(26); } else { stmt.bindString(26, _v26); }
        final String _v27 = value.getAuthorName();
        if (_v27 == null) { stmt.bindNull(27); } else { stmt.bindString(27, _v27); }
        stmt.bindLong(28, value.isComment() ? 1 : 0);
        stmt.bindLong(29, value.isApproved() ? 1 : 0);
        stmt.bindLong(30, value.isRejected() ? 1 : 0);
        final String _v31 = value.getUserType();
        if (_v31 == null) { stmt.bindNull(31); } else { stmt.bindString(31, _v31); }
        stmt.bindLong(32, value.getConversationId());
        // The WHERE key comes from the same getKey as index 1, so an update never moves a row to
        // another key.
        stmt.bindLong(33, value.getKey());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id and type are compared with =, so a null id or type binds NULL and, by SQL NULL rules,
        // matches no row.
        return "DELETE FROM notifications WHERE userId=? AND customerId=? AND id=? AND type=?";
      }
    };
    this.__preparedStmtOfDeleteRowsGreaterThanLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For one user, customer and type, keeps rows whose id is among the newest `limit` ids by
        // createdAt and deletes the rest of that group; other types and accounts are untouched.
        // Example: 12 rows with distinct ids and limit 10, the subquery lists the 10 newest ids
        // and the 2 oldest rows are deleted. Selection is by id, not key, so an older row sharing
        // an id with a kept row survives.
        return "DELETE FROM notifications WHERE userId=? AND customerId=? AND type IN (?) AND id NOT IN"
            + " (SELECT id FROM notifications WHERE userId=? AND customerId=? AND type IN (?) ORDER BY createdAt DESC LIMIT ?)";
      }
    };
  }

  /** The SQL with `count` placeholders put where `@` stands in `sql`. */
  private static String withPlaceholders(String sql, int count) {
    // Only the first '@' is replaced, and sql must contain one: with none, at is -1 and append
    // throws IndexOutOfBoundsException. Example: "type IN (@)" with count 3 becomes "type IN
    // (?,?,?)".
    final int at = sql.indexOf('@');
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(sql, 0, at);
    StringUtil.appendPlaceholders(_stringBuilder, count);
    _stringBuilder.append(sql, at + 1, sql.length());
    return _stringBuilder.toString();
  }

  private static String typeKey(Type type) {
    // A null type maps to null so callers can bind SQL NULL instead of calling the converter.
    return type == null ? null : Converters.fromNotificationType(type);
  }

  // Binds the types to consecutive indexes from firstIndex, one per array entry. Example:
  // firstIndex 3 with two types binds indexes 3 and 4. A null entry binds NULL, which no `type IN
  // (...)` comparison matches.
  private static void bindTypes(SupportSQLiteStatement stmt, int firstIndex, Type[] types) {
    int _argIndex = firstIndex;
    for (Type _item : types) {
      final String _key = typeKey(_item);
      if (_key == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, _key);
      }
      _argIndex++;
    }
  }

  // Same binding as the statement overload, for queries taken from RoomSQLiteQuery's pool; the two
  // must bind the same way so the one-shot, paged and observed queries agree with the writes.
  private static void bindTypes(RoomSQLiteQuery query, int firstIndex, Type[] types) {
    int _argIndex = firstIndex;
    for (Type _item : types) {
      final String _key = typeKey(_item);
      if (_key == null) {
        query.bindNull(_argIndex);
      } else {
        query.bindString(_argIndex, _key);
      }
      _argIndex++;
    }
  }

  /** One entity from the cursor's current row; every column of the table must be selected. */
  private static NotificationEntity readEntity(Cursor _cursor) {
    final NotificationEntity _item = new NotificationEntity();
    int _c;
    // Columns are found by name, so their order in the SELECT does not matter, but a missing
    // column throws IllegalArgumentException, which is why only SELECT * queries feed this method.
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    // NOT NULL integer columns are read without a null check, as the table definition allows.
    _item.setKey(_cursor.getLong(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "guId");
    _item.setGuId(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    _item.setId(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "keywordId");
    _item.setKeywordId(_cursor.getInt(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_name");
    _item.setKeywordName(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    _item.setUserId(_cursor.getInt(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
    _item.setCustomerId(_cursor.getInt(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    _item.setGroupId(_cursor.getInt(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
    _item.setNetworkId(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "cpId");
    _item.setCpId(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    _item.setTitle(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
    _item.setAvatarUrl(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarResId");
    _item.setAvatarResId(_cursor.getInt(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
    // The raw text, possibly null, goes to Converters.fromString, while type below skips its
    // converter when the column is NULL.
    _item.setNetworkType(Converters.fromString(_cursor.isNull(_c) ? null : _cursor.getString(_c)));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    _item.setCreatedAtInMillies(_cursor.getLong(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    _item.setType(_cursor.isNull(_c) ? null : Converters.fromKey(_cursor.getString(_c)));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
    // Any nonzero stored value reads as true, matching the 1 or 0 the adapters write.
    _item.setRead(_cursor.getInt(_c) != 0);
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
    _item.setNew(_cursor.getInt(_c) != 0);
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "before");
    _item.setBefore(_cursor.getLong(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "since");
    _item.setSince(_cursor.getLong(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
    _item.setCount(_cursor.getInt(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
    _item.setMessageText(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "publishing_image_attachments");
    _item.setImageData(Converters.toImageData(_cursor.isNull(_c) ? null : _cursor.getString(_c)));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "publishing_video_attachment");
    _item.setVideoData(Converters.toVideoData(_cursor.isNull(_c) ? null : _cursor.getString(_c)));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "gmb_options");
    _item.setGmbOptionsApi(Converters.toGMBOptionsApi(_cursor.isNull(_c) ? null : _cursor.getString(_c)));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "ig_first_comment");
    _item.setIgFirstComment(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
    _item.setAuthorName(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comment");
    _item.setIsComment(_cursor.getInt(_c) != 0);
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "is_approved");
    _item.setIsApproved(_cursor.getInt(_c) != 0);
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rejected");
    _item.setIsRejected(_cursor.getInt(_c) != 0);
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
    _item.setUserType(_cursor.isNull(_c) ? null : _cursor.getString(_c));
    _c = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
    _item.setConversationId(_cursor.getInt(_c));
    return _item;
  }

  private static List<NotificationEntity> readEntities(Cursor _cursor) {
    // The list is presized from getCount; the loop reads from the cursor's current position, so
    // the cursor must not have been advanced yet (a fresh cursor sits before its first row).
    final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(readEntity(_cursor));
    }
    return _result;
  }

  // Leading arguments bind from index 1: a String as text, anything else is cast to Number and
  // bound as a long, so a null or non-numeric argument throws before anything runs. The types
  // follow. Example: deleteAll with two types binds userId at 1, customerId at 2 and the types at
  // 3 and 4.
  private void executeUpdate(String sql, Object[] leadingArgs, Type[] types) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    int _argIndex = 1;
    for (Object _arg : leadingArgs) {
      if (_arg instanceof String) {
        _stmt.bindString(_argIndex, (String) _arg);
      } else {
        _stmt.bindLong(_argIndex, ((Number) _arg).longValue());
      }
      _argIndex++;
    }
    bindTypes(_stmt, _argIndex, types);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The query is sized for 2 plus one argument per type. Example: three types give "type IN
  // (?,?,?)" and five arguments. The caller owns the returned query and must release it, or hand
  // it to something that does.
  private RoomSQLiteQuery byUserCustomerAndTypes(String sql, int userId, int customerId, Type[] types) {
    final int _inputSize = types.length;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(withPlaceholders(sql, _inputSize), 2 + _inputSize);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, customerId);
    bindTypes(_statement, 3, types);
    return _statement;
  }

  @Override
  public void insert$app_playstore(final NotificationEntity notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs inside the transaction opened above, so a failed insert is rolled back by
      // endTransaction without setTransactionSuccessful.
      __insertionAdapterOfNotificationEntity.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationEntity notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationEntity.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotifications(final NotificationEntity... notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction, so a failure partway through also rolls back
      // the updates already made.
      __updateAdapterOfNotificationEntity.handleMultiple(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int userId, final int customerId, final String id, final Type type) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound after acquire and released in the outer finally even when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, userId);
    _stmt.bindLong(2, customerId);
    if (id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, id);
    }
    final String _key = typeKey(type);
    if (_key == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, _key);
    }
    try {
      // The transaction is opened inside the outer try, so a failure while starting it still
      // releases the statement.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteRowsGreaterThanLimit$app_playstore(final int userId, final int customerId, final int limit, final Type type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRowsGreaterThanLimit.acquire();
    _stmt.bindLong(1, userId);
    _stmt.bindLong(2, customerId);
    // The type key is computed once and bound at 3 for the outer filter and at 6 for the subquery,
    // so both select the same group.
    final String _key = typeKey(type);
    if (_key == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, _key);
    }
    _stmt.bindLong(4, userId);
    _stmt.bindLong(5, customerId);
    if (_key == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, _key);
    }
    // The limit binds last, into LIMIT. In SQLite a negative LIMIT means no limit, so every row of
    // the group is kept; 0 empties the subquery and deletes the whole group.
    _stmt.bindLong(7, limit);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRowsGreaterThanLimit.release(_stmt);
    }
  }

  @Override
  public NotificationEntity getNotification(final String id) {
    // Nothing shown makes id unique, so several rows may match; only the first row returned is
    // used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notifications WHERE id=?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result yields null.
      return _cursor.moveToFirst() ? readEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, NotificationEntity> getNotificationsByCustomerDataSourceFactory(final int userId, final int customerId, final Type... types) {
    // The query is built once per factory call and shared by every data source the factory
    // creates; LimitOffsetDataSource adds LIMIT and OFFSET per page and invalidates itself when
    // the notifications table changes.
    final RoomSQLiteQuery _statement = byUserCustomerAndTypes(
        "SELECT * FROM notifications WHERE userId=? AND customerId=? AND type IN (@) ORDER BY createdAt DESC",
        userId, customerId, types);
    return new DataSource.Factory<Integer, NotificationEntity>() {
      @Override
      public LimitOffsetDataSource<NotificationEntity> create() {
        return new LimitOffsetDataSource<NotificationEntity>(__db, _statement, false, true, "notifications") {
          @Override
          protected List<NotificationEntity> convertRows(final Cursor _cursor) {
            return readEntities(_cursor);
          }
        };
      }
    };
  }

  @Override
  public Flow<List<NotificationEntity>> getNotificationsByCustomerFlow(final int userId, final int customerId, final Type... types) {
    final RoomSQLiteQuery _statement = byUserCustomerAndTypes(
        "SELECT * FROM notifications WHERE userId=? AND customerId=? AND type IN (@) ORDER BY createdAt DESC",
        userId, customerId, types);
    // createFlow runs call when collected and again after each change to notifications; the same
    // query is re-run each time, so it is released only in finalize, once the callable is
    // collected, not after each call.
    return CoroutinesRoom.createFlow(__db, false, TABLES, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readEntities(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> getTotalNewNotificationCountFlow(final int userId, final int customerId, final Type... types) {
    final RoomSQLiteQuery _statement = byUserCustomerAndTypes(
        "SELECT COUNT(*) FROM notifications WHERE userId=? AND customerId=? AND type IN (@) AND is_new != 0",
        userId, customerId, types);
    return CoroutinesRoom.createFlow(__db, false, TABLES, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) gives one row; a missing row or NULL value falls back to 0.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll(final int userId, final int customerId, final Type... types) {
    // Deletes every row of the user and customer whose type is among types, in one transaction
    // through executeUpdate.
    executeUpdate(withPlaceholders("DELETE FROM notifications WHERE userId=? AND customerId=? AND type IN (@)", types.length),
        new Object[]{userId, customerId}, types);
  }

  @Override
  public void markAllAsRead(final int userId, final int customerId, final Type... types) {
    // The is_read=0 filter leaves rows that are already read untouched, so only rows that actually
    // change are written.
    executeUpdate(withPlaceholders("UPDATE notifications SET is_read=1 WHERE userId=? AND customerId=? AND type IN (@) AND is_read=0", types.length),
        new Object[]{userId, customerId}, types);
  }

  @Override
  public void markAllAsNotNew(final int userId, final int customerId, final Type... types) {
    // Same pattern as markAllAsRead for is_new; only rows still marked new are changed.
    executeUpdate(withPlaceholders("UPDATE notifications SET is_new=0 WHERE userId=? AND customerId=? AND type IN (@) AND is_new=1", types.length),
        new Object[]{userId, customerId}, types);
  }

  @Override
  public Object markNotificationAsReadAndNotNew(final String id, final Type[] types, final Continuation<? super Unit> $completion) {
    // This is the Java shape of a suspend function: CoroutinesRoom.execute with inTransaction true
    // runs the callable in a transaction off the calling thread and either returns the result or
    // the suspension marker, resuming $completion with Unit later.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The filter is id and types only, with no user or customer, so matching rows of every
        // account are updated; the statement is compiled on each call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(
            withPlaceholders("UPDATE notifications SET is_read=1, is_new=0 WHERE id=? AND type IN(@)", types.length));
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        // id sits at index 1, so the types start at 2. Example: two types bind indexes 2 and 3.
        bindTypes(_stmt, 2, types);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The LiveData re-runs the count when notifications changes while it is observed. Unlike the
  // Flow count, a missing or NULL value yields null rather than 0. The query is released in
  // finalize.
  private LiveData<Integer> countLiveData(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(TABLES, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getTotalNotificationCount(final int userId) {
    // Counts the user's rows across all customers and types.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notifications WHERE userId=?", 1);
    _statement.bindLong(1, userId);
    return countLiveData(_statement);
  }

  @Override
  public LiveData<Integer> getTotalNotificationCount(final int userId, final int customerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notifications WHERE userId=? AND customerId=?", 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, customerId);
    return countLiveData(_statement);
  }

  @Override
  public int getTotalNotificationsByType(final int userId, final int customerId, final Type... types) {
    final RoomSQLiteQuery _statement = byUserCustomerAndTypes(
        "SELECT COUNT(*) FROM notifications WHERE userId=? AND customerId=? AND type IN (@)",
        userId, customerId, types);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<NotificationEntity>> getTotalNewNotificationsLiveData(final int userId) {
    // Lists the user's new rows across every customer and type, newest first, re-read on each
    // change to notifications.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notifications WHERE userId = ? AND is_new=1 ORDER BY createdAt DESC", 1);
    _statement.bindLong(1, userId);
    return __db.getInvalidationTracker().createLiveData(TABLES, false, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readEntities(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteNotificationsOlderThan(final long timestampInMillis, final Type... types) {
    __db.assertNotSuspendingTransaction();
    // The types bind first and the timestamp last. Example: two types bind indexes 1 and 2 and the
    // timestamp at 3. Only rows whose before and since are both 0 are eligible; others stay
    // whatever their age, and createdAt must be strictly earlier than the timestamp.
    final SupportSQLiteStatement _stmt = __db.compileStatement(withPlaceholders(
        "DELETE FROM notifications WHERE type IN (@) AND `before` = 0 AND `since` = 0 AND createdAt < ?", types.length));
    bindTypes(_stmt, 1, types);
    _stmt.bindLong(types.length + 1, timestampInMillis);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The converters used here are static methods called directly, so no converter instances need to
   * be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
