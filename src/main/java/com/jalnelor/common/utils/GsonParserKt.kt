package com.jalnelor.common.utils
