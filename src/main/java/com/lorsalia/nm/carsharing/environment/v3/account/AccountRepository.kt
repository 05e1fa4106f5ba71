/*
 * Exposes account operations to callers as LiveData or suspend Results, pairing the remote
 * AccountApiService with local DAOs. Most methods build an anonymous NetworkBoundResource whose
 * hooks supply the cached value (loadFromDb), whether to call the network (shouldFetch), the call
 * itself (createCall) and how to persist the answer (saveCallResult). The write operations
 * delegate to dedicated resource classes instead. The app dictionary is the one cache also read
 * outside a resource, through getAppDictionaryFromDB and getStringFromDictionary.
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AccountBean
import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.ChangePasswordInput
import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput
import com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput
import com.lorsalia.nm.carsharing.beans.v3.SuitabilityOutput
import com.lorsalia.nm.carsharing.dao.v3.AccountDao
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult

import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

class AccountRepository @Inject constructor(
        private val application: LorsaLiaApplication,
        internal val remoteSource: AccountService,
        val accountDao: AccountDao,
        val privacyConfirmDao: PrivacyConfirmDao,
        val infoAppMobileDao: InfoAppMobileDao,
        private val dictionaryDao: DictionaryDao
) {
    /**
     * Nothing is cached or stored here. loadFromDb gives null, shouldFetch is always true and
     * saveCallResult does nothing, so only the call's outcome reaches observers.
     */
    fun oauthPostLogin(): LiveData<Result<Void>> {
        return object : NetworkBoundResource<Void>(application) {
            override fun loadFromDb(): Void? {
                return null
            }

            override fun shouldFetch(data: Void?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<Void> {
                return remoteSource.getService<AccountApiService>().oauthPostLogin()
            }

            override fun saveCallResult(item: Void) {

            }

        }.asLiveData()
    }

    fun getRoles(): LiveData<Result<RolesOutput>> {
        return object : NetworkBoundResource<RolesOutput>(application) {
            override fun loadFromDb(): RolesOutput? {
                return null
            }

            /**
             * Returns false here, as in getAppDictionary, while oauthPostLogin and getAccount keep
             * the base class's default.
             */
            override fun shouldCheckToken(): Boolean {
                return false
            }

            override fun shouldFetch(data: RolesOutput?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<RolesOutput> {
                return remoteSource.getService<AccountApiService>().getRoles()
            }

            override fun saveCallResult(item: RolesOutput) {

            }

        }.asLiveData()
    }

    fun getAccount(): LiveData<Result<AccountBean>> {
        return object : NetworkBoundResource<AccountBean>(application) {
            /**
             * The stored account is offered as the local value, while shouldFetch still requests a
             * network call every time. A successful response is written back through
             * insertAccount.
             */
            override fun loadFromDb(): AccountBean? {
                return accountDao.getAll()
            }

            override fun shouldFetch(data: AccountBean?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<AccountBean> {
                return remoteSource.getService<AccountApiService>().getAccount()
            }

            override fun saveCallResult(item: AccountBean) {
                accountDao.insertAccount(item)
            }

        }.asLiveData()
    }

    /**
     * A one-shot suspend call through getResult, with no LiveData, no cache and no storage.
     */
    suspend fun getSuitability(): Result<SuitabilityOutput> {
        return getResult(application) {
            remoteSource.getService<AccountApiService>().suitability()
        }
    }

    /**
     * Each of the four write operations below passes this repository, its input and the
     * application to its own resource class and returns that resource's LiveData.
     */
    fun updateAccount(input: AccountBeanInput): LiveData<Result<AccountBean>> {
        return UpdateAccountResource(this, input, application).asLiveData()
    }

    fun infoAppMobile(input: AccountBeanInput): LiveData<Result<InfoAppMobileOutput>> {
        return InfoAppMobileResource(this, input, application).asLiveData()
    }

    fun privacyConfirm(input: AccountBeanInput): LiveData<Result<PrivacyConfirmOutput>> {
        return PrivacyConfirmResource(this, input, application).asLiveData()
    }

    fun changePassword(input: ChangePasswordInput): LiveData<Result<Void>> {
        return ChangePasswordResource(this, input, application).asLiveData()
    }

    fun getAppDictionary(): LiveData<Result<AppDictionaryOutput>> {
        return object : NetworkBoundResource<AppDictionaryOutput>(application) {
            override fun loadFromDb(): AppDictionaryOutput? {
                return getAppDictionaryFromDB()
            }

            override fun shouldCheckToken(): Boolean {
                return false
            }

            override fun shouldFetch(dictionary: AppDictionaryOutput?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<AppDictionaryOutput> {
                return remoteSource.getService<AccountApiService>().getAppDictionary(Utilities.getDeviceLanguage())
            }

            /**
             * Both delete calls run before any insert, so the stored dictionary and its content
             * are replaced rather than added to.
             */
            override fun saveCallResult(dictionary: AppDictionaryOutput) {
                dictionaryDao.deleteDictionaryContent()
                dictionaryDao.deleteDictionary()

                // Each entry is tagged with the dictionary's languageTag because
                // getAppDictionaryFromDB loads content by that tag. An entry without the tag would
                // not be found.
                dictionary.content.forEach { content ->
                    content.language = dictionary.languageTag
                }

                dictionaryDao.insertAllContent(dictionary.content)

                // A fixed uid of 1 gives the single dictionary row a constant key.
                dictionary.uid = 1
                dictionaryDao.insertDictionary(dictionary)
            }
        }.asLiveData()
    }

    /**
     * Content is stored apart from the dictionary row, so it is reattached here by languageTag.
     * The result is null when no dictionary has been saved yet.
     */
    fun getAppDictionaryFromDB(): AppDictionaryOutput? {
        val appDictionary = dictionaryDao.getDictionary()
        if (appDictionary != null) {
            appDictionary.content = dictionaryDao.getAllContent(appDictionary.languageTag)
        }
        return appDictionary
    }

    /**
     * Falls back to defaultValue both when no dictionary is stored and when getString returns
     * null. For example, before the first download every code returns defaultValue.
     */
    fun getStringFromDictionary(code: String, defaultValue: String): String {
        return getAppDictionaryFromDB()?.getString(code, defaultValue) ?: defaultValue
    }
}
