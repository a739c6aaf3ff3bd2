/*
 * Dagger module for the permissions data layer: it binds the parser interface to its
 * implementation and supplies the Retrofit-created service and the database's DAO.
 */
package com.nordetia.android.legacy.data.repository.permission.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase
import com.nordetia.android.legacy.data.repository.permission.api.BulkPermissionsParser
import com.nordetia.android.legacy.data.repository.permission.api.BulkPermissionsParserImpl
import com.nordetia.android.legacy.data.repository.permission.api.PermissionsService
import com.nordetia.android.legacy.data.repository.permission.db.PermissionsDao
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class PermissionsModule {

    @Binds
    abstract fun bindBulkPermissionsParser(parser: BulkPermissionsParserImpl): BulkPermissionsParser

    companion object {

        /**
         * The qualifier picks the default Retrofit instance, which generates the service
         * implementation at runtime.
         */
        @Provides
        fun providePermissionsService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): PermissionsService = retrofit.create(PermissionsService::class.java)

        /**
         * The binding type is inferred from the return type of permissionsDao().
         */
        @Provides
        fun providePermissionsDao(db: GlobalDataDatabase) = db.permissionsDao()
    }
}
