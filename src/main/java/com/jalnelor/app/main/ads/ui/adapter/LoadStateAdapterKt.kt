package com.jalnelor.app.main.ads.ui.adapter
