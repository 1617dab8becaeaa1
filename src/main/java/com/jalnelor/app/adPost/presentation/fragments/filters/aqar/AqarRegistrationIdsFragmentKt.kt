package com.jalnelor.app.adPost.presentation.fragments.filters.aqar
