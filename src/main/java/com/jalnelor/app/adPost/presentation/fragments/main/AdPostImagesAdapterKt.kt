package com.jalnelor.app.adPost.presentation.fragments.main
