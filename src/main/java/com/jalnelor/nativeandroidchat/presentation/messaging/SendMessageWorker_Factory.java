/*
 * Class carrying Dagger's marker annotations with no members, so it builds nothing itself.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendMessageWorker_Factory {}
