/*
 * Supplies the login repository implementation. It sends the login body to the injected ApiService
 * and returns the outcome wrapped in a Resource.
 */
package com.jalnelor.nativeandroidchat.data.login

import com.jalnelor.common.di.Resource
import com.jalnelor.common.di.safeApiCall
import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.nativeandroidchat.data.network.ApiService
import com.jalnelor.nativeandroidchat.domain.model.login.LoginBody
import com.jalnelor.nativeandroidchat.domain.model.login.LoginResponse
import com.jalnelor.nativeandroidchat.domain.repository.LoginRepository
import javax.inject.Inject

/**
 * Repository class that gets data from remote data source.
 */
class LoginRepositoryImpl @Inject constructor(
    val apiService: ApiService
) : LoginRepository {

    /**
     * The API call is passed as a lambda to safeApiCall, which produces the Resource, so the
     * caller receives a Resource result here rather than the raw service response.
     */
    override suspend fun login(body: LoginBody): Resource<BaseModel<LoginResponse>> {
        return safeApiCall { apiService.loginUser(body) }
    }
}
