package com.jalnelor.stream.domain
