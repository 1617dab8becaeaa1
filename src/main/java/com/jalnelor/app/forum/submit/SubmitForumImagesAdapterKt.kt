package com.jalnelor.app.forum.submit
