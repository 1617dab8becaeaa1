/*
 * Builds MainViewModel from ten dependencies: get pulls one value from each provider field, casts
 * it to the matching constructor parameter type and passes all ten to newInstance in a fixed
 * order. The providers are raw, so each cast is checked only at run time and a wrong type throws
 * ClassCastException inside get. newInstance calls the constructor directly and also works without
 * any provider.
 */
package com.jalnelor.app.main.main.ui.vm;

import android.content.Context;

import com.jalnelor.app.main.main.data.MainRepository;
import com.jalnelor.app.main.main.domain.RegisterTokenUseCase;
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository;
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.utils.NetworkStatusTracker;
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository;
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository;
import com.jalnelor.stream.data.StreamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each provider field feeds one constructor parameter; the fields are listed in the same order
   * as the arguments.
   */
  public Provider repositoryProvider;

  public Provider sessionProvider;

  public Provider messageRepositoryProvider;

  public Provider mainChatRepositoryProvider;

  public Provider userRepositoryProvider;

  public Provider trackerProvider;

  public Provider postDetailsRepositoryProvider;

  public Provider registerTokenUseCaseProvider;

  public Provider streamRepositoryProvider;

  /**
   * Supplies the Android Context that goes in as the last constructor argument.
   */
  public Provider contextProvider;

  @Override
  public MainViewModel get() {
    // The argument order must match newInstance and the MainViewModel constructor; adding a
    // dependency needs a new provider field, a cast here and a parameter in newInstance.
    return newInstance((MainRepository) repositoryProvider.get(), (HJSession) sessionProvider.get(), (MessageRepository) messageRepositoryProvider.get(), (MainChatRepository) mainChatRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (NetworkStatusTracker) trackerProvider.get(), (PostDetailsRepository) postDetailsRepositoryProvider.get(), (RegisterTokenUseCase) registerTokenUseCaseProvider.get(), (StreamRepository) streamRepositoryProvider.get(), (Context) contextProvider.get());
  }

  public static MainViewModel newInstance(MainRepository repository, HJSession session,
      MessageRepository messageRepository, MainChatRepository mainChatRepository,
      UserRepository userRepository, NetworkStatusTracker tracker,
      PostDetailsRepository postDetailsRepository, RegisterTokenUseCase registerTokenUseCase,
      StreamRepository streamRepository, Context context) {
    return new MainViewModel(repository, session, messageRepository, mainChatRepository, userRepository, tracker, postDetailsRepository, registerTokenUseCase, streamRepository, context);
  }
}
