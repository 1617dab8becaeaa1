/*
 * Builds FetchAdUseCase objects for a Provider-based injection graph: it holds a Provider of
 * AdRepository and, on each get(), takes a repository from it and hands it to newInstance, so
 * every call returns a new use case.
 */
package com.jalnelor.app.fetchAds.domain.usecases;

import com.jalnelor.app.fetchAds.data.AdRepository;

import javax.inject.Provider;

public final class FetchAdUseCase_Factory implements Provider<FetchAdUseCase> {
    private final Provider<AdRepository> adRepositoryProvider;

    public FetchAdUseCase_Factory(Provider<AdRepository> adRepositoryProvider) {
        this.adRepositoryProvider = adRepositoryProvider;
    }

    public static FetchAdUseCase_Factory create(Provider<AdRepository> adRepositoryProvider) {
        return new FetchAdUseCase_Factory(adRepositoryProvider);
    }

    public static FetchAdUseCase newInstance(AdRepository adRepository) {
        return new FetchAdUseCase(adRepository);
    }

    @Override
    public FetchAdUseCase get() {
        return newInstance(this.adRepositoryProvider.get());
    }
}
