/*
 * Selects which GraphQL backend address ApolloClientHelper.Builder.build targets; DEFAULT uses the
 * general address.
 */
package com.jalnelor.app.api;

public enum ClientsType {
	DEFAULT,
	FORUMS,
	PERSONALIZED,
	PROFILE,
	STORY,
	META
}
