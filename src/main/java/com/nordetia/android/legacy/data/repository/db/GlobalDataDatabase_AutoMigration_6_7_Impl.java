/*
 * A Room schema step from version 6 to 7 that adds a nullable text column, x_subscription_tier, to
 * customer_profiles. Rows already present are left NULL.
 */
package com.nordetia.android.legacy.data.repository.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unused")
final class GlobalDataDatabase_AutoMigration_6_7_Impl extends Migration {
  public GlobalDataDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `customer_profiles` ADD COLUMN `x_subscription_tier` TEXT DEFAULT NULL");
  }
}
