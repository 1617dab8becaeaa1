/*
 * Declares DbMessageRepositoryImpl, a class with no constructor parameters or members.
 */
package com.jalnelor.nativeandroidchat.data.message.repository

class DbMessageRepositoryImpl
