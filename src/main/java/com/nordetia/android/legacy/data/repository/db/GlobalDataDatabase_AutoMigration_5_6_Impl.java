/*
 * A Room schema step from version 5 to 6 that adds create_tasks to feature_permissions. SQLite
 * needs a non-null default for an added NOT NULL column, so existing rows take the false default.
 */
package com.nordetia.android.legacy.data.repository.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unused")
final class GlobalDataDatabase_AutoMigration_5_6_Impl extends Migration {
  public GlobalDataDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `feature_permissions` ADD COLUMN `create_tasks` INTEGER NOT NULL DEFAULT false");
  }
}
