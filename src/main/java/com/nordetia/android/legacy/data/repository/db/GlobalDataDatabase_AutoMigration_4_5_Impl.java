/*
 * A Room schema step from database version 4 to 5 that adds a nullable text column, screen_name,
 * to customer_profiles. Rows already stored get NULL in it.
 */
package com.nordetia.android.legacy.data.repository.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unused")
final class GlobalDataDatabase_AutoMigration_4_5_Impl extends Migration {
  public GlobalDataDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `customer_profiles` ADD COLUMN `screen_name` TEXT DEFAULT NULL");
  }
}
