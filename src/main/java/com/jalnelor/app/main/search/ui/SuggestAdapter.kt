package com.jalnelor.app.main.search.ui
