/*
 * Declares one method that receives a SignUpSheet to be injected.
 */
package com.jalnelor.app.signup.presentation;

public interface SignUpSheet_GeneratedInjector {
  void injectSignUpSheet(SignUpSheet signUpSheet);
}
