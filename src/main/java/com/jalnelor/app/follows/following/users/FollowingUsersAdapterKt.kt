package com.jalnelor.app.follows.following.users
