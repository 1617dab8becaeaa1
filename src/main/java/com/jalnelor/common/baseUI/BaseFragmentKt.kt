package com.jalnelor.common.baseUI
