/*
 * Domain contract for logging in: one suspending call takes a LoginBody and returns the wrapped
 * server response, or null.
 */
package com.jalnelor.nativeandroidchat.domain.repository

import com.jalnelor.common.di.Resource
import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.nativeandroidchat.domain.model.login.LoginBody
import com.jalnelor.nativeandroidchat.domain.model.login.LoginResponse

interface LoginRepository {
    suspend fun login(loginBody: LoginBody): Resource<BaseModel<LoginResponse>>?
}
