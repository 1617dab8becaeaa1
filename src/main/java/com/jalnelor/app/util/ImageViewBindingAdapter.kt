package com.jalnelor.app.util
