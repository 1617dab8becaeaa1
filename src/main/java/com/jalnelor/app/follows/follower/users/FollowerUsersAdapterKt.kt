package com.jalnelor.app.follows.follower.users
