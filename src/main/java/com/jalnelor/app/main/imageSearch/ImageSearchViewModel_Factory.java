/*
 * Builds ImageSearchViewModel instances for Dagger: get() reads imageSearchRepositoryProvider,
 * casts the result to ImageSearchRepository and passes it to newInstance, which calls the
 * constructor.
 */
package com.jalnelor.app.main.imageSearch;

import com.jalnelor.app.main.imageSearch.data.ImageSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageSearchViewModel_Factory implements Factory<ImageSearchViewModel> {
  // Raw provider used only by get(). It must be set first, or get() throws NullPointerException,
  // and a value of another type fails the cast.
  public Provider imageSearchRepositoryProvider;

  @Override
  public ImageSearchViewModel get() {
    return newInstance((ImageSearchRepository) imageSearchRepositoryProvider.get());
  }

  public static ImageSearchViewModel newInstance(ImageSearchRepository imageSearchRepository) {
    return new ImageSearchViewModel(imageSearchRepository);
  }
}
