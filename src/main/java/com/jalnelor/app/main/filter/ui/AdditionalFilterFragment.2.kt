package com.jalnelor.app.main.filter.ui
