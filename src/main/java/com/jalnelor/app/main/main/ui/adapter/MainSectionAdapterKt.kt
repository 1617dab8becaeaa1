package com.jalnelor.app.main.main.ui.adapter
