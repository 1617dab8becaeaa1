package com.jalnelor.app.main.filter.adapters
