package com.jalnelor.app.signup.presentation
