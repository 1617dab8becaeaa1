package com.jalnelor.common.extension
