/*
 * Declares one method that receives a LoginFragment to be injected.
 */
package com.jalnelor.app.signup.presentation;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
