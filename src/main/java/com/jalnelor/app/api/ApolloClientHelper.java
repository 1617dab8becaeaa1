/*
 * Builds Apollo GraphQL clients. Each client's server URL is one of several backend addresses,
 * with the query name, language, access token, client id and app version appended as query
 * parameters. Callers set the query name on a Builder first, because that call also captures the
 * current language. They then call build with a ClientsType to choose the address. Each build
 * creates a fresh OkHttp client with two cookie/session interceptors, an accept-all cookie jar and
 * request logging switched off.
 */
package com.jalnelor.app.api;

import android.util.Log;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.jalnelor.app.Application;
import com.jalnelor.app.Constants;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.backend.CookiesInterceptor;
import com.jalnelor.common.di.CookiesPreferencesHelper;
import com.jalnelor.common.di.CustomInterceptor;
import com.jalnelor.app.backend.Util;
import com.jalnelor.app.util.LanguageConfig;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApolloClientHelper {
	public ApolloClientHelper() {
	}
	
	public static final class Builder {
		private String lang;
		private ApolloClient apolloClient;
		private String queryName;
		
		/**
		 * Call this before build: besides the query name it snapshots the language, so a later
		 * language change is not seen by this builder, and skipping it leaves both queryName and
		 * lang null.
		 */
		public Builder setQueryName(String queryName) {
			this.queryName = queryName;
			lang = LanguageConfig.Util.lang();
			return this;
		}
		
		
		/**
		 * The token is empty when the user is logged out. Example: query Foo, lang en and a
		 * logged-out user give
		 * ?queryName=Foo&lang=en&token=&clientId=<appId>&version=<versionName>. Values are
		 * concatenated as they are, with no URL encoding.
		 */
		private String getParams() {
			String clientId = HJSession.getSession().appId;
			String accessToken = (HJSession.getSession().isLoggedIn() ? HJSession.getSession().getAccessToken() : "");
			String params = "?queryName=" + queryName;
			if (lang != null) {
				params += "&lang=" + lang;
			}
			params += "&token=" + accessToken;
			params += "&clientId=" + clientId;
			params += "&version=" + Util.getVersionName();
			return params;
		}
		
		
		public ApolloClient build(ClientsType clientType) {
			
			HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
			
			// The server URL carries the access token, so requests are not logged
			interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
			
			String params = getParams();
			
			String serverUrl;
			
			// DEFAULT and any value not listed fall back to the general GraphQL address; META is
			// derived from a fixed base through backendUrl.
			switch (clientType) {
				case FORUMS:
					serverUrl = Constants.getForumGraphqlBaseAddress();
					break;
				case PERSONALIZED:
					serverUrl = Constants.getPersonalizedFeedGraphqlBaseAddress();
					break;
				case PROFILE:
					serverUrl = Constants.getProfileGraphqlBaseAddress();
					break;
				case STORY:
					serverUrl = Constants.getStoryGraphqlBaseAddress();
					break;
				case META:
					serverUrl = com.jalnelor.common.utils.ConstantsKt.backendUrl("https://meta.classifieds.example/");
					break;
				default:
					serverUrl = Constants.getGraphqlBaseAddress();
			}
			
			Log.e("Server Url", serverUrl);
			
			
			// CACHE_AND_NETWORK can deliver a cached response before the network one, so a single
			// query may produce two results.
			apolloClient = ApolloClient.builder()
					.defaultResponseFetcher(ApolloResponseFetchers.CACHE_AND_NETWORK)
					.serverUrl(serverUrl + params)
					.okHttpClient(
							new OkHttpClient.Builder()
									.connectTimeout(60, TimeUnit.SECONDS)
									.writeTimeout(120, TimeUnit.SECONDS)
									.readTimeout(60, TimeUnit.SECONDS)
									.addInterceptor(new CookiesInterceptor(Application.getAppContext()))
									.addInterceptor(new CustomInterceptor(HJSession.getSession(), new CookiesPreferencesHelper(Application.getAppContext())))
									.cookieJar(getCookiesJar())
									.addInterceptor(interceptor)
									.build()
					)
					.build();
			
			return apolloClient;
		}
		
		/**
		 * A new CookieManager is made for every client, so cookies in this jar are not shared
		 * between separately built clients.
		 */
		private CookieJar getCookiesJar() {
			CookieManager cookieManager = new CookieManager();
			cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
			return new JavaNetCookieJar(cookieManager);
		}
	}
	
	
}
