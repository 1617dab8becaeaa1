package com.jalnelor.app.fetchAds.data
