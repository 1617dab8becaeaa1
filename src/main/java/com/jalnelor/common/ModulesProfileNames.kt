package com.jalnelor.common
