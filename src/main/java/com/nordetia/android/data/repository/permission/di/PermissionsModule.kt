/*
 * Dagger wiring for the permissions data layer, which also pulls in the global data module. It
 * binds the parser interface to its implementation, builds the service from the default Retrofit
 * instance and gets the DAO from the shared database.
 */
package com.nordetia.android.data.repository.permission.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.data.di.GlobalDataModule
import com.nordetia.android.data.repository.db.GlobalDataDatabase
import com.nordetia.android.data.repository.permission.api.BulkPermissionsParser
import com.nordetia.android.data.repository.permission.api.BulkPermissionsParserImpl
import com.nordetia.android.data.repository.permission.api.PermissionsService
import com.nordetia.android.data.repository.permission.db.PermissionsDao
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [GlobalDataModule::class])
abstract class PermissionsModule {
    /**
     * Dagger supplies the implementation wherever the interface is requested, with no provider
     * body.
     */
    @Binds
    abstract fun bindBulkPermissionsParser(parser: BulkPermissionsParserImpl): BulkPermissionsParser

    companion object {
        /**
         * Retrofit generates the service from the interface's annotations; the qualifier picks the
         * default instance.
         */
        @Provides
        fun providePermissionsService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): PermissionsService {
            return retrofit.create(PermissionsService::class.java)
        }

        /**
         * This has no scope, so each injection calls the database accessor again.
         */
        @Provides
        fun providePermissionsDao(db: GlobalDataDatabase): PermissionsDao {
            return db.permissionsDao()
        }
    }

}
