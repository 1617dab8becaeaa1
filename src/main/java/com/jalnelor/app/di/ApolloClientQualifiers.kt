package com.jalnelor.app.di

import javax.inject.Qualifier

/** The Apollo client of the main GraphQL service. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Default_Client

/** The Apollo client the chat and profile calls go through. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Chat_Client

/** The Apollo client of the forum service. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Forum_Client

/** The Apollo client the image search uses. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Hudhud_Client
